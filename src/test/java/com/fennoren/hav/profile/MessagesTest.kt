/*
 * Drives the app's push and web entry points under Robolectric. The first test feeds FCMService
 * three RemoteMessages. A notification payload must post one notification that opens
 * SplashActivity. A smart_sync topic must set the Firebase-config flag in the shared preference. A
 * webengage-sourced message must reach the WebEngage receiver. The second test starts the fake
 * backend and loads a link in CustomLinkActivity. It then mounts HavNativeAds in a bare host to
 * check its affiliate ad and click-through, and opens TestActivity.
 */
package com.fennoren.hav.profile

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.data.service.FCMService
import com.fennoren.hav.startBackend
import com.fennoren.hav.view.TestActivity
import com.fennoren.hav.view.activity.CustomLinkActivity
import com.fennoren.hav.view.activity.SplashActivity
import com.fennoren.hav.view.custom.HavNativeAds
import com.fennoren.hav.waitFor
import com.google.firebase.messaging.RemoteMessage
import com.webengage.sdk.android.WebEngage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessagesTest {

    /**
     * Each pair becomes one string extra in the Bundle, so a repeated key keeps its last value.
     */
    private fun message(vararg data: Pair<String, String>) = RemoteMessage(Bundle().apply { data.forEach { putString(it.first, it.second) } })

    @Test
    fun pushMessagesNotifySetTheSyncFlagAndReachWebEngage() {
        val service = Robolectric.buildService(FCMService::class.java).create().get()
        service.onMessageReceived(message("gcm.n.e" to "1", "gcm.n.title" to "Steps", "gcm.n.body" to "Keep walking"))
        // single() fails if the notification message posted none or more than one.
        val posted = shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Steps", shadowOf(posted).contentTitle)
        assertEquals(SplashActivity::class.java.name, shadowOf(posted.contentIntent).savedIntent.component!!.className)

        // The flag is cleared first, so the next assertion proves that the smart_sync message set
        // it.
        HavApp.havPreference!!.setIsNewFirebaseConfig(false)
        service.onMessageReceived(message("topic" to "smart_sync"))
        assertTrue(HavApp.havPreference!!.getIsNewFirebaseConfig())

        service.onMessageReceived(message("source" to "webengage", "id" to "w1"))
        assertEquals("w1", WebEngage.get().received.last()["id"])
    }

    @Test
    fun webLinkScreenNativeAdFallbackAndTestScreenShow() {
        val backend = startBackend()
        try {
            val link = Robolectric.buildActivity(CustomLinkActivity::class.java,
                Intent().putExtra("gameLink", backend.base + "terra/game")).setup().get()
            assertEquals(backend.base + "terra/game", shadowOf(link.findViewById<WebView>(R.id.web_view_link)).lastLoadedUrl)

            com.fennoren.hav.signIn("ida@example.com")
            val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            val ad = HavNativeAds()
            // commitNow runs the transaction at once, so requireView below has a view to read.
            host.supportFragmentManager.beginTransaction().add(android.R.id.content, ad).commitNow()
            waitFor("affiliate ad") { ad.requireView().findViewById<android.widget.TextView>(R.id.adTitle).text == "Walking shoes" }
            assertEquals(View.VISIBLE, ad.requireView().visibility)
            ad.requireView().findViewById<View>(R.id.adAction).performClick()
            // generateSequence drains the started-activity queue and stops at the first null.
            // any() passes once one intent carries the shop link.
            assertTrue(generateSequence { shadowOf(host).nextStartedActivity }.any { it.dataString == "https://shop.example/walk" })

            val test = Robolectric.buildActivity(TestActivity::class.java).setup().get()
            assertEquals(View.VISIBLE, test.findViewById<View>(R.id.cst_post_pay).visibility)
        } finally {
            backend.stop()
        }
    }
}
