/*
 * Robolectric tests drive the Boost tab end to end against a backend started before each test and
 * stopped after it. They cover daily scratch cards, the month reward calendar, the guided tour,
 * and the stepathon's start, restart and 21-day claim. Each test sets up a single user through
 * openBoost, which writes the day's steps, lets the caller adjust backend or preference state,
 * starts the dashboard and switches to the Boost tab. Assertions read both the fragment's binding
 * and the backend's user record. Helpers capture launched activities and dialogs, and reload drops
 * the cached stepathon answers so the tab fetches again.
 */
package com.fennoren.hav.boost

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import backend.Backend
import backend.Bonus
import backend.StepSub
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.cache.HavCacheUtil
import com.fennoren.hav.data.data_base.AppDatabase
import com.fennoren.hav.home.newUser
import com.fennoren.hav.home.settle
import com.fennoren.hav.home.startApp
import com.fennoren.hav.home.walk
import com.fennoren.hav.model.responds.user.PhoneNumber
import com.fennoren.hav.model.responds.user.ShippingAddress
import com.fennoren.hav.offMain
import com.fennoren.hav.startBackend
import com.fennoren.hav.view.activity.dash_board.DashBoardActivity
import com.fennoren.hav.view.activity.hav_booster.ScratchCardActivity
import com.fennoren.hav.view.activity.hav_booster.YoutubePlayerActivity
import com.fennoren.hav.view.activity.profile.AccountActivity
import com.fennoren.hav.view.activity.wallet.WalletActivity
import com.fennoren.hav.view.fragment.dash_board.boost.BoostFragment
import com.fennoren.hav.waitFor
import com.google.android.gms.fitness.Fitness
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.webengage.sdk.android.WebEngage
import java.text.SimpleDateFormat
import java.time.LocalDate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
class BoostTest {
    private lateinit var backend: Backend
    private lateinit var dash: DashBoardActivity
    private lateinit var boost: BoostFragment
    /**
     * single() throws unless the backend holds exactly one user, so every test must create its
     * user once, through openBoost.
     */
    private val user get() = backend.users.values.single()
    private val b get() = boost.binding
    /**
     * Read once when the test instance is built, so every date in a test is derived from the same
     * day.
     */
    private val today = LocalDate.now()
    /**
     * Stepathon id passed to every StepSub this class builds, whether the run failed, restarted or
     * was completed.
     */
    private val stepathon = "st0000000000000000000001"

    @Before fun start() { backend = startBackend() }
    @After fun stop() { backend.stop(); Fitness.store.clear() } // the sandbox keeps statics from test to test

    /** A new user who walked [steps] today ([server]: what the backend holds meanwhile) starts the app and opens the Boost tab. */
    private fun openBoost(steps: Int, server: () -> Unit = {}) {
        // Clearing here as well as after each test means that walk(steps) is the only step data
        // the new user has.
        Fitness.store.clear()
        newUser("walker@example.com")
        walk(steps)
        // Runs after the user exists but before the app starts, so the first load of the dashboard
        // already sees the adjusted state.
        server()
        dash = startApp() as DashBoardActivity
        // Waiting for the phone's stored step count keeps the Boost assertions from racing the
        // step sync.
        waitFor("steps synced") { HavApp.havPreference!!.getPrvStepToday() == steps }
        tab(R.id.navigation_boost)
        // Looked up only after the tab switch, which is what adds the fragment under TAG_BOOST;
        // the cast fails if it is missing.
        boost = dash.supportFragmentManager.findFragmentByTag(DashBoardActivity.TAG_BOOST) as BoostFragment
    }

    /**
     * Setting selectedItemId runs the same selection path as a tap on the bottom bar.
     */
    private fun tab(id: Int) { dash.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = id }
    /** Days later: the cached stepathon answer has expired, the Boost tab is shown again. */
    private fun reload() {
        // Only the rows for the stepathon APIs are deleted, so other cached answers still serve
        // the reload.
        offMain { AppDatabase.getInstance(dash).havCacheDao().deleteCacheByApiNames(HavCacheUtil.stepathonRefreshApis) }
        // Leaving the tab and coming back makes the Boost fragment load again, now without a
        // cached stepathon answer.
        tab(R.id.navigation_home); tab(R.id.navigation_boost)
    }
    /**
     * Reads the phone's score row off the main thread and waits until its coins equal n.
     */
    private fun coins(n: Int) = waitFor("$n coins on the phone") { offMain { AppDatabase.getInstance(dash).scoreDao().selectScoreData() }.coins == n }
    /**
     * Puts the user in a stepathon that started daysAgo days ago; the tests use 3 to show the
     * failed-run view.
     */
    private fun failedStepathon(daysAgo: Long) { user.stepathon = StepSub("sub1", stepathon, today.minusDays(daysAgo), "$today") }

