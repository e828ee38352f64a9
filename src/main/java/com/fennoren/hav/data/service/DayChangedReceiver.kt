/*
 * Turns each incoming broadcast into an in-process "refresh" broadcast through
 * LocalBroadcastManager, so only receivers registered locally for that action hear it; a null
 * context sends nothing.
 */
package com.fennoren.hav.data.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class DayChangedReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        Log.i("DayChangedReceiver", "Day changed")

        // Notify local listeners that the day has changed
        val refreshIntent = Intent("refresh")
        context?.let { LocalBroadcastManager.getInstance(it).sendBroadcast(refreshIntent) }
    }
}
