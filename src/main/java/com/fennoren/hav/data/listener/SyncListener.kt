/*
 * Five sync-result callbacks; AlarmReceiver implements them, acting only on syncStep when repeat
 * is set.
 */
package com.fennoren.hav.data.listener

import android.content.Context

interface SyncListener {

    fun syncStep(done: Boolean,repeat: Boolean,lastSyncDate: String)
    fun refreshGoogleFit(done: Boolean,step: Int)
    fun deleteSuccess(done: Boolean)
    fun scoreUpdate(done: Boolean,context: Context)
    fun referrer()
}
