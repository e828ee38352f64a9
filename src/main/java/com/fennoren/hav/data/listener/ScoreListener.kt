/*
 * Single callback passing a completion flag and a nullable Context.
 */
package com.fennoren.hav.data.listener

import android.content.Context

interface ScoreListener {
    fun scoreUpdate(done: Boolean,context: Context?)
}
