/*
 * Single callback reporting whether generation finished, as a flag.
 */
package com.fennoren.hav.data.listener

interface DeepLinkListener {
    fun isGenerated(done: Boolean)
}
