/*
 * Checks the Home tab against the backend and Google Fit after onboarding: a credited gift, steps
 * walked today and steps stored for yesterday must come out as step, coin, gem, distance and
 * comparison figures. It then taps each entry point, checks which activity is started, and loads
 * the game banner's page from the backend. A second test checks that a user onboarded in AE sees
 * the bounz info dialog on the first Home open but not on the next.
 */
package com.fennoren.hav.home

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.allViews
import backend.Tx
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.view.activity.CustomLinkActivity
import com.fennoren.hav.startBackend
import com.fennoren.hav.view.activity.analytics.UserAnalyticsActivity
import com.fennoren.hav.view.activity.dash_board.DashBoardActivity
import com.fennoren.hav.view.activity.profile.NotificationActivity
import com.fennoren.hav.view.activity.profile.ProfileActivity
import com.fennoren.hav.view.activity.wallet.WalletActivity
import com.fennoren.hav.view.dialog.BounzInfoDialog
import com.fennoren.hav.view.fragment.dash_board.home.HomeFragment
import com.fennoren.hav.view.fragment.dash_board.music.MusicActivity
import com.google.android.gms.fitness.Fitness
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    private val backend = startBackend()

    @After fun stop() { backend.stop(); Fitness.store.clear() }

    /**
     * Throws if the dashboard holds no fragment tagged home.
     */
    private fun home(dash: android.app.Activity) = (dash as DashBoardActivity).supportFragmentManager.findFragmentByTag("home") as HomeFragment

    @Test
    fun homeShowsFitStepsAndTheBackendsBalancesAndOpensItsScreens() {
        newUser("hana@example.com")
        val user = backend.users.values.single()
        // The 7 gems of this gift are what txtHomeWalletGems must show below.
        user.tx += Tx("GEMS", "CREDIT", "BONUS", "2026-01-01T00:00:00", "7", "gift")
        walk(2500)
        // Yesterday's 1000 steps against today's 2500 give the 1500 expected in the comparison.
        user.activity[LocalDate.now().minusDays(1).toString()] = hashMapOf("08:00" to intArrayOf(1000, 0, 0)) // yesterday's steps

        val dash = startApp()
        val b = home(dash).binding
        val tour = dash.getString(R.string.home_profile_target_description)
        settle("the tour on the dashboard's first open") { dash.window.decorView.allViews.any { (it as? TextView)?.text == tour } }
        // the steps are uploaded and the backend credits 2 coins (1000 steps a coin), which Home then reads back
        settle("steps and balances") { b.txtStepCount.text == "2500" && b.txtHomeWalletCoin.text == "2" }
        assertEquals("7", b.txtHomeWalletGems.text.toString())
        assertEquals(View.VISIBLE, b.txtHomeWalletCoin.visibility)
        assertEquals(2500, HavApp.havPreference!!.getPrvStepToday())
        // 2500 steps show as 1.46 km, about 0.58 m a step.
        assertEquals("1.46", b.txtKm.text.toString())
        settle("today's coins") { b.txtCoin.text == "2" }
        settle("comparison with yesterday") { b.tvStepsComparison.text == "1500" }
        assertEquals(user.referralCode, b.txtCodeCopy.text.toString())
        assertEquals("10", b.txtDailyCoinLimit.text.toString())
        val c = b.lytCalender // the six days before today
        // Only the six slots after the first day slot are counted, and each must carry a day name.
        assertEquals(6, listOf(c.txtDayTwoName, c.txtDayThreeName, c.txtDayFourName, c.txtDayFiveName, c.txtDaySixName, c.txtDaySevenName).count { it.text.isNotEmpty() })

        // nextStartedActivity removes the intent it returns, so each assertion sees only the
        // activity its own click started.
        for ((view, screen) in listOf(b.imgProfile to ProfileActivity::class, b.imgNotify to NotificationActivity::class,
                b.viewCalender to UserAnalyticsActivity::class, b.viewWallet to WalletActivity::class, b.llNirvana to MusicActivity::class)) {
            view.performClick()
            assertEquals(screen.java.name, shadowOf(dash).nextStartedActivity.component!!.className)
        }
        // the game banner opens the backend's page in CustomLinkActivity
        settle("the game banner") { b.llViewGame.visibility == View.VISIBLE }
        b.viewGame.performClick()
        val game = Robolectric.buildActivity(CustomLinkActivity::class.java, shadowOf(dash).nextStartedActivity).setup().get()
        val page = shadowOf(game.findViewById<WebView>(R.id.web_view_link)).lastLoadedUrl
        assertEquals(backend.base + "page/games", page)
        // Fetching the URL proves the backend really serves the page the web view was given.
        assertTrue(java.net.URL(page).readText().startsWith("<html>"))
    }

    @Test
    fun bounzInfoIsShownToAeUsersOnce() {
        newUser("omar@example.com", "AE")
        val first = home(startApp())
        settle("bounz info") { first.childFragmentManager.findFragmentByTag("bounz_info_alert") is BounzInfoDialog }
        val again = home(startApp())
        // Idling runs anything the second Home posted, so a dialog shown late would still be
        // found.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertNull(again.childFragmentManager.findFragmentByTag("bounz_info_alert"))
    }
}
