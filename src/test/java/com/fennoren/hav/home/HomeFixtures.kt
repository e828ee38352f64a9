package com.fennoren.hav.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.view.activity.SplashActivity
import com.fennoren.hav.view.activity.dash_board.DashBoardActivity
import com.fennoren.hav.view.activity.on_board.UserPreferenceActivity
import com.fennoren.hav.signIn
import com.fennoren.hav.waitFor
import com.google.android.gms.fitness.Fitness
import com.google.android.gms.fitness.data.DataPoint
import com.google.android.gms.fitness.data.DataSource
import com.google.android.gms.fitness.data.DataType
import java.time.Duration
import java.util.concurrent.TimeUnit
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A new user on this device: the app's first start, Google sign-in, then onboarding in [country]. */
fun newUser(email: String, country: String = "IN") {
    Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "5f2c9a0e41d7b386")
    startApp()
    signIn(email)
    onboard(country)
    HavApp.lastSyncStartTime = null // the sandbox keeps the app's statics from test to test
}

/** Onboarding as a user does it after sign-in: picks [country] and taps Finish. */
fun onboard(country: String = "IN") {
    val activity = Robolectric.buildActivity(UserPreferenceActivity::class.java).setup().get()
    activity.findViewById<View>(R.id.ed_country).performClick()
    val pick = shadowOf(activity).nextStartedActivityForResult
    shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().putExtra("country_id", country).putExtra("country_name", country))
    activity.findViewById<View>(R.id.btn_finish).performClick()
    waitFor("onboarding") { shadowOf(activity).peekNextStartedActivity()?.component?.className == DashBoardActivity::class.java.name }
}

/** [steps] walked [minutesAgo] minutes ago, as the phone's step counter reports them to Google Fit. */
fun walk(steps: Int, minutesAgo: Long = 10) {
    val end = System.currentTimeMillis() - TimeUnit.MINUTES.toMillis(minutesAgo)
    val phone = DataSource(DataType.TYPE_STEP_COUNT_CUMULATIVE, DataSource.TYPE_RAW, "phone_steps", "com.google.android.gms")
    Fitness.store += DataPoint(phone, end - 60_000, end, TimeUnit.MILLISECONDS, steps)
}

/** The launcher screen, then whatever it opens after its 2 s splash. */
fun startApp(): Activity {
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
    val next = shadowOf(splash).nextStartedActivity
    return Robolectric.buildActivity(Class.forName(next.component!!.className) as Class<out Activity>, next).setup().get()
}

/** Like waitFor, but lets animations and delayed posts run too. */
fun settle(what: String, done: () -> Boolean) = waitFor(what, 20_000) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); done()
}
