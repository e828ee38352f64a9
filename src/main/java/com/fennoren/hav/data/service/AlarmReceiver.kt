/*
 * On each broadcast, configures Firebase Remote Config and optionally refetches it. It then parses
 * the "sync_intervals" JSON into a SyncInterval and, if the current local time falls inside any
 * listed window, starts a step refresh from the stored last sync date. The receiver also serves as
 * the SyncListener passed to SmartSyncCommunication.stepRefresh, so callbacks from that refresh
 * come back here. The fetch flag in preferences is set by FCMService on a smart_sync push and is
 * cleared here only after a fetch that activated new values.
 */
package com.fennoren.hav.data.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.bean.SyncInterval
import com.fennoren.hav.data.listener.SyncListener
import com.fennoren.hav.logs.LogManager
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import java.time.LocalDateTime
import java.time.ZoneId
import timber.log.Timber

class AlarmReceiver : BroadcastReceiver(),
   SyncListener {

   var mContext : Context? = null

   @RequiresApi(Build.VERSION_CODES.O)
   override fun onReceive(context: Context?, intent: Intent?) {
      Timber.i("onReceive")

      val remoteConfig = Firebase.remoteConfig
      val configSettings = remoteConfigSettings {
         minimumFetchIntervalInSeconds = 3600 // 60 sec * 60 min
      }
      remoteConfig.setConfigSettingsAsync(configSettings)
      remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

      // Fetches only while a smart_sync push has left the flag set; the flag is cleared only when
      // activation changed values, so a failed fetch or one returning nothing new is retried on
      // the next broadcast.
      if (HavApp.havPreference?.isNewFirebaseConfig == true) {
         remoteConfig.fetchAndActivate().addOnCompleteListener { task ->
            if (task.isSuccessful) {
               val updated: Boolean = task.result
               if (updated) {
                  HavApp.havPreference?.isNewFirebaseConfig = false
               }

            } else {
               Timber.e("firebase config fetch failed")
            }
         }
      }

      val gson = Gson()
      // getString reads the currently active values, and the fetch above completes asynchronously,
      // so freshly fetched intervals apply only from a later broadcast.
      val smartSyncInfo: SyncInterval? = gson.fromJson(remoteConfig.getString("sync_intervals"), SyncInterval::class.java)

      mContext = context

      if (smartSyncInfo == null){
         return
      }

      if (isReadyForSync(smartSyncInfo))
         performSync(context)
   }

   @RequiresApi(Build.VERSION_CODES.O)
   fun performSync(context: Context?) {
      if (context != null){
         uploadUserFitData(context)
      }
   }

   override fun syncStep(done: Boolean, repeat: Boolean, lastSyncDate: String) {
      Timber.i("syncStep")

      // A repeat request continues from the returned lastSyncDate with this receiver as listener
      // again, so refreshes chain until a callback arrives with repeat false.
      if(repeat){
         HavApp.gContext?.let { SmartSyncCommunication.stepRefresh(it,this,lastSyncDate,false) }
      }

   }

   override fun referrer() {
   }

   override fun refreshGoogleFit(done: Boolean, step: Int) {
      Timber.i("refreshGoogleFit, step: $step")
   }


   override fun scoreUpdate(done: Boolean, context: Context) {
   }
   override fun deleteSuccess(done: Boolean) {
      Timber.i("deleteSuccess")
   }


   /**
    * Refreshes step data starting from the last sync date.
    */
   @RequiresApi(Build.VERSION_CODES.O)
   private fun uploadUserFitData(context: Context) {
      Timber.i("uploadUserFitData")

      SmartSyncCommunication.stepRefresh(
         context, this,
         HavApp.havPreference?.lastSyncDate.toString(),
         false
      )

   }


   @RequiresApi(Build.VERSION_CODES.O)
   private fun isReadyForSync(syncInterval: SyncInterval?): Boolean {
      if(syncInterval == null) {
         return false
      }
      // Every window is built on today's date in the system zone, so only the clock times of each
      // period matter.
      val now = LocalDateTime.now().atZone(ZoneId.systemDefault())
      val year = now.year
      val month = now.month
      val day = now.dayOfMonth

      var isReady = false
      syncInterval.intervals?.forEach { period ->

         try {
            // Each period is a pair of "HH:mm" strings; a malformed entry throws, is logged, and
            // ends the check as not ready without trying the remaining periods.
            val start = period[0].split(":")
            val end = period[1].split(":")


            val startHr = start[0].toInt()
            val startMin = start[1].toInt()

            val endHr = end[0].toInt()
            val endMin = end[1].toInt()

            val startLocal = LocalDateTime.of(year, month, day, startHr, startMin, 0).atZone(ZoneId.systemDefault())
            val endLocal = LocalDateTime.of(year, month, day, endHr, endMin, 0).atZone(ZoneId.systemDefault())

            // The product is non-negative when now lies between the bounds, inclusive. With 09:00
            // and 10:00, at 09:30 it is (-1)·(-1)=1, so ready; at 11:00 it is (-1)·1=-1. A start
            // after the end spans midnight: 22:00 and 02:00 match 22:00 to 02:00.
            isReady = if (startLocal > endLocal) now >= startLocal || now <= endLocal
               else startLocal.compareTo(now) * now.compareTo(endLocal) >= 0

            if(isReady)
               return true
         } catch (e: Exception) {
            // log this error
            LogManager().pushLog(e.message.toString(),"error in alarm receiver")
            return false
         }

      }

      return isReady
   }
}
