/*
 * Single no-argument callback for a permission-related item action.
 */
package com.fennoren.hav.data.listener

interface SysPermission {

    fun itemPermission()
}