    private fun <T : Activity> next(c: Class<T>): T {
        // nextStartedActivity removes the intent it returns, so the next call sees the launch
        // after this one.
        val i = shadowOf(dash).nextStartedActivity
        assertEquals(c.name, i.component!!.className)
        // Robolectric records the launch but does not run it, so the activity is built from the
        // captured intent and set up by hand.
        return Robolectric.buildActivity(c, i).setup().get()
    }

    private fun dialog(tag: String): View {
        // The dialog fragment can be registered before its view exists, so the wait is for the
        // view itself.
        settle(tag) { boost.childFragmentManager.findFragmentByTag(tag)?.view != null }
        return (boost.childFragmentManager.findFragmentByTag(tag) as DialogFragment).requireView()
    }

    /**
     * Wipes a scratch view with one continuous zigzag gesture: down at the top-left corner, then
     * back-and-forth moves 20 px apart, then up.
     */
    private fun scratch(v: View) {
        val t = SystemClock.uptimeMillis()
        // Every event shares one down time and event time; metaState is 0.
        fun ev(a: Int, x: Float, y: Float) = v.dispatchTouchEvent(MotionEvent.obtain(t, t, a, x, y, 0))
        var y = 0f
        ev(MotionEvent.ACTION_DOWN, 0f, 0f)
        // For a height of 100 the loop runs six times, at y 0, 20, …, 100, and ends with y at 120.
        // A height of 0 still gives one pass.
        while (y <= v.height) { ev(MotionEvent.ACTION_MOVE, v.width.toFloat(), y); y += 20; ev(MotionEvent.ACTION_MOVE, 0f, y) }
        ev(MotionEvent.ACTION_UP, 0f, y)
    }

    @Test
    fun stepsPastTheTargetUnlockACardWhoseScratchedRewardReachesTheWallet() {
        openBoost(6000)
        waitFor("unlocked card") { b.txtRewardClaimed.text == dash.getString(R.string.txt_hav_scratch_head_desc) }
        // Tapping the card launches ScratchCardActivity, which next() captures and builds.
        b.imgScratchedView.performClick()
        val card = next(ScratchCardActivity::class.java)
        scratch(card.findViewById(R.id.scratch_view))
        // The reward counts as redeemed once the backend marks today's bonus processed, before the
        // card screen is closed.
        waitFor("reward redeemed") { user.bonus["$today"]!!.processed }
        card.findViewById<View>(R.id.img_scratch_close).performClick()
        // Robolectric does not pass results back between activities, so the card's RESULT_OK is
        // delivered to the dashboard by hand.
        shadowOf(dash).receiveResult(card.intent, Activity.RESULT_OK, Intent())
        waitFor("scratched card") { b.viewScratched.visibility == View.VISIBLE }
        // The amount won is read from the tab after the result arrives, then added to the wallet
        // balance that is expected.
        val won = b.txtScratchYouOwnValue.text.toString().toInt()
        val wallet = Robolectric.buildActivity(WalletActivity::class.java).setup().get()
        waitFor("wallet balance") { wallet.findViewById<TextView>(R.id.txt_balance_coin).text == (6 + won).toString() } // 6 for the steps
    }

