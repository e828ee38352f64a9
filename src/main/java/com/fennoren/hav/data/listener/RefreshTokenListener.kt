/*
 * Single no-argument callback; implementers decide what refreshing involves.
 */
package com.fennoren.hav.data.listener

interface RefreshTokenListener {
    fun refreshToken()
}
