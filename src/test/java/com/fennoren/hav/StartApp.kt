package com.fennoren.hav

import android.app.Activity
import android.os.Looper
import android.provider.Settings
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Starts the app in its host (`mvn -B test -Dtest=StartApp`; not a test, the normal run skips it):
 * the backend, then the manifest's launcher activity under HavApp; after 2 s it prints the screen reached.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val backend = startBackend()
        try {
            val app = RuntimeEnvironment.getApplication()
            Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "5a17c0de00000001") // a device has one
            val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
            @Suppress("UNCHECKED_CAST")
            val first = Robolectric.buildActivity(Class.forName(launch.component!!.className) as Class<Activity>, launch).setup().get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            val reached = shadowOf(first).nextStartedActivity?.component?.className ?: first.javaClass.name
            println("[StartApp] ${app.javaClass.name} launched ${first.javaClass.name}; screen reached: $reached")
        } finally {
            backend.stop()
        }
    }
}
