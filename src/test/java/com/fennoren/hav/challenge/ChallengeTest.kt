/*
 * Robolectric tests cover challenges that users create, join by code or from a notification, view,
 * share and delete. They also cover sponsor challenges opened in HavChallengeContainerActivity in
 * their queued, running and complete states, the completed list and its filters, and cases for
 * card recycling and dialog recreation. Several accounts share one emulated phone: user() switches
 * between them by giving each its own device ID, clearing the response cache and draining started
 * activities before signing in. State is set by writing straight into the backend's user and
 * challenge objects, and results are read back from both the screens and those objects.
 */
package com.fennoren.hav.challenge

import android.app.DatePickerDialog
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import backend.Own
import backend.Tx
import backend.User
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.data.data_base.AppDatabase
import com.fennoren.hav.data.data_base.entity.ScoreEntity
import com.fennoren.hav.data.listener.ChallengeClick
import com.fennoren.hav.databinding.AdapterActiveCardBinding
import com.fennoren.hav.model.request.CreateOwnChallengeRequest
import com.fennoren.hav.model.responds.challenge.ChallengeData
import com.fennoren.hav.offMain
import com.fennoren.hav.signIn
import com.fennoren.hav.startBackend
import com.fennoren.hav.view.activity.complete.CompleteChallengeActivity
import com.fennoren.hav.view.activity.dash_board.DashBoardActivity
import com.fennoren.hav.view.activity.hav.HavChallengeContainerActivity
import com.fennoren.hav.view.activity.own.OwnChallengeActivity
import com.fennoren.hav.view.activity.profile.AccountActivity
import com.fennoren.hav.view.activity.profile.NotificationActivity
import com.fennoren.hav.view.adapter.challenge.hav.ActiveChallengeItem
import com.fennoren.hav.view.fragment.dash_board.challenge.ChallengeFragment
import com.fennoren.hav.view.fragment.hav.HavCompleteFragment
import com.fennoren.hav.view.fragment.hav.HavQueuedFragment
import com.fennoren.hav.view.fragment.hav.HavRunningFragment
import com.fennoren.hav.view_model.ChallengeViewModel
import com.fennoren.hav.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.lang.ref.WeakReference
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class ChallengeTest {
    private lateinit var backend: Backend
    /**
     * Re-read on each use, so it always returns the current Robolectric application.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Computed once per test instance; the tests use it as a start date that still lies in the
     * future.
     */
    private val tomorrow = LocalDate.now().plusDays(1)

    @Before fun start() { backend = startBackend() }
    @After fun stop() = backend.stop()

    /** Signs [email] in on a phone of its own: its own device token and an empty response cache. */
    private fun user(email: String, coins: Int = 0): User {
        // A different device ID for each email keeps one account's sign-in from reusing another's
        // device token.
        HavApp.havPreference!!.deviceID = "phone-$email"
        // Wiping every cached response stops screens from showing the previous account's lists
        // after a switch.
        offMain { AppDatabase.getInstance(app).havCacheDao().deleteAllCache() }
        // Starts left over from the previous account are dropped before sign-in, and again after
        // it, so later nextStarted calls see only this account's launches.
        drain()
        signIn(email, email.substringBefore('@'))
        drain()
        // single() throws if no user, or more than one user, has this email.
        return backend.users.values.single { it.email == email }.also { u ->
            if (coins > 0 && u.tx.isEmpty()) u.tx += Tx("COINS", "CREDIT", "STEP_REWARD", "2026-01-01T00:00:00", "$coins", "")
            // Inserts a default score row when the table is empty, then rewrites it with coins as
            // its third value on every call, including 0, so the phone's balance matches the user
            // just signed in.
            offMain { AppDatabase.getInstance(app).scoreDao().run { if (selectScore().isEmpty()) insertScore(ScoreEntity()); updateScore(0, 0, coins, 0) } }
        }
    }

    /** Started activities are listed app-wide: earlier screens' starts are dropped before a step. */
    private fun drain() { while (shadowOf(app).nextStartedActivity != null) Unit }

    private fun challengeTab(): Pair<DashBoardActivity, ChallengeFragment> {
        val dash = Robolectric.buildActivity(DashBoardActivity::class.java).setup().get()
        // Selecting the tab adds ChallengeFragment under TAG_CHALLENGE; the starts it causes are
        // then drained.
        dash.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_challenge
        drain()
        return dash to dash.supportFragmentManager.findFragmentByTag(DashBoardActivity.TAG_CHALLENGE) as ChallengeFragment
    }

    /**
     * Looks up dialogs in the fragment's child manager, where the fragments open them.
     */
    private fun Fragment.dialog(tag: String) = childFragmentManager.dialog(tag)
    private fun FragmentManager.dialog(tag: String): DialogFragment {
        // Waits only until the fragment is registered; callers use requireView, which throws if
        // the view does not exist yet.
        waitFor(tag) { findFragmentByTag(tag) != null }
        return findFragmentByTag(tag) as DialogFragment
    }
    private fun walk(u: User, steps: Int, vararg daysAgo: Long) =
        daysAgo.forEach { u.activity["${LocalDate.now().minusDays(it)}"] = hashMapOf("step_count|x" to intArrayOf(steps, 0, 0)) }
    private fun View.click(id: Int) = findViewById<View>(id).performClick()
    private fun View.type(id: Int, s: String) = findViewById<EditText>(id).setText(s)
    private fun View.text(id: Int) = findViewById<TextView>(id).text.toString()
    /**
     * Returns 0 when the list is missing or has no adapter yet, so a wait can poll before the
     * screen is filled.
     */
    private fun rows(v: View, id: Int) = v.findViewById<RecyclerView>(id)?.adapter?.itemCount ?: 0
    private fun RecyclerView.row(i: Int): View {
        // RecyclerView creates view holders only during layout, so it is measured and laid out at
        // 1080×1920 first. Only rows that fit in that height can be found.
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun pickDate(field: View, d: LocalDate) {
        field.performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // updateDate takes a zero-based month, hence monthValue - 1.
            updateDate(d.year, d.monthValue - 1, d.dayOfMonth); getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        shadowOf(Looper.getMainLooper()).idle() // the button answers through a posted message
    }

    private fun nextStarted(a: FragmentActivity, what: String): Intent {
        // Peeks first so the wait does not remove the start; the intent is removed once it is
        // present.
        waitFor(what) { shadowOf(a).peekNextStartedActivity() != null }
        return shadowOf(a).nextStartedActivity
    }

    /**
     * Ids are "oc" plus the current map size, giving oc0, oc1 and so on, in order. Every challenge
     * made here has the same code, a target of 4000 steps, and by default ends two days after it
     * starts.
     */
    private fun ownChallenge(creator: User, start: LocalDate, end: LocalDate = start.plusDays(2)) =
        Own("oc" + backend.own.size, creator.id, "Evening walk", listOf("steps"), 4000, start, end, "Cake", "HAVABCDEFG", "2026-01-01T00:00:00")
            .also { it.members[creator.id] = "2026-01-01T00:00:00"; backend.own[it.id] = it }

    private fun leaderboard(intent: Intent): OwnChallengeActivity {
        val own = Robolectric.buildActivity(OwnChallengeActivity::class.java, intent).setup().get()
        // Tab index 1 is the leaderboard.
        own.findViewById<TabLayout>(R.id.tbl_own_challenge).let { it.selectTab(it.getTabAt(1)) }
        return own
    }

    @Test
    fun twoUsersCreateJoinByCodeAndShareTheLeaderboard() {
        val ada = user("ada@example.com")
        val (dash, tab) = challengeTab()
        tab.requireView().click(R.id.txt_challenge_create)
        val create = tab.dialog("create_own_challenge_alert").requireView()
        create.type(R.id.ed_create_challenge_step, "5000")
        create.type(R.id.ed_challenge_name, "Morning walk")
        pickDate(create.findViewById(R.id.ed_start_date), tomorrow)
        pickDate(create.findViewById(R.id.ed_end_date), tomorrow.plusDays(3))
        create.type(R.id.ed_challenge_reward, "Pizza")
        create.click(R.id.txt_challenge_create)
        // The new challenge's screen opens straight after creation; its intent carries the
        // challenge id and the creator.
        val opened = nextStarted(dash, "the new challenge's screen")
        val made = backend.own.values.single()
        // Every field entered in the dialog, including both picked dates, must reach the backend
        // unchanged.
        assertEquals(listOf("Morning walk", 5000, tomorrow, tomorrow.plusDays(3), "Pizza"), listOf(made.name, made.target, made.start, made.end, made.prize))
        assertEquals(OwnChallengeActivity::class.java.name, opened.component!!.className)
        assertEquals(made.id, opened.getStringExtra("c_id"))
        assertEquals(ada.id, opened.getStringExtra("creator"))

        // The sign-in switches the phone to bob, with a fresh cache, before his own dashboard is
        // built.
        val bob = user("bob@example.com")
        val (dash2, tab2) = challengeTab()
        tab2.requireView().click(R.id.txt_challenge_join)
        val join = tab2.dialog("join_own_challenge_alert").requireView()
        join.type(R.id.ed_join_challenge_id, made.code)
        join.click(R.id.txt_challenge_join)
        // Entering a valid code opens a detail dialog that lets the user check the challenge
        // before joining.
        val detail = tab2.dialog("join_own_detail_challenge_alert").requireView()
        assertEquals("Morning walk", detail.text(R.id.txt_own_challenge_name))
        detail.click(R.id.txt_challenge_join_now)
        waitFor("bob joined") { bob.id in made.members }
        waitFor("bob's list") { rows(tab2.requireView(), R.id.rcv_active_own_challenge) == 1 }
        tab2.requireView().findViewById<RecyclerView>(R.id.rcv_active_own_challenge).row(0).performClick()
        val bobs = leaderboard(nextStarted(dash2, "bob's challenge screen"))
        // Two rows: the creator and bob.
        waitFor("both on bob's leaderboard") { rows(bobs.window.decorView, R.id.rcv_own_leader_board) == 2 }

        // Switching back to ada shows that the membership is on the backend, since her cached
        // lists were cleared.
        user("ada@example.com")
        val (dash3, tab3) = challengeTab()
        waitFor("ada's list") { rows(tab3.requireView(), R.id.rcv_active_own_challenge) == 1 }
        tab3.requireView().findViewById<RecyclerView>(R.id.rcv_active_own_challenge).row(0).performClick()
        val adas = leaderboard(nextStarted(dash3, "ada's challenge screen"))
        waitFor("both on ada's leaderboard") { rows(adas.window.decorView, R.id.rcv_own_leader_board) == 2 }
    }

    @Test
    fun aPastedCodeWithATrailingSpaceFindsTheChallenge() {
        val own = ownChallenge(user("ada@example.com"), tomorrow)
        user("bob@example.com")
        val (_, tab) = challengeTab()
        tab.requireView().click(R.id.txt_challenge_join)
        val join = tab.dialog("join_own_challenge_alert").requireView()
        // A code with a trailing space must still resolve to the challenge.
        join.type(R.id.ed_join_challenge_id, own.code + " ")
        join.click(R.id.txt_challenge_join)
        assertEquals("Evening walk", tab.dialog("join_own_detail_challenge_alert").requireView().text(R.id.txt_own_challenge_name))
    }

    @Test
    fun invitedFriendJoinsFromTheNotification() {
        val bob = user("bob@example.com")
        val ada = user("ada@example.com")
        // Mutual friend links, so ada's new challenge can invite bob.
        ada.members["friend"] = linkedSetOf(bob.id); bob.members["friend"] = linkedSetOf(ada.id)
        // Created through the view model as ada, the account signed in last.
        ChallengeViewModel().createOwnChallenge(CreateOwnChallengeRequest(arrayListOf("steps"), "3000", "Tea walk", "$tomorrow", "$tomorrow", "Tea"))
        waitFor("ada's challenge") { backend.own.isNotEmpty() }
        user("bob@example.com")
        // After the switch to bob, the invitation appears as his single notification.
        val notes = Robolectric.buildActivity(NotificationActivity::class.java).setup().get()
        waitFor("the invitation") { rows(notes.window.decorView, R.id.rcv_notification) == 1 }
        notes.findViewById<RecyclerView>(R.id.rcv_notification).row(0).performClick()
        // The notification opens the join dialog in the activity's own fragment manager, not in a
        // fragment's.
        val detail = notes.supportFragmentManager.dialog("join_own_detail_challenge_alert").requireView()
        detail.click(R.id.txt_challenge_join_now)
        waitFor("bob joined") { bob.id in backend.own.values.single().members }
        waitFor("the greeting") { detail.text(R.id.txt_own_challenge_join_greetings) == app.getString(R.string.txt_join_successfully) }
    }

    @Test
    fun ownChallengeShowsDetailsCopiesSharesAndDeletes() {
        val ada = user("ada@example.com")
        val own = ownChallenge(ada, tomorrow)
        // The extras follow the same keys as the intent that opens the screen after creation.
        val intent = Intent(app, OwnChallengeActivity::class.java).putExtra("c_id", own.id).putExtra("creator", ada.id).putExtra("challenge_name", own.name)
        val screen = Robolectric.buildActivity(OwnChallengeActivity::class.java, intent).setup().get()
        val root = screen.window.decorView
        waitFor("details") { root.text(R.id.txt_own_challenge_name) == "Evening walk" }
        val details = screen.supportFragmentManager.findFragmentByTag(OwnChallengeActivity.TAG_DETAILS)!!.requireView()
        assertEquals(own.code, details.text(R.id.txt_code_copy))
        details.click(R.id.txt_code_copy)
        // Tapping the code copies it as the first item of the primary clip.
        assertEquals(own.code, (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text)
        details.click(R.id.txt_home_share)
        // The started intent is a chooser; the share itself is carried in its EXTRA_INTENT.
        val share = nextStarted(screen, "the share chooser").getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(HavApp.havPreference!!.shortLink!!))
        details.click(R.id.txt_challenge_delete)
        val sure = screen.supportFragmentManager.findFragmentByTag(OwnChallengeActivity.TAG_DETAILS)!!.dialog("delete_own_challenge_alert")
        sure.requireView().click(R.id.txt_challenge_delete)
        // Deletion both marks the backend challenge deleted and closes the screen.
        waitFor("deleted and closed") { own.deleted && screen.isFinishing }
    }

    @Test
    fun challengeTabListsActiveOwnAndCompletedAndFiltersCompleted() {
        val ada = user("ada@example.com")
        // The first sponsor id is the running challenge and the third the completed one, as the
        // running and complete views in a later test show.
        ada.sponsor["sc0000000000000000000001"] = "2026-01-01T00:00:00"
        ada.sponsor["sc0000000000000000000003"] = "2026-01-01T00:00:00"
        // Step days 1, 2, 4, 5 and 6 ago leave gaps, so not every day meets a target.
        walk(ada, 5000, 1, 2, 4, 5, 6)
        ownChallenge(ada, tomorrow)
        // A challenge that ran from five to three days ago counts as completed, while the one
        // starting tomorrow is active.
        ownChallenge(ada, LocalDate.now().minusDays(5), LocalDate.now().minusDays(3))
        val (dash, tab) = challengeTab()
        val v = tab.requireView()
        // The completed list holds two rows: the completed sponsor challenge and the past own
        // challenge.
        waitFor("the lists") {  rows(v, R.id.rcv_active_challenge) == 1 && rows(v, R.id.rcv_active_own_challenge) == 1 && rows(v, R.id.vp_complete_challenge) == 2 }
        v.click(R.id.txt_complete_challenge_see_all)
        val done = Robolectric.buildActivity(CompleteChallengeActivity::class.java, nextStarted(dash, "all completed")).setup().get()
        val d = done.window.decorView
        waitFor("all completed") { rows(d, R.id.rcv_complete_challenge) == 2 }
        d.click(R.id.txt_complete_own)
        // The own filter keeps one row, and the Hav filter the other.
        assertEquals(1, rows(d, R.id.rcv_complete_challenge))
        d.click(R.id.txt_complete_hav)
        assertEquals(1, rows(d, R.id.rcv_complete_challenge))
        d.findViewById<RecyclerView>(R.id.rcv_complete_challenge).row(0).click(R.id.cst_complete_list)
        val opened = shadowOf(done).nextStartedActivity
        assertEquals(HavChallengeContainerActivity::class.java.name, opened.component!!.className)
        // The single Hav row opens the container with the completed sponsor challenge's id.
        assertEquals("sc0000000000000000000003", opened.getStringExtra("c_id"))
    }

    @Test
    fun completedFilterTappedOfflineShowsTheRetry() {
        user("ada@example.com")
        // With no active network, the filter tap shows the retry layout instead of loading.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        val d = Robolectric.buildActivity(CompleteChallengeActivity::class.java).setup().get().window.decorView
        d.click(R.id.txt_complete_own)
        assertEquals(View.VISIBLE, d.findViewById<View>(R.id.lyt_internet).visibility)
        assertEquals(0, rows(d, R.id.rcv_complete_challenge))
    }

    private fun sponsor(id: String, mode: String = "") = Robolectric.buildActivity(HavChallengeContainerActivity::class.java,
        Intent(app, HavChallengeContainerActivity::class.java).putExtra("c_id", id).putExtra("winner_mode", mode)).setup().get()

    @Test
    fun sponsorChallengeJoinedWhenTheBalanceCoversTheCost() {
        // 50 coins cover the join cost of 20 that the queued view shows below.
        val ada = user("ada@example.com", coins = 50)
        val screen = sponsor("sc0000000000000000000002")
        waitFor("the queued view") { screen.supportFragmentManager.findFragmentById(R.id.container_hav) is HavQueuedFragment }
        val queued = screen.supportFragmentManager.findFragmentById(R.id.container_hav)!!
        waitFor("the cost") { queued.requireView().text(R.id.txt_hav_redeem_coins_join) == "20" }
        queued.requireView().click(R.id.txt_hav_challenge_join)
        waitFor("joined") { "sc0000000000000000000002" in ada.sponsor }
        // Credits minus debits: 50 − 20 = 30.
        assertEquals(30, ada.tx.sumOf { if (it.transactionType == "DEBIT") -it.value.toInt() else it.value.toInt() })
        screen.supportFragmentManager.dialog("congrats_challenge_alert")
        // The share action on the container's menu starts a chooser, as the own-challenge share
        // does.
        shadowOf(screen).clickMenuItem(R.id.ic_share)
        val share = nextStarted(screen, "the share chooser").getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)!!.contains(HavApp.havPreference!!.shortLink!!))
        // Besides the link text, the sponsor share attaches a stream URI.
        assertTrue(share.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM) != null)
    }

    @Test
    fun sponsorChallengeRunsWithLeaderboardAndAsksTheWinnerForContactDetails() {
        val ada = user("ada@example.com")
        ada.sponsor["sc0000000000000000000001"] = "2026-01-01T00:00:00"
        ada.sponsor["sc0000000000000000000003"] = "2026-01-01T00:00:00"
        walk(ada, 5000, 1, 2, 4, 5, 6)
        // The "Leaderboard" mode is what gives the running screen its second tab.
        val running = sponsor("sc0000000000000000000001", "Leaderboard")
        waitFor("the running view") { running.supportFragmentManager.findFragmentById(R.id.container_hav) is HavRunningFragment }
        running.findViewById<TabLayout>(R.id.tbl_hav_challenge).let { it.selectTab(it.getTabAt(1)) }
        // Ada is the only member with steps, so the leaderboard has one row.
        waitFor("ada on the leaderboard") { rows(running.window.decorView, R.id.rcv_hav_leader_board) == 1 }

        val complete = sponsor("sc0000000000000000000003")
        waitFor("the complete view") { complete.supportFragmentManager.findFragmentById(R.id.container_hav) is HavCompleteFragment }
        val result = complete.supportFragmentManager.findFragmentById(R.id.container_hav)!!
        // The completed challenge asks ada for contact details before anything else.
        result.dialog("update_profile_dialog").requireView().click(R.id.btn_go_to_profile)
        assertEquals(AccountActivity::class.java.name, nextStarted(complete, "the account screen").component!!.className)
    }

    @Test
    fun completedChallengeNotJoinedCountsFromTheFirstDay() {
        user("ada@example.com")
        val complete = sponsor("sc0000000000000000000003")
        waitFor("the complete view") { complete.supportFragmentManager.findFragmentById(R.id.container_hav) is HavCompleteFragment }
        val result = complete.supportFragmentManager.findFragmentById(R.id.container_hav)!!
        // A user who never joined sees the failed-target text followed by 1.
        assertEquals(app.getString(R.string.txt_own_you_failed_today_target) + " 1", result.requireView().text(R.id.txt_hav_achievement))
    }

    @Test
    fun badInputsCodesAndBalancesAreRefusedWithTheirMessages() {
        // Five coins are below the 20 the sponsor challenge costs.
        val ada = user("ada@example.com", coins = 5)
        val (_, tab) = challengeTab()
        tab.requireView().click(R.id.txt_challenge_create)
        val create = tab.dialog("create_own_challenge_alert").requireView()
        // Fields keep their text between calls, since the dialog is reused. The helper returns the
        // given error view's text, or "hidden" when that view is not visible.
        fun refusal(steps: String, name: String, error: Int): String {
            create.type(R.id.ed_create_challenge_step, steps); create.type(R.id.ed_challenge_name, name)
            create.click(R.id.txt_challenge_create)
            return create.findViewById<View>(error).takeIf { it.visibility == View.VISIBLE }?.let { (it as TextView).text.toString() } ?: "hidden"
        }
        assertEquals(app.getString(R.string.txt_create_challenge_step_error), refusal("0", "Walk", R.id.txt_challenge_step_error))
        // 20001 is refused as over the daily limit, while 20000 passes the step check and moves
        // the refusal on to the later fields.
        assertEquals(app.getString(R.string.txt_your_daily_limit), refusal("20001", "Walk", R.id.txt_challenge_step_error))
        assertTrue(refusal("20000", "", R.id.txt_challenge_name_error) != "hidden")
        // No dates have been picked, so the start date is the error that remains.
        assertEquals(app.getString(R.string.txt_invalid_start_date), refusal("20000", "Walk", R.id.txt_challenge_date_error))
        assertTrue(backend.own.isEmpty())
        create.click(R.id.txt_challenge_cancel)

        tab.requireView().click(R.id.txt_challenge_join)
        val join = tab.dialog("join_own_challenge_alert").requireView()
        join.type(R.id.ed_join_challenge_id, "HAVNOSUCH1")
        join.click(R.id.txt_challenge_join)
        // An unknown code is refused with a toast rather than a dialog.
        waitFor("the refusal") { ShadowToast.getTextOfLatestToast() == "invalid referral code" }

        val screen = sponsor("sc0000000000000000000002")
        waitFor("the queued view") { screen.supportFragmentManager.findFragmentById(R.id.container_hav) is HavQueuedFragment }
        val queued = screen.supportFragmentManager.findFragmentById(R.id.container_hav)!!
        waitFor("the cost") { queued.requireView().text(R.id.txt_hav_redeem_coins_join) == "20" }
        queued.requireView().click(R.id.txt_hav_challenge_join)
        // With too few coins, the join is refused with the eligibility message, and the membership
        // stays unchanged.
        assertEquals(app.getString(R.string.txt_hav_eligible_msg), ShadowToast.getTextOfLatestToast())
        assertFalse("sc0000000000000000000002" in ada.sponsor)
    }

    @Test
    fun aRecycledActiveCardShowsItsOwnChallengesStateNotTheLastOnes() {
        val click = object : ChallengeClick {
            override fun itemClick(id: String, type: Int, creator: String?, challengeName: String?, mode: String?) = Unit
            override fun itemRefresh(id: String) = Unit
        }
        // One binding is inflated and reused for every bind, as happens when a RecyclerView
        // recycles a card.
        val card = AdapterActiveCardBinding.inflate(LayoutInflater.from(app))
        // Binding and then unbinding the same view mimics a card leaving the screen before the
        // next challenge is bound to it.
        fun bind(c: ChallengeData) = ActiveChallengeItem(c, WeakReference(app), click).run { bindView(card, emptyList()); unbindView(card) }
        val end = LocalDate.now().plusDays(3).atStartOfDay().toString()
        bind(ChallengeData(isStarted = true, isSucceed = false, isEnded = true, endDate = end))
        bind(ChallengeData(isStarted = true, isSucceed = true, isHappenedLuckyDraw = true, endDate = end))
        // After a failed and ended challenge, the lucky-draw challenge must still show the
        // winner-announced text.
        assertEquals(app.getString(R.string.txt_challenge_winner_announced), card.txtChallengeWinnerAnnounced.text.toString())
        HavApp.havPreference!!.prvStepToday = 5000
        bind(ChallengeData(isStarted = true, isSucceed = true, winnerMode = "Leaderboard", targetSteps = 4000, endDate = end))
        bind(ChallengeData(isStarted = true, isSucceed = true, winnerMode = "Leaderboard", targetSteps = 8000, endDate = end))
        // With 5000 steps today and a target of 8000, the card shows 3000 steps left, not the
        // reached state that the 4000 target left behind.
        assertEquals("3000 " + app.getString(R.string.txt_challenge_step_left_today), card.txtChallengeActiveStep.text.toString() + " " + card.txtChallengeStepInfo.text)
    }

    @Test
    fun aDialogOpenWhenTheScreenIsRebuiltClosesInsteadOfCrashing() {
        user("ada@example.com")
        val screen = Robolectric.buildActivity(DashBoardActivity::class.java).setup()
        // screen.get() returns the new activity after recreate(), so the tab is looked up again on
        // each call.
        fun tab(): ChallengeFragment {
            screen.get().findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_challenge
            return screen.get().supportFragmentManager.findFragmentByTag(DashBoardActivity.TAG_CHALLENGE) as ChallengeFragment
        }
        tab().requireView().click(R.id.txt_challenge_join)
        tab().dialog("join_own_challenge_alert")
        screen.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // After the rebuild, the join dialog must be gone from the new fragment rather than
        // restored.
        assertEquals(null, tab().childFragmentManager.findFragmentByTag("join_own_challenge_alert"))
    }
}
