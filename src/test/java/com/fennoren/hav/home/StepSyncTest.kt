/*
 * Checks the background step sync: sign-in schedules an alarm whose intent targets AlarmReceiver,
 * and the test fires that receiver itself at two chosen local hours. Outside the sync windows
 * nothing is uploaded; inside one, the 4200 walked steps reach the backend, which credits 4 coins,
 * and the app records today as its last sync date.
 */
package com.fennoren.hav.home

import android.app.AlarmManager
import com.fennoren.hav.HavApp
import com.fennoren.hav.data.service.AlarmReceiver
import com.fennoren.hav.signIn
import com.fennoren.hav.startBackend
import com.google.android.gms.fitness.Fitness
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.TimeZone
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StepSyncTest {
    private val backend = startBackend()
    private val zone = TimeZone.getDefault()

    @After fun stop() { backend.stop(); Fitness.store.clear(); TimeZone.setDefault(zone) }

    /** A time zone in which it is now [hour] o'clock. */
    private fun at(hour: Int) {
        // Adding 36 keeps the dividend positive, and the result lies in -12..11; for UTC hour 3
        // and hour 10, (10 - 3 + 36) % 24 - 12 = 7, so UTC+7.
        val h = (hour - java.time.LocalTime.now(ZoneOffset.UTC).hour + 36) % 24 - 12
        TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(h)))
    }

    @Test
    fun theAppsAlarmUploadsFitStepsInsideTheSyncWindowsAndTheBackendCreditsCoins() {
        signIn("sync@example.com")
        val app = RuntimeEnvironment.getApplication()
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).peekNextScheduledAlarm()!!
        val fire = shadowOf(alarm.operation).savedIntent
        assertEquals(AlarmReceiver::class.java.name, fire.component!!.className)
        val user = backend.users.values.single()

        at(10) // between the 07-09 and 12-14 windows
        walk(4200)
        HavApp.lastSyncStartTime = null
        AlarmReceiver().onReceive(app, fire)
        // An always-true check just idles the main looper once, giving any sync the receiver
        // posted time to run.
        settle("no sync outside the windows") { true }
        assertNull(user.activity[LocalDate.now().toString()])

        // 20 o'clock is an hour the test expects to lie inside a sync window.
        at(20)
        HavApp.lastSyncStartTime = null
        AlarmReceiver().onReceive(app, fire)
        settle("upload and reward") { user.stepCoins[LocalDate.now().toString()] != null } // set after the coins are credited
        assertEquals(4200, user.activity[LocalDate.now().toString()]!!.values.sumOf { it[0] })
        assertEquals(listOf("4"), user.tx.filter { it.actionType == "STEP_REWARD" }.map { it.value })
        assertEquals(LocalDate.now().atStartOfDay().toString(), HavApp.havPreference!!.lastSyncDate)
    }
}
