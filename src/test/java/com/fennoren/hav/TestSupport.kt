package com.fennoren.hav

import android.app.Activity
import android.os.Looper
import android.view.View
import backend.Backend
import com.fennoren.hav.data.communication.Api
import com.fennoren.hav.data.data_base.AppDatabase
import com.fennoren.hav.view.activity.sign_in.SignInActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds: the app's work hops between background threads and it. */
fun waitFor(what: String, timeoutMs: Long = 15_000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!done()) {
        if (System.currentTimeMillis() > end) fail("timed out waiting for $what")
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

/** Runs [block] on a worker thread, as Room requires, and gives back its result. */
fun <T> offMain(block: () -> T): T {
    var result: Result<T>? = null
    kotlin.concurrent.thread { result = runCatching(block) }.join()
    return result!!.getOrThrow()
}

/**
 * The backend replacement on a free port with the app pointed at it, and a fresh app state: the
 * sandbox keeps static state from test to test, so the database singleton is dropped.
 */
fun startBackend(): Backend {
    AppDatabase::class.java.getDeclaredField("dbInstance").apply { isAccessible = true }.set(null, null)
    val backend = Backend(0)
    Api.baseUrl = backend.base
    return backend
}

/**
 * Signs in through SignInActivity as a user does: taps the Google button, and the chooser answers
 * with [email]'s account. Returns the sign-in screen once it has started the next one.
 */
fun signIn(email: String, name: String = "Test User"): Activity {
    val activity = Robolectric.buildActivity(SignInActivity::class.java).setup().get()
    activity.findViewById<View>(R.id.btn_sign_in_google).performClick()
    val chooser = shadowOf(activity).nextStartedActivityForResult
    shadowOf(activity).nextStartedActivity // the chooser, also in the list of started activities
    shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK,
        GoogleSignIn.resultIntent(email.substringBefore('@'), email, name))
    waitFor("sign-in of $email") { shadowOf(activity).peekNextStartedActivity() != null || activity.isFinishing }
    return activity
}
