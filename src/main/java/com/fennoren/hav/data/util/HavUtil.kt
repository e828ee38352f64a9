package com.fennoren.hav.data.util

import android.content.Context
import android.media.ExifInterface
import android.net.Uri
import com.fennoren.hav.HavApp
import com.google.firebase.messaging.FirebaseMessaging
import java.io.File
import kotlin.math.roundToLong

object HavUtil {
    /**
     * Stores this device's messaging token and subscribes it once to the "smart_sync" topic, whose
     * messages tell the app to refetch its remote config.
     */
    fun fireBaseInstance() {
        val messaging = FirebaseMessaging.getInstance()
        messaging.token.addOnSuccessListener { HavApp.havPreference?.setFBaseToken(it) }
        if (HavApp.havPreference?.getIsSubscribedSmartSync() != true) {
            messaging.subscribeToTopic("smart_sync").addOnSuccessListener {
                HavApp.havPreference?.setIsSubscribedSmartSync(true)
            }
        }
    }

    /**
     * One HAV coin is worth havCoinEquivalent Bounz points.
     */
    fun convertHavCoinsToBounz(havCoins: Double, havCoinEquivalent: Double): Long =
        (havCoins * havCoinEquivalent).roundToLong()

    /**
     * Carries the EXIF orientation of the picked image at source over to its saved copy in file,
     * which was re-encoded without it. A failure leaves file as it is.
     */
    fun copyOrientation(context: Context, source: Uri?, file: File) {
        try {
            val orientation = source?.let { context.contentResolver.openInputStream(it) }?.use {
                ExifInterface(it).getAttribute(ExifInterface.TAG_ORIENTATION)
            } ?: return
            val fileExif = ExifInterface(file.absolutePath)
            fileExif.setAttribute(ExifInterface.TAG_ORIENTATION, orientation)
            fileExif.saveAttributes()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
