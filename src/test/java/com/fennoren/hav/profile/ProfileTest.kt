/*
 * Exercises the profile hub, reached from the dashboard's Home avatar, against the fake backend,
 * with a fresh signed-in user in each test. The hub test copies the HAV id to the clipboard and
 * checks each row's target screen, the wearable tab, the referral dialogs and the dark-mode
 * switch. The language test saves a language of the user's country and checks it on the server, in
 * the preference and in AppCompat's locales. The notification test has another user invite this
 * one to a challenge, which is then joined from the notification list.
 */
package com.fennoren.hav.profile

import android.app.Activity
import android.content.ClipboardManager
import android.content.Intent
import android.content.res.Configuration
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.startBackend
import com.fennoren.hav.view.activity.language.LanguageActivity
import com.fennoren.hav.view.activity.profile.AccountActivity
import com.fennoren.hav.view.activity.profile.ContactActivity
import com.fennoren.hav.view.activity.profile.InfoActivity
import com.fennoren.hav.view.activity.profile.NotificationActivity
import com.fennoren.hav.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import androidx.core.os.LocaleListCompat
import java.time.LocalDate
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @Test
    fun hubCopiesHavIdOpensItsScreensWearableReferralAndDarkMode() {
        val backend = startBackend()
        try {
            // Bob is put straight into the backend's user map before this user signs in, so his
            // referral code is known when it is entered later.
            val bob = otherUser(backend, "Bob Walker", "HAVBOB12")
            val profile = profile("cy@example.com")
            val me = me(backend, "cy@example.com")
            val id = profile.findViewById<TextView>(R.id.txt_profile_id)
            assertEquals(me.referralCode, id.text.toString())
            id.performClick()
            assertEquals(me.referralCode, profile.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text)

            // Each tap pops its intent from the shadow's started-activity queue, so every row is
            // matched against exactly the screen it started.
            for ((row, screen) in listOf(R.id.view_account to AccountActivity::class.java, R.id.view_language to LanguageActivity::class.java,
                    R.id.view_notification to NotificationActivity::class.java, R.id.view_info to InfoActivity::class.java,
                    R.id.view_contact to ContactActivity::class.java)) {
                profile.findViewById<View>(row).performClick()
                assertEquals(screen.name, shadowOf(profile).nextStartedActivity.component!!.className)
            }

            profile.findViewById<View>(R.id.view_wearable).performClick()
            // The tab intent arrives asynchronously, so the test peeks until one is queued and
            // only then pops it.
            waitFor("Terra session in a custom tab") { shadowOf(profile).peekNextStartedActivity() != null }
            val tab = shadowOf(profile).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, tab.action)
            assertTrue(tab.dataString!!.startsWith(backend.base + "terra/"))

            profile.findViewById<View>(R.id.view_referral).performClick()
            // The add dialog is found by tag. Waiting for its view makes sure its EditText and
            // button exist before they are used.
            waitFor("referral dialog") { profile.supportFragmentManager.findFragmentByTag("add_referral_alert")?.view != null }
            val add = profile.supportFragmentManager.findFragmentByTag("add_referral_alert")!!.requireView()
            add.findViewById<EditText>(R.id.ed_referral_code).setText(bob.referralCode)
            add.findViewById<View>(R.id.txt_referral_enter).performClick()
            waitFor("referral done") { profile.supportFragmentManager.findFragmentByTag("referral_alert") != null }
            // me is the backend's own User object, so referredBy shows the server-side update
            // directly.
            assertEquals(bob.referralCode, me.referredBy)
            // Once a referral is accepted, the hub hides the referral row.
            assertEquals(View.GONE, profile.findViewById<View>(R.id.view_referral).visibility)

            // Setting isChecked fires the switch listener. It must set AppCompat to night mode,
            // store the night UI mode in the preference and restart the hub with its own intent.
            profile.findViewById<SwitchCompat>(R.id.sw_dark_mode).isChecked = true
            assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode())
            assertEquals(Configuration.UI_MODE_NIGHT_YES, HavApp.havPreference!!.appUIMode and Configuration.UI_MODE_NIGHT_MASK)
            assertEquals(profile.intent, shadowOf(profile).nextStartedActivity)
            // Night mode is process-wide in AppCompat, so it is reset for later tests.
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun languageOfTheCountryIsSavedAndApplied() {
        val backend = startBackend()
        try {
            val profile = profile("dee@example.com")
            profile.findViewById<View>(R.id.view_language).performClick()
            val language = next(profile, LanguageActivity::class.java)
            val list = language.findViewById<RecyclerView>(R.id.rcvLanguage)
            // dashboard() onboards the user in IN. The list must hold two languages for that
            // country, with position 1 expected to be Bahasa Indonesia.
            waitFor("languages of India") { list.adapter!!.itemCount == 2 }
            val bahasa = row(list, 1)
            assertEquals("bahasa indonesia", bahasa.findViewById<TextView>(R.id.txt_language).text)
            bahasa.performClick()
            language.findViewById<View>(R.id.btn_save).performClick()
            waitFor("saved") { language.isFinishing }
            assertEquals(Activity.RESULT_OK, shadowOf(language).resultCode)
            // The server stores the language code in upper case and the preference in lower case.
            // AppCompat must get the matching locale.
            assertEquals("IN", me(backend, "dee@example.com").language)
            assertEquals("in", HavApp.havPreference!!.appLanguage)
            assertEquals(Locale("in").language, AppCompatDelegate.getApplicationLocales()[0]!!.language)
        } finally {
            // Application locales and the JVM default locale outlive the test, so both are
            // restored here.
            AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList())
            Locale.setDefault(Locale.US)
            backend.stop()
        }
    }

    @Test
    fun notificationOfAFriendsChallengeIsListedAndJoined() {
        val backend = startBackend()
        try {
            val bob = otherUser(backend, "Bob Walker", "HAVBOB12")
            val profile = profile("eve@example.com")
            val me = me(backend, "eve@example.com")
            // asUser posts from Bob's own device. The first request is a friend link to this
            // user's HAV id. The second is Bob's own challenge, starting tomorrow and ending three
            // days later, which is what should reach this user's notifications.
            assertEquals(200, asUser(backend, bob, "POST", "member", """{"type":"friend","havId":"${me.referralCode}"}"""))
            val start = LocalDate.now().plusDays(1)
            assertEquals(200, asUser(backend, bob, "POST", "challenge/own",
                """{"challengeName":"Bob's walk","targetSteps":"5000","startDate":"$start","endDate":"${start.plusDays(3)}"}"""))
            profile.findViewById<View>(R.id.view_notification).performClick()
            val notifications = next(profile, NotificationActivity::class.java)
            val list = notifications.findViewById<RecyclerView>(R.id.rcv_notification)
            waitFor("Bob's invitation") { list.adapter!!.itemCount == 1 }
            row(list, 0).performClick()
            waitFor("join dialog") { notifications.supportFragmentManager.findFragmentByTag("join_own_detail_challenge_alert")?.view != null }
            val join = notifications.supportFragmentManager.findFragmentByTag("join_own_detail_challenge_alert")!!.requireView()
            assertEquals("Bob Walker", join.findViewById<TextView>(R.id.txt_own_challenge_user_name).text.toString())
            join.findViewById<View>(R.id.txt_challenge_join_now).performClick()
            // The join is checked on the backend: the single own challenge stored there must list
            // this user among its members.
            waitFor("joined") { me.id in backend.own.values.single().members }
        } finally {
            backend.stop()
        }
    }
}