    @Test @Config(qualifiers = "w360dp-h1200dp") // the whole month in view
    fun theMonthCalendarPagesBackToAPastDaysRewardOrNoneAndForthAgain() {
        // The 10th of last month gives a past day that the previous-month arrow can reach.
        val day = today.minusMonths(1).withDayOfMonth(10)
        openBoost(0) {
            // A creation date at the start of last month is what lets the calendar page back that
            // far.
            HavApp.havPreference!!.setCreatedAt("${day.withDayOfMonth(1)}T08:00:00.000Z") // a user since last month
            // The 7 seeded here is the value the tab is expected to show once this day is tapped.
            user.bonus["$day"] = Bonus(5000, 7, 0).apply { generated = true; processed = true }
        }
        val cal = b.lytCalendarView
        // Month names come from SimpleDateFormat in the default locale, lowercased to match the
        // calendar header.
        fun month(d: LocalDate) = SimpleDateFormat("MMMM").format(java.sql.Date.valueOf(d)).lowercase()
        settle("this month") { cal.imgPrv.visibility == View.VISIBLE && cal.txtMonthName.text == month(today) }
        cal.imgPrv.performClick()
        settle("last month") { cal.txtMonthName.text == month(day) && cal.imgNext.visibility == View.VISIBLE }
        // The grid starts on Sunday: dayOfWeek.value % 7 maps Monday–Saturday to 1–6 and Sunday to
        // 0. A month starting on a Wednesday puts the 10th at adapter position 3 + 9 = 12.
        fun tap(d: LocalDate) = cal.rcvCalendar.findViewHolderForAdapterPosition(d.withDayOfMonth(1).dayOfWeek.value % 7 + d.dayOfMonth - 1)!!.itemView.performClick()
        tap(day)
        settle("that day's reward") { b.viewScratched.visibility == View.VISIBLE && b.txtScratchYouOwnValue.text == "7" }
        tap(day.plusDays(1))
        // The day after has no bonus, so the reward view hides and the no-rewards text appears.
        settle("no reward") { b.txtNoRewards.visibility == View.VISIBLE && b.viewScratched.visibility == View.GONE }
        cal.imgNext.performClick()
        // In the current month the next arrow is INVISIBLE, not GONE.
        settle("back to this month") { cal.txtMonthName.text == month(today) && cal.imgNext.visibility == View.INVISIBLE }
    }

