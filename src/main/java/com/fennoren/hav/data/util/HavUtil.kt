package com.fennoren.hav.data.util

import com.fennoren.hav.HavApp
import com.google.firebase.messaging.FirebaseMessaging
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
}
