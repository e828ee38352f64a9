/*
 * Receives Firebase Cloud Messaging events: new tokens are registered with WebEngage, and each
 * incoming message is routed by its data payload. Payloads whose source is webengage are handed to
 * that SDK. A "smart_sync" topic only sets the preference flag that makes AlarmReceiver refetch
 * Remote Config, then stops. Any other message that has both a notification title and body is
 * shown on the "general" channel, and tapping it opens SplashActivity.
 */
package com.fennoren.hav.data.service

import android.annotation.SuppressLint
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.view.activity.SplashActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.webengage.sdk.android.WebEngage
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.Objects
import timber.log.Timber

class FCMService : FirebaseMessagingService() {
   private val TAG = "FCMService"
   override fun onNewToken(token: String) {
      super.onNewToken(token)
      WebEngage.get().setRegistrationID(token);
   }

   override fun onMessageReceived(remoteMessage: RemoteMessage) {
      super.onMessageReceived(remoteMessage)
      Timber.tag(TAG).d("From: %s", remoteMessage.from)
      val data = remoteMessage.data
      if (data.isNotEmpty()) {
         if (data.containsKey("source") && "webengage" == data["source"]) {
            WebEngage.get().receive(data)
         }
         Timber.tag(TAG).d("Message data payload: %s", data)
         // Returning here skips the channel and notification code, so a smart_sync message is
         // never shown, even if it carries a notification.
         if (data.containsKey("topic") && data["topic"] == "smart_sync") {
            HavApp.havPreference?.isNewFirebaseConfig = true
            Timber.tag(TAG).d("SMART SYNC%s", data)
            return
         }
      }

      if (remoteMessage.notification != null) {
         Timber.tag(TAG).d("Message Notification Body: %s", remoteMessage.notification!!.body)
      }

      // Creating a channel whose id already exists changes nothing but its name and description,
      // so calling this for every message keeps the channel's user settings.
      createNotificationChannel()
      if (remoteMessage.notification?.body != null && remoteMessage.notification?.title != null) {
         val body = remoteMessage.notification!!.body
         val title = remoteMessage.notification!!.title
         showNotification(title!!, body!!, applicationContext)
      }
   }


   val CHANNEL_ID = "general"
   private fun showNotification(title: String, content: String, context: Context) {
      val openActivityIntent = Intent(this, SplashActivity::class.java)
      // NEW_TASK together with CLEAR_TASK replaces any existing task, so tapping the notification
      // starts the app fresh at SplashActivity.
      openActivityIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or
              Intent.FLAG_ACTIVITY_CLEAR_TASK
      val openActivityPendingIntent =
         PendingIntent.getActivity(this, 0, openActivityIntent, PendingIntent.FLAG_IMMUTABLE)
      val largeIcon = BitmapFactory.decodeResource(
         context.resources,
         R.drawable.ic_hav_logo_small
      )

      val mBuilder = NotificationCompat.Builder(this, CHANNEL_ID)
         .setSmallIcon(R.drawable.ic_hav_logo_small)
         .setBadgeIconType(NotificationCompat.BADGE_ICON_SMALL)
         .setOnlyAlertOnce(true)
         .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
         .setLargeIcon(largeIcon)
         .setContentTitle(title)
         .setContentText(content)
         .setPriority(NotificationCompat.PRIORITY_MAX)
         .setContentIntent(openActivityPendingIntent)
      NotificationManagerCompat.from(this@FCMService)
         .notify(notificationId, mBuilder.build())
   }

   private fun createNotificationChannel() {
      val importance = NotificationManager.IMPORTANCE_DEFAULT
      val channel = NotificationChannel(CHANNEL_ID, "general", importance)
      channel.description = "get general updates about hav."
      val notificationManager = Objects.requireNonNull(
         getSystemService(
            Context.NOTIFICATION_SERVICE
         )
      ) as NotificationManager
      notificationManager.createNotificationChannel(channel)
   }

   /**
    * Built from the day of month and the time. On the 7th at 14:05:09 the pattern gives
    * "07140509", which becomes 7140509. The largest value, 31235959, fits in an Int. Notifications
    * posted in different seconds get different ids, and ids repeat only after a month. Two
    * notifications in the same second share an id, so the later one replaces the earlier.
    */
   private val notificationId: Int
      private get() {
         val c = Date()
         @SuppressLint("SimpleDateFormat") val df =
            SimpleDateFormat("ddHHmmss", Locale.ENGLISH)
         val notificationDateTime = df.format(c)
         return notificationDateTime.toInt()
      }
}