    @Test
    fun stepathonTourRulesStartVideoRestartAndClaimAfter21Days() {
        openBoost(10000)
        settle("stepathon to start") { b.imgStartStepathon.visibility == View.VISIBLE && b.imgBoostInfo.visibility == View.VISIBLE }
        // the tour through ShowCaseSequence, one tap a step
        val root = dash.window.decorView as ViewGroup
        // The tour texts, in the order the steps must appear.
        val texts = listOf(R.string.txt_daily_reward, R.string.txt_scratch_hear, R.string.txt_boost_exp, R.string.txt_click_to_begin,
            R.string.txt_watch_teaser, R.string.txt_view_rule).map { dash.getString(it) }
        // A tour step is a ViewGroup attached directly to the window's decor view that has one of
        // the tour texts as a direct TextView child.
        fun step() = (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<ViewGroup>()
            .firstOrNull { box -> (0 until box.childCount).any { (box.getChildAt(it) as? TextView)?.text in texts } }
        val seen = ArrayList<String>()
        // The loop ends when the app saves the tour as seen, not after a fixed count, so an extra
        // or missing step shows up in the list comparison below.
        while (!HavApp.havPreference!!.getBoostShowCase()) {
            settle("tour step") { step() != null }
            val box = step()!!
            // Records which tour text this step shows, then taps the step to advance the tour.
            seen += (0 until box.childCount).mapNotNull { (box.getChildAt(it) as? TextView)?.text?.toString() }.first { it in texts }
            box.performClick()
        }
        assertEquals(texts, seen)

        b.imgBoostInfo.performClick()
        assertTrue(dialog("scratch_card_dialog").findViewById<TextView>(R.id.txt_rule_desc).text.startsWith("\u25cf 8000 steps every day"))
        b.imgStartStepathon.performClick()
        dialog("scratch_card_dialog").findViewById<View>(R.id.txt_stepthon_start).performClick()
        settle("stepathon started") { user.stepathon?.start == today && b.imgStartStepathon.visibility == View.GONE && b.seekBar.visibility == View.VISIBLE }
        // The position label joins the days caption and the day number with a newline; a run
        // started today is on day 0.
        settle("day 0 of the user's run") { b.txtPos.text.toString() == dash.getString(R.string.txt_hav_booster_days) + "\n0" }

        // The analytics events recorded so far are cleared, so the check below can only match the
        // tap on the video.
        WebEngage.get().analytics().events.clear()
        b.imgBoostYoutube.performClick()
        val video = next(YoutubePlayerActivity::class.java)
        val player = video.findViewById<ViewGroup>(R.id.youtube_player_view).getChildAt(0) as TextView
        // Waits until the player's text names the tutorial video before tapping it.
        settle("video cued") { player.text == "YouTube video stepathon-tutorial" }
        player.performClick()
        assertTrue(WebEngage.get().analytics().events.any { it.first == "STEPATHON TUTOR VIDEO PLAYED" })

        failedStepathon(3) // missed the target three days ago
        // With the cache cleared, the tab reads the failed run from the backend.
        reload()
        settle("failed run") { b.relFaildB421Days.visibility == View.VISIBLE }
        // The restart cost of 10 coins is shown in the restart description.
        assertEquals(dash.getString(R.string.txt_hav_stepon_restart_coin_desc, "10"), b.txtHavSteponRestartDesc.text.toString())
        // 10000 steps walked give the 10 coins the restart needs.
        coins(10)
        b.imgRestartStepon.performClick()
        dialog("restart_dialog").findViewById<View>(R.id.btnRedeem).performClick()
        settle("restarted for 10 coins") { user.stepathon?.start == today && b.relFaildB421Days.visibility == View.GONE }
        // The backend records the restart as a transaction worth 10.
        assertTrue(user.tx.any { it.actionType == "STEPATHON_RESTART" && it.value == "10" })

        // 21 days on target, then a miss yesterday
        user.stepathon = StepSub("sub2", stepathon, today.minusDays(22), "$today")
        // Days 2 to 22 inclusive are 21 days at 9000 steps each.
        for (d in 2L..22L) user.activity["${today.minusDays(d)}"] = hashMapOf("step_count|x" to intArrayOf(9000, 0, 0))
        reload()
        settle("21 days done") { b.relFaildStepon.visibility == View.VISIBLE }
        // With no contact details saved yet, the claim first asks the user to update the profile.
        b.txtStepthonSilverClaim.performClick()
        dialog("update_profile_dialog").findViewById<View>(R.id.btn_go_to_profile).performClick()
        // Consumes the AccountActivity launch without building it; the preferences below stand in
        // for what the account screen saves.
        assertEquals(AccountActivity::class.java.name, shadowOf(dash).nextStartedActivity.component!!.className)
        HavApp.havPreference!!.run { // what the account screen saves
            setContactInfo(true); setShippingAddress(ShippingAddress("1 Lake Road", "", "560001", "KA")); setPhoneNumber(PhoneNumber("+91", "9876543210"))
        }
        // With contact details present, the claim goes through the address confirmation and then
        // the voucher dialog.
        b.txtStepthonSilverClaim.performClick()
        dialog("address_confirm_dialog").findViewById<View>(R.id.txt_address_confirm).performClick()
        dialog("redeem_success_voucher_dialog")
        settle("claimed") { b.relCongratsStepon.visibility == View.VISIBLE }
        // A successful claim marks the run claimed and records a reward transaction of 100.
        assertTrue(user.stepathon!!.claimed && user.tx.any { it.actionType == "STEPATHON_REWARD" && it.value == "100" })
    }

    @Test
    fun tooFewStepsKeepTheCardLockedAndATooLowBalanceRefusesTheRestart() {
        // 3000 steps today together with a run that failed three days ago, so both the locked card
        // and the restart can be checked.
        openBoost(3000) { failedStepathon(3) }
        // 3000 walked with 2000 left shows that the card's threshold is 5000 steps.
        settle("locked card") { b.txtTodayStep.text == "2000 " + dash.getString(R.string.txt_hav_stepon_left_today) }
        b.imgScratchedView.performClick()
        val card = next(ScratchCardActivity::class.java)
        assertEquals(dash.getString(R.string.txt_hav_scratch_locked_head), card.findViewById<TextView>(R.id.txt_scratch_congrats).text.toString())
        // Opening a locked card must not create today's bonus on the backend.
        assertTrue(!user.bonus["$today"]!!.generated)

        settle("failed run") { b.relFaildB421Days.visibility == View.VISIBLE }
        // Three coins are less than the 10 the restart cost in the tour test.
        coins(3)
        b.imgRestartStepon.performClick()
        val restart = dialog("restart_dialog")
        settle("cost read") { restart.findViewById<TextView>(R.id.txtRestartDescription).text.isNotEmpty() }
        restart.findViewById<View>(R.id.btnRedeem).performClick()
        // The refusal shows the dialog's error text and does not close the dialog.
        assertEquals(View.VISIBLE, restart.findViewById<View>(R.id.txtError).visibility)
        // The stepathon still starts three days back, so nothing was restarted.
        assertEquals(today.minusDays(3), user.stepathon!!.start)
    }
}
