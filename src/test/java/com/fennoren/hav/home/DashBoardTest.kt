/*
 * Walks the dashboard through its navigation: a deep link stored before launch chooses the first
 * tab, the bottom bar switches among the other tabs, a system date change makes the dashboard
 * reset today's step baseline and restart itself, and back must be pressed twice to leave.
 */
package com.fennoren.hav.home

import android.content.Intent
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.startBackend
import com.fennoren.hav.view.activity.dash_board.DashBoardActivity
import com.fennoren.hav.view.fragment.dash_board.boost.BoostFragment
import com.fennoren.hav.view.fragment.dash_board.challenge.ChallengeFragment
import com.fennoren.hav.view.fragment.dash_board.home.HomeFragment
import com.fennoren.hav.view.fragment.dash_board.social.SocialFragment
import com.fennoren.hav.view.fragment.dash_board.store.StoreFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DashBoardTest {
    private val backend = startBackend()

    @After fun stop() = backend.stop()

    /**
     * single throws unless exactly one fragment is added and visible, so each tab check also
     * proves the previous tab was hidden.
     */
    private fun shown(dash: DashBoardActivity) = dash.supportFragmentManager.fragments.single { it.isAdded && !it.isHidden }

    @Test
    fun tabsDeepLinkDayChangeAndDoubleBackExit() {
        newUser("tab@example.com")
        HavApp.havPreference!!.deepLinkPath = "/boost"
        val dash = startApp() as DashBoardActivity
        settle("deep-link tab") { shown(dash) is BoostFragment }
        // The path is emptied once used, so a later launch does not jump to the boost tab again.
        assertEquals("", HavApp.havPreference!!.deepLinkPath)

        val nav = dash.findViewById<BottomNavigationView>(R.id.nav_view)
        for ((id, tab) in listOf(R.id.navigation_challenge to ChallengeFragment::class, R.id.navigation_social to SocialFragment::class,
                R.id.navigation_store to StoreFragment::class, R.id.navigation_home to HomeFragment::class)) {
            nav.selectedItemId = id
            settle("tab ${tab.simpleName}") { tab.isInstance(shown(dash)) }
        }

        // the system's date change reaches the dashboard through DayChangedReceiver's local "refresh"
        HavApp.havPreference!!.setPrvStepToday(900)
        RuntimeEnvironment.getApplication().sendBroadcast(Intent(Intent.ACTION_DATE_CHANGED))
        settle("day change") { dash.isFinishing }
        assertEquals(0, HavApp.havPreference!!.getPrvStepToday())
        // The finishing dashboard starts a fresh DashBoardActivity in its place.
        assertEquals(DashBoardActivity::class.java.name, shadowOf(dash).nextStartedActivity.component!!.className)

        val again = startApp() as DashBoardActivity
        // The first back only warns with the exit toast; a second one finishes the activity.
        again.onBackPressed()
        assertEquals(again.getString(R.string.txt_app_exit), ShadowToast.getTextOfLatestToast())
        assertFalse(again.isFinishing)
        again.onBackPressed()
        assertTrue(again.isFinishing)
    }
}
