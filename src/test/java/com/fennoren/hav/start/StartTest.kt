/*
 * Drives the launch path from SplashActivity. It covers table seeding and the cache purge on
 * start, and routing by the login and profile flags. It also covers the cloned-app and back-press
 * cases, device-token conflicts at Google sign-in, and onboarding on UserPreferenceActivity.
 * Finally it checks the maintenance, blocked and old-version gates on the dashboard. The helpers
 * stand in for the system: splash() fixes ANDROID_ID and idles the main looper until a route is
 * queued, and follow() pops the next started intent and builds that activity from it.
 * chooseAccount() answers the Google chooser, and user() registers a backend user bound to a
 * device.
 */
package com.fennoren.hav.start

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.User
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.cache.HavCacheUtil
import com.fennoren.hav.data.communication.Api
import com.fennoren.hav.data.data_base.AppDatabase
import com.fennoren.hav.data.data_base.entity.HavCacheEntity
import com.fennoren.hav.data.service.GoogleFitApiCommunication
import com.fennoren.hav.offMain
import com.fennoren.hav.startBackend
import com.fennoren.hav.view.activity.SplashActivity
import com.fennoren.hav.view.activity.dash_board.DashBoardActivity
import com.fennoren.hav.view.activity.language.CountryActivity
import com.fennoren.hav.view.activity.on_board.UserPreferenceActivity
import com.fennoren.hav.view.activity.sign_in.SignInActivity
import com.fennoren.hav.waitFor
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import org.json.JSONObject
import java.io.File
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers

/** From the launcher: start, sign-in conflicts, onboarding, server gates. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    /**
     * This is a getter, not a field, so each read sees whatever preference HavApp holds at that
     * moment.
     */
    private val pref get() = HavApp.havPreference!!

    /** Starts SplashActivity on this device as the launcher (or a link) does and lets its 2 s pass. */
    private fun splash(link: String? = null): Activity {
        // The same fixed ANDROID_ID is set before every start, so the device reads the same id
        // each time.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5e1f00d5a1b2c3d4")
        // A null intent takes the plain launcher path; a link becomes an ACTION_VIEW intent
        // carrying its URI.
        val s = Robolectric.buildActivity(SplashActivity::class.java, link?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) }).setup().get()
        // Each poll advances the main looper by 500 ms, letting the splash delay run out, until a
        // route is queued. peek leaves that route for the caller.
        waitFor("splash route") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); shadowOf(s).peekNextStartedActivity() != null }
        return s
    }

    /** Starts the screen [from] asked for, with its intent. */
    private fun <T : Activity> follow(from: Activity, cls: Class<T>): T {
        // nextStartedActivity also removes the intent, so a later call sees only screens started
        // after it.
        val i = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, i.component!!.className)
        return Robolectric.buildActivity(cls, i).setup().get()
    }

    /** Taps the Google button and answers the chooser with [email]'s account. */
    private fun chooseAccount(a: Activity, email: String) {
        a.findViewById<View>(R.id.btn_sign_in_google).performClick()
        // forResult pops the chooser from both the for-result list and the plain started list, so
        // later peeks do not mistake it for a route.
        val chooser = forResult(a)
        // The account is built from the address: the part before @ serves as the id, and the whole
        // address is passed as well.
        shadowOf(a).receiveResult(chooser.intent, Activity.RESULT_OK, GoogleSignIn.resultIntent(email.substringBefore('@'), email, "Ada Lovelace"))
    }

    /** The screen [a] started for a result (also taken off the list of started ones). */
    private fun forResult(a: Activity) = shadowOf(a).nextStartedActivityForResult.also { shadowOf(a).nextStartedActivity }

    /**
     * This is null when no dialog with that tag is attached. The cast requires the activity to be
     * a FragmentActivity.
     */
    private fun dialog(a: Activity, tag: String) = (a as FragmentActivity).supportFragmentManager.findFragmentByTag(tag) as DialogFragment?

    private fun user(b: Backend, id: String, device: String) = User(id, id, "2026-01-01T00:00:00", "HAV" + id.uppercase()).apply {
        // The user is put into the backend map at once, so a sign-in with that address finds it
        // bound to the given device.
        email = "$id@example.com"; this.device = device; b.users[id] = this
    }

    @Test
    fun startSeedsTheTablesPurgesOldCachesAndRoutesByTheFlags() {
        val backend = startBackend()
        try {
            val db = AppDatabase.getInstance(RuntimeEnvironment.getApplication())
            // fresh install, opened from an invite link
            follow(splash("https://invite.example?invitedby=HAVREF01%20&cId=c7"), SignInActivity::class.java)
            assertEquals("HAVREF01", pref.referralUserId)
            assertEquals("c7", pref.cID)
            assertEquals(111, pref.appVersionCode)
            // The seed rows are written off the main thread, so the check polls through offMain
            // until each of the four tables has exactly one row.
            waitFor("seeded rows") { offMain { db.configDao().selectConfigCheck().size == 1 && db.scoreDao().selectScore().size == 1 &&
                db.stepDao().selectAllStep().size == 1 && db.calorieDao().selectAllCalorie().size == 1 } }

            // a new app version drops the refreshable caches; signed in without onboarding
            offMain { db.havCacheDao().insertCache(HavCacheEntity(apiName = HavCacheUtil.challengeRefreshApis[0], expiryAt = Long.MAX_VALUE / 2000)) }
            // A stored version below the current one makes start drop the refreshable caches and
            // then store the current version, which the wait below watches. The cache row inserted
            // above expires far in the future, so only this purge can remove it.
            pref.appVersionCode = 110
            // login without profile must route to onboarding.
            pref.login = true
            assertEquals(UserPreferenceActivity::class.java.name, shadowOf(splash()).nextStartedActivity.component!!.className)
            waitFor("cache purge") { pref.appVersionCode == 111 }
            assertTrue(offMain { !db.havCacheDao().isAPICacheExists(HavCacheUtil.challengeRefreshApis[0]) })

            // returning user
            pref.profile = true
            assertEquals(DashBoardActivity::class.java.name, shadowOf(splash()).nextStartedActivity.component!!.className)
            // A second start must not add another seed row.
            assertEquals(1, offMain { db.stepDao().selectAllStep().size })

            // cloned app (a files path with more dots): a dialog that only exits
            val c = Robolectric.buildActivity(SplashActivity::class.java).create()
            // Replacing the context's files dir between create and start gives a path with more
            // dot-separated segments, which the splash must treat as a cloned app.
            ReflectionHelpers.setField(c.get().baseContext, "mFilesDir", File(RuntimeEnvironment.getApplication().cacheDir, "x.y.z/files"))
            c.start().resume()
            // Three seconds is more than the 2 s splash delay, so an empty queue shows the dialog
            // held the route back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            assertNull(shadowOf(c.get()).peekNextStartedActivity()) // no route while the dialog is up
            val clone = dialog(c.get(), "invalid_device_token")!!
            // The dialog cannot be cancelled, and its OK button finishes the splash.
            assertTrue(!clone.isCancelable)
            clone.requireView().findViewById<View>(R.id.btnIDTOk).performClick()
            assertTrue(c.get().isFinishing)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun backDuringTheSplashOpensNoScreenAfterIt() {
        val backend = startBackend()
        try {
            Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5e1f00d5a1b2c3d4")
            val c = Robolectric.buildActivity(SplashActivity::class.java).setup()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
            // Back is pressed while the delay is still running, and the activity is then torn
            // down. The remaining delay must not start any screen.
            c.get().onBackPressed()
            c.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
            assertNull(shadowOf(c.get()).peekNextStartedActivity())
        } finally {
            backend.stop()
        }
    }

    @Test
    fun deviceTokenConflictsOpenTheirDialogsAndAChangeRequestRebinds() {
        val backend = startBackend()
        try {
            val signIn = follow(splash(), SignInActivity::class.java)
            // pref.deviceID is this phone's id as sent to the backend. bob is bound to it, and ada
            // to another phone.
            val device = pref.deviceID!!
            val ada = user(backend, "ada", "old-phone")
            val bob = user(backend, "bob", device)
            // this device is bound to another account
            chooseAccount(signIn, "ada@example.com")
            // Signing in as ada on a device held by bob must bring up the already-exists dialog.
            waitFor("already-exists dialog") { dialog(signIn, "invalid_device_token") != null }
            // ada moved to this device: she may ask for the change
            bob.device = "bob-phone"
            chooseAccount(signIn, "ada@example.com")
            waitFor("change-request dialog") { dialog(signIn, "invalid_device_token_change_request") != null }
            dialog(signIn, "invalid_device_token_change_request")!!.requireView().findViewById<View>(R.id.btnIDTChange).performClick()
            // The change request moves ada's binding to this device and closes its dialog. The
            // third sign-in then goes through to onboarding.
            waitFor("rebind") { ada.device == device && dialog(signIn, "invalid_device_token_change_request") == null }
            chooseAccount(signIn, "ada@example.com")
            waitFor("sign-in") { shadowOf(signIn).peekNextStartedActivity() != null }
            follow(signIn, UserPreferenceActivity::class.java)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun onboardingStoresCountryLanguageAndReferralThenOpensTheDashboard() {
        val backend = startBackend()
        try {
            val referrer = user(backend, "ref01", "ref-phone")
            // The referrer's code travels in the invite link and must appear prefilled in the
            // referral field.
            val signIn = follow(splash("https://invite.example?invitedby=${referrer.referralCode}"), SignInActivity::class.java)
            chooseAccount(signIn, "ada@example.com")
            waitFor("sign-in") { shadowOf(signIn).peekNextStartedActivity() != null }
            val up = follow(signIn, UserPreferenceActivity::class.java)
            assertEquals(referrer.referralCode, up.findViewById<TextView>(R.id.ed_referral).text.toString())

            // Finish without a country is refused with its message
            up.findViewById<View>(R.id.btn_finish).performClick()
            assertEquals(up.getString(R.string.txt_choose_country), ShadowToast.getTextOfLatestToast())
            assertNull(shadowOf(up).peekNextStartedActivity())

            up.findViewById<View>(R.id.ed_country).performClick()
            val pick = forResult(up)
            // The country screen is built from the intent the preference screen asked for, and its
            // result is handed back by hand.
            val countries = Robolectric.buildActivity(CountryActivity::class.java, pick.intent).setup().get()
            val rcv = countries.findViewById<RecyclerView>(R.id.rcvCountry)
            // Each poll idles the looper 50 ms until the first row is bound.
            waitFor("countries") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); rcv.findViewHolderForAdapterPosition(0) != null }
            rcv.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // India
            shadowOf(up).receiveResult(pick.intent, shadowOf(countries).resultCode, shadowOf(countries).resultIntent)

            up.findViewById<View>(R.id.ed_language).performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val languages = dialog(up, "language_alert")!!.requireView().findViewById<RecyclerView>(R.id.rcvLanguage)
            waitFor("languages") { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); languages.findViewHolderForAdapterPosition(0) != null }
            languages.findViewHolderForAdapterPosition(0)!!.itemView.performClick() // English

            // Google Fit consent, then the location permission
            up.findViewById<View>(R.id.sw_enable_google_fit).performClick()
            val consent = forResult(up)
            // Granting the fitness permissions to the account before returning RESULT_OK makes the
            // consent check succeed.
            GoogleSignIn.grantPermissions(GoogleSignIn.getAccountForExtension(up, GoogleFitApiCommunication.fitnessOptions), GoogleFitApiCommunication.fitnessOptions)
            shadowOf(up).receiveResult(consent.intent, Activity.RESULT_OK, null)
            up.findViewById<View>(R.id.sw_enable_location).performClick()
            // The permission request also appears as a started activity. It is popped so that the
            // later dashboard check reads the right intent.
            val ask = shadowOf(up).lastRequestedPermission.also { shadowOf(up).nextStartedActivity } // the system's permission screen
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
            // The grant is applied to the app first and then reported to the activity, which must
            // hide the permission alert.
            up.onRequestPermissionsResult(ask.requestCode, ask.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
            assertEquals(View.GONE, up.findViewById<View>(R.id.lyt_permission_alert).visibility)

            up.findViewById<View>(R.id.btn_finish).performClick()
            waitFor("dashboard") { shadowOf(up).peekNextStartedActivity() != null }
            assertEquals(DashBoardActivity::class.java.name, shadowOf(up).nextStartedActivity.component!!.className)
            val ada = backend.users.values.single { it.email == "ada@example.com" }
            // The server-side user must hold the country, the language code, the referrer's code
            // and the complete flag.
            assertEquals(listOf("IN", "EN", referrer.referralCode, true), listOf(ada.country, ada.language, ada.referredBy, ada.complete))
            assertTrue(pref.profile)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun maintenanceBlockedAndOldVersionAnswersOpenTheirDialogsOnTheDashboard() {
        val backend = startBackend()
        var newer: Backend? = null
        try {
            // This first splash only sets up the device id, so its route is discarded.
            shadowOf(splash()).nextStartedActivity
            val ada = user(backend, "ada", pref.deviceID!!)
            // signed in to Firebase in an earlier session; the splash refreshes the token
            FirebaseAuth.getInstance().signInWithCredential(GoogleAuthProvider.getCredential(GoogleSignIn.unsignedJwt(JSONObject().put("sub", "ada")), null))
            pref.login = true
            pref.profile = true
            // With maintenance on, the backend's answers must raise the maintenance dialog on the
            // dashboard.
            backend.maintenance = true
            val dash = follow(splash(), DashBoardActivity::class.java)
            waitFor("maintenance dialog") { dialog(dash, "maintenance") != null }
            // every tab's failing request answered: still one dialog per gate
            fun gates(a: Activity, tag: String) = repeat(20) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(50) }
                .let { (a as FragmentActivity).supportFragmentManager.fragments.count { it.tag == tag } }
            assertEquals(1, gates(dash, "maintenance"))

            backend.maintenance = false
            // For a blocked id, the blocked gate must appear exactly once, even after switching to
            // the challenge tab.
            backend.blocked += ada.id
            val dash2 = follow(splash(), DashBoardActivity::class.java)
            waitFor("blocked dialog") { dialog(dash2, "blocked") != null }
            dash2.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_challenge
            assertEquals(1, gates(dash2, "blocked")) // and none more on the next tab

            // The property is read while the second backend is built, so it is cleared right
            // after. Api.baseUrl then points the app at that backend.
            System.setProperty("hav.backend.appVersion", "an-older-build")
            newer = Backend(0)
            System.clearProperty("hav.backend.appVersion")
            Api.baseUrl = newer.base
            follow(splash(), DashBoardActivity::class.java)
            // The version gate is a plain dialog, so it is recognised by its update button.
            waitFor("version dialog") { ShadowDialog.getLatestDialog()?.findViewById<View>(R.id.btn_update) != null }
        } finally {
            backend.stop()
            // The second backend exists only if the version step was reached, hence the null
            // check.
            newer?.stop()
        }
    }
}
