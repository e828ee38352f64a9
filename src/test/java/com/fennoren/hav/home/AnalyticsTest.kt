/*
 * Drives the analytics screen end to end: a new user walks 3430 steps, the steps are uploaded to
 * the backend, and the screen opened from Home's calendar view must show that day's totals and the
 * week graph. Each test then picks dates in the date picker and moves between weeks with the
 * arrows, checking that the step text and today's bar follow the shown week. The second test
 * repeats the week check with the default locale set to one whose weeks begin on Monday.
 */
package com.fennoren.hav.home

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.widget.ProgressBar
import com.fennoren.hav.HavApp
import com.fennoren.hav.startBackend
import com.fennoren.hav.view.activity.analytics.UserAnalyticsActivity
import com.fennoren.hav.view.fragment.dash_board.home.HomeFragment
import com.google.android.gms.fitness.Fitness
import java.time.LocalDate
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AnalyticsTest {
    /**
     * JUnit builds a new instance for each test, so every test starts its own backend.
     */
    private val backend = startBackend()

    /**
     * Clearing the stored data points keeps one test's walk from being read by the next.
     */
    @After fun stop() { backend.stop(); Fitness.store.clear() }

    @Test
    fun analyticsShowsTheDayAndTheWeekAndMovesBetweenDatesAndWeeks() {
        newUser("ana@example.com")
        walk(3430)
        val dash = startApp() as androidx.fragment.app.FragmentActivity
        val user = backend.users.values.single()
        settle("upload") { user.activity[LocalDate.now().toString()]?.values?.sumOf { it[0] } == 3430 }
        // Puts the account's start 20 days back, before every date the test picks or pages to.
        HavApp.havPreference!!.setCreatedAt(LocalDate.now().minusDays(20).toString() + "T08:00:00.000Z") // a user of some weeks
        (dash.supportFragmentManager.findFragmentByTag("home") as HomeFragment).binding.viewCalender.performClick()
        val a = Robolectric.buildActivity(UserAnalyticsActivity::class.java, shadowOf(dash).nextStartedActivity).setup().get()
        val b = a.binding
        val g = b.lytGraphView
        val week = listOf(g.pbSunday, g.pbMonday, g.pbTuesday, g.pbWednesday, g.pbThursday, g.pbFriday, g.pbSaturday)
        // DayOfWeek runs from Monday 1 to Sunday 7, so % 7 maps Sunday to 0, the list's first bar;
        // a Wednesday (3) picks pbWednesday.
        val today: ProgressBar = week[LocalDate.now().dayOfWeek.value % 7]
        // The test expects 68 for 3430 steps against the 5 k top line: 3430 / 5000 is 68.6
        // percent, kept as a whole number.
        settle("today's stats and the week graph") { b.txtStepValue.text == "3430" && today.progress == 68 }
        // 2.00 km for 3430 steps is the same rate, about 0.58 m a step, that HomeTest expects when
        // 2500 steps show as 1.46.
        assertEquals("2.00", b.txtKmValue.text.toString())
        assertEquals("5 k", g.txtLine100Value.text.toString())

        b.imgCalendar.performClick() // a date a week back
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        val day = LocalDate.now().minusDays(7)
        picker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // Seven days back lies in last week, where nothing was walked, so both the day's count and
        // the bar in today's column drop to 0.
        settle("last week's day") { b.txtStepValue.text == "0" && today.progress == 0 }
        // Next moves one week forward, back to the week that holds today's 3430 steps.
        b.imgNext.performClick()
        settle("back to this week") { b.txtStepValue.text == "3430" && today.progress == 68 }
        b.imgPrv.performClick()
        settle("the week before") { b.txtStepValue.text == "0" }
    }

    @Test
    fun aPhoneWhoseWeekStartsOnMondayStillGetsTheWeekOfThePickedDay() {
        newUser("uk@example.com")
        walk(3430)
        val dash = startApp() as androidx.fragment.app.FragmentActivity
        settle("upload") { backend.users.values.single().activity[LocalDate.now().toString()]?.values?.sumOf { it[0] } == 3430 }
        HavApp.havPreference!!.setCreatedAt(LocalDate.now().minusDays(20).toString() + "T08:00:00.000Z")
        val was = Locale.getDefault()
        Locale.setDefault(Locale.UK) // weeks start on Monday
        try {
            (dash.supportFragmentManager.findFragmentByTag("home") as HomeFragment).binding.viewCalender.performClick()
            val a = Robolectric.buildActivity(UserAnalyticsActivity::class.java, shadowOf(dash).nextStartedActivity).setup().get()
            val g = a.binding.lytGraphView
            val today: ProgressBar = listOf(g.pbSunday, g.pbMonday, g.pbTuesday, g.pbWednesday, g.pbThursday, g.pbFriday, g.pbSaturday)[LocalDate.now().dayOfWeek.value % 7]
            settle("this week's graph") { a.binding.txtStepValue.text == "3430" && today.progress == 68 }
            a.binding.imgCalendar.performClick() // the Wednesday of last week
            val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
            // Subtracting dayOfWeek % 7 reaches this week's Sunday, the graph's first column, and
            // 4 more days reach the Wednesday before it; on a Thursday (4) that is 8 days back.
            val day = LocalDate.now().minusDays(LocalDate.now().dayOfWeek.value % 7L + 4)
            picker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            settle("last week's graph") { a.binding.txtStepValue.text == "0" && today.progress == 0 }
        } finally {
            // The default locale is shared by the whole JVM, so it is put back even when an
            // assertion fails.
            Locale.setDefault(was)
        }
    }
}
