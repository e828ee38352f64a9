/*
 * Drives the app's store, order, voucher and Bounz screens end to end under Robolectric against a
 * backend started for each test, then checks the backend's users, coin transactions and orders.
 * Setup copies everything written to System.out into a buffer, so tests can read the OTP codes
 * that appear there. Screens are chained by hand: next builds the activity the last screen
 * started, back hands a finished child's result to its parent, and until advances the main looper
 * in 100 ms steps until a condition holds. onboard has to run before openStore or a detail screen,
 * because it creates the user and seeds the coin balance both in the backend and in the local
 * database.
 */
package com.fennoren.hav.store

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.allViews
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import backend.Backend
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.data.data_base.AppDatabase
import com.fennoren.hav.home.newUser
import com.fennoren.hav.home.startApp
import com.fennoren.hav.offMain
import com.fennoren.hav.startBackend
import com.fennoren.hav.view.activity.VoucherActivity
import com.fennoren.hav.view.activity.dash_board.DashBoardActivity
import com.fennoren.hav.view.activity.store.StoreDetailActivity
import com.fennoren.hav.view.activity.store.VoucherSuccessActivity
import com.fennoren.hav.view.fragment.dash_board.store.StoreFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.IItem
import org.junit.After
import payment.PaymentGateway
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.ByteArrayOutputStream
import java.io.PrintStream
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StoreTest {
    /**
     * Assigned in up before each test and stopped in down, so no backend state carries from one
     * test to the next.
     */
    private lateinit var backend: Backend
    /**
     * Collects every byte written to System.out during a test; writes and reads both lock on this
     * buffer, so loggedOtp never reads it while a write is in progress.
     */
    private val log = ByteArrayOutputStream()
    /**
     * The real stdout, kept so output still reaches the console and can be put back in down.
     */
    private val out = System.out

    @Before fun up() {
        // Each byte goes to the real stream first and then into log, so console output is
        // unchanged while the test can search it.
        System.setOut(PrintStream(object : java.io.OutputStream() {
            override fun write(b: Int) { out.write(b); synchronized(log) { log.write(b) } }
        }, true))
        // Started after the redirect, so anything it writes from the start is captured in log as
        // well.
        backend = startBackend()
    }

    /**
     * PaymentGateway.pays is a static flag that the card tests switch on; resetting it here keeps
     * each test starting from the unpaid default.
     */
    @After fun down() { backend.stop(); System.setOut(out); PaymentGateway.pays = false }

    /** Like waitFor, but lets the app's clock run, so its timers (debounce, splash, countdowns) fire. */
    private fun until(what: String, done: () -> Boolean) {
        // A 20 second wall-clock budget per wait, measured in real time rather than on the
        // looper's clock.
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            // Fails the test with the waited-for description once the budget is spent.
            assertTrue("timed out waiting for $what", System.currentTimeMillis() < end)
            // Advancing the paused main looper by 100 ms runs every task due in that span,
            // including delayed ones, and the short sleep gives other threads time to post their
            // results.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(5)
        }
    }

    /** Builds the screen [from] started last, as Android would. */
    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> next(from: Activity): T {
        // Reading nextStartedActivity removes the intent from the queue, so each started screen
        // can be built only once; if nothing was started, the component lookup fails with a null
        // pointer.
        val i = shadowOf(from).nextStartedActivity
        // The class is loaded from the intent's component name and built with the same intent, so
        // its extras reach the new screen; setup takes it through create, start and resume.
        return Robolectric.buildActivity(Class.forName(i.component!!.className) as Class<T>, i).setup().get()
    }

    /** Hands the finished [child]'s result to [parent]. */
    private fun back(child: Activity, parent: Activity) =
        shadowOf(parent).receiveResult(child.intent, shadowOf(child).resultCode, shadowOf(child).resultIntent)

    /**
     * single throws when no user, or more than one, has this email.
     */
    private fun user(email: String) = backend.users.values.single { it.email == email }
    /**
     * The balance is the sum of the COINS wallet rows, with debits counted negative: a 500 credit
     * followed by a 400 debit for the mat gives 100, as the first test expects.
     */
    private fun coins(email: String) = backend.users.values.single { it.email == email }.tx.filter { it.walletName == "COINS" }
        .sumOf { if (it.transactionType == "DEBIT") -it.value.toInt() else it.value.toInt() }

    /** A new user signed in and onboarded in [country] (the app's own steps), whom the backend credits [coins]. */
    private fun onboard(email: String, country: String = "IN", coins: Int = 0) {
        newUser(email, country)
        // Clears the intents recorded while onboarding, so later next and nextStartedActivity
        // calls only see screens the test itself opens.
        shadowOf(HavApp.gContext as android.app.Application).clearNextStartedActivities()
        // The credit is posted even when coins is 0, so every onboarded user has a step-reward
        // row.
        backend.earn(user(email), "COINS", "STEP_REWARD", coins, "Steps reward")
        // The database write runs through offMain, and the same coin count goes into the local
        // score row so the app's cached balance matches the backend.
        offMain { AppDatabase.getInstance(HavApp.gContext).scoreDao().updateScore(0, 0, coins, 0) } // as the home tab stores the balance
    }

    /** The app from its launcher screen to the store tab. */
    private fun openStore(): Pair<DashBoardActivity, StoreFragment> {
        // The cast fails if the launch chain ends anywhere other than the dashboard.
        val dash = startApp() as DashBoardActivity
        // Selecting the store item switches tabs; single then requires exactly one attached
        // StoreFragment.
        dash.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_store
        return dash to dash.supportFragmentManager.fragments.filterIsInstance<StoreFragment>().single()
    }

    /**
     * Each row's name is read by reflection through getStoreResponse and getName, so any item
     * class with those getters works; an item without them throws NoSuchMethodException.
     */
    private fun names(rv: RecyclerView) = (rv.adapter as FastAdapter<*>).let { a ->
        (0 until a.itemCount).map { (a.getItem(it) as IItem<*>).let { i -> i.javaClass.getMethod("getStoreResponse").invoke(i) }.let { r -> r.javaClass.getMethod("getName").invoke(r) } }
    }

    /**
     * Without measure and layout no view holders are bound and findViewHolderForAdapterPosition
     * returns null; a 4000 px tall layout keeps the clicked row bound. An id of 0 clicks the whole
     * row, any other id clicks that child view.
     */
    private fun click(rv: RecyclerView, pos: Int, id: Int = 0) {
        rv.measure(0, 0); rv.layout(0, 0, 1000, 4000)
        rv.findViewHolderForAdapterPosition(pos)!!.itemView.let { if (id == 0) it else it.findViewById(id) }.performClick()
    }

    /**
     * Each custom input field wraps an inner ed_value EditText, and the text is set there.
     */
    private fun type(a: Activity, field: Int, text: String) = a.findViewById<View>(field).findViewById<EditText>(R.id.ed_value).setText(text)

    /**
     * Fills the address, pin, state and mobile fields on the order summary and presses pay.
     */
    private fun fillAddressAndPay(summary: Activity) {
        type(summary, R.id.cus_ed_address_line1, "1 Main Road"); type(summary, R.id.cus_ed_pin, "560001")
        type(summary, R.id.cus_ed_state, "Karnataka"); type(summary, R.id.cus_ed_mobile, "9876543210")
        summary.findViewById<View>(R.id.btn_proceed_pay).performClick()
    }

    /** Buys what [detail] shows: Get this, then the order summary with an address. */
    private fun buy(detail: StoreDetailActivity): Activity {
        // The Get this button only becomes visible once the product has loaded, so clicking
        // earlier would do nothing.
        until("the detail") { detail.findViewById<View>(R.id.btn_get_this).visibility == View.VISIBLE }
        detail.findViewById<View>(R.id.btn_get_this).performClick()
        val summary = next<Activity>(detail)
        fillAddressAndPay(summary)
        // A finishing summary counts as a placed order; a refused order leaves the summary open,
        // as the refusal tests check.
        until("the order") { summary.isFinishing }
        return summary
    }

    /** Your orders, from the store's top bar: its [n] rows, laid out. */
    private fun orderRows(dash: Activity, store: StoreFragment, n: Int): List<View> {
        // The orders screen is started through the dashboard hosting the store fragment, so next
        // reads it from dash.
        store.requireView().findViewById<View>(R.id.img_your_order).performClick()
        val rows = next<Activity>(dash).findViewById<RecyclerView>(R.id.rcv_order_list)
        // Waits for exactly n rows, so a list still filling in is not read early.
        until("the orders") { rows.adapter?.itemCount == n }
        // Laying out 2000 px tall binds a holder for each of the n rows before they are returned.
        rows.measure(0, 0); rows.layout(0, 0, 1000, 2000)
        return (0 until n).map { rows.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    /**
     * Matches lines of the form "OTP for <word> (<anything>): <six digits>" and keeps the last
     * one, so the newest code wins over earlier ones; if none has been logged, last throws
     * NoSuchElementException.
     */
    private fun loggedOtp() = Regex("OTP for \\w+ \\(.*\\): (\\d{6})").findAll(synchronized(log) { log.toString() }).last().groupValues[1]

    private fun enterOtp(otp: Activity, code: String) {
        // Clearing toasts first means a later check of the latest toast only sees what this
        // attempt produced.
        ShadowToast.reset()
        // One digit goes into each of the six boxes; a code shorter than six characters throws an
        // index error.
        listOf(R.id.edOtpCode1, R.id.edOtpCode2, R.id.edOtpCode3, R.id.edOtpCode4, R.id.edOtpCode5, R.id.edOtpCode6)
            .forEachIndexed { i, id -> otp.findViewById<EditText>(id).setText(code[i].toString()) }
        otp.findViewById<View>(R.id.btn_verify).performClick()
    }

    /**
     * Browses, pages, dismisses the tour, searches, filters and buys with one user, then follows
     * the result back to the store and into the order list.
     */
    @Test
    fun productFoundBySearchAndFilterIsBoughtShownInOrdersAndTheStoreRefreshes() {
        onboard("ann@example.com", coins = 500)
        val (dash, store) = openStore()
        val view = store.requireView()
        val list = view.findViewById<RecyclerView>(R.id.rv_store_list)
        // The first page holds two products; a third only appears once the next page is fetched.
        until("the first page") { names(list) == listOf("Fitness band", "Yoga mat") }
        // The banner pager's adapter holds exactly one page.
        until("the showcase banner") { view.findViewById<ViewPager>(R.id.vp_store_banner).adapter!!.count == 1 }
        // the end of the list loads the next page
        view.findViewById<NestedScrollView>(R.id.nst_store).run { measure(0, View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY)); layout(0, 0, 1000, 100); scrollTo(0, 10_000) }
        // The scroll view is measured at exactly 100 px and scrolled far past its end to reach the
        // bottom; the new item is appended after the first two rather than replacing them.
        until("the next page") { names(list) == listOf("Fitness band", "Yoga mat", "Skipping rope") }
        // the tour points at the store's top bar and is remembered once done
        val decor = dash.window.decorView as ViewGroup
        // The tour overlay is searched for anywhere under the window's decor view by its
        // description text; first throws if the tip was never shown.
        val tip = decor.allViews.filterIsInstance<TextView>().first { it.text == dash.getString(R.string.store_target_description) }
        (tip.parent as ViewGroup).allViews.filterIsInstance<TextView>().first { it.text == dash.getString(R.string.next) }.performClick()
        // Pressing next on the tip must store the tour as seen in preferences.
        assertTrue(HavApp.havPreference!!.storeShowCase == true)

        // search with two keywords: items matching either
        view.findViewById<View>(R.id.ed_search_store).requestFocus()
        val keywords = view.findViewById<RecyclerView>(R.id.rcv_top_search)
        // Focusing the search field brings up the keyword list, which must reach six entries
        // before positions are clicked.
        until("the keywords") { keywords.adapter!!.itemCount == 6 }
        click(keywords, 1); click(keywords, 5) // band, yoga
        // Chosen keywords are joined by a comma with no spaces, in the order they were clicked.
        assertEquals("band,yoga", view.findViewById<EditText>(R.id.ed_search_store).text.toString())
        // Both names and visibility are checked, since a list can hold the right items while still
        // hidden behind a loading or empty state.
        until("the search") { names(list) == listOf("Fitness band", "Yoga mat") && list.visibility == View.VISIBLE }
        // filter by category, and back
        view.findViewById<View>(R.id.img_filter).performClick()
        // The filter screen is started by the dashboard activity, not by the fragment's own
        // context.
        val filter = next<Activity>(dash)
        val cats = filter.findViewById<RecyclerView>(R.id.rcv_category)
        // Three categories must be loaded before position 2 can be bound and clicked.
        until("the categories") { cats.adapter!!.itemCount == 3 }
        click(cats, 2) // Shopping
        filter.findViewById<View>(R.id.txt_apply).performClick()
        // Apply only sets the filter screen's result; the dashboard receives it here, and that
        // delivery is what refilters the list.
        back(filter, dash)
        until("the filtered list") { names(list) == listOf("Yoga mat") }

        // buy it
        click(list, 0)
        // Clicking the only remaining row opens the detail screen for the mat.
        val detail = next<StoreDetailActivity>(dash)
        val summary = buy(detail)
        // 500 seeded coins minus the mat's 400 leave 100.
        assertEquals(100, coins("ann@example.com"))
        val order = user("ann@example.com").orders.single()
        assertEquals("Yoga mat", order["name"])
        // After a successful order, the summary's next screen is the voucher success screen.
        assertEquals(VoucherSuccessActivity::class.java.name, shadowOf(summary).nextStartedActivity.component!!.className)
        // the result goes through the detail screen to the store, which reloads
        back(summary, detail)
        detail.finish()
        back(detail, dash)
        // The reload clears the search text and shows the list again.
        until("the store reload") { view.findViewById<EditText>(R.id.ed_search_store).text.isEmpty() && list.visibility == View.VISIBLE }

        // Your orders
        val row = orderRows(dash, store, 1).single()
        // The order id on the row must be the one the backend stored for this order.
        assertEquals(order["uniqueOrderId"], row.findViewById<TextView>(R.id.txt_order_id_value).text.toString())
        // A store product order reads as placed, unlike the voucher orders in the last test, which
        // read as delivered.
        assertEquals(dash.getString(R.string.txt_order_placed), row.findViewById<TextView>(R.id.txt_item_delivered).text.toString())
    }

    @Test
    fun tooFewCoinsAreRefused() {
        // 150 coins is below both the band's rate and the mat's price of 400.
        onboard("bob@example.com", coins = 150)
        // the reduced rate of the band needs 1200 coins
        val band = Robolectric.buildActivity(StoreDetailActivity::class.java, Intent().putExtra("id", "it0000000000000000000002")).setup().get()
        until("the band") { band.findViewById<View>(R.id.btn_get_this).visibility == View.VISIBLE }
        // With too few coins, the checkbox for the reduced rate is disabled and the
        // insufficient-coins label is shown.
        assertFalse(band.findViewById<View>(R.id.chk_box).isEnabled)
        assertEquals(View.VISIBLE, band.findViewById<View>(R.id.txt_insufficient).visibility)
        // the mat costs 400: the backend refuses, and the failure is shown
        val mat = Robolectric.buildActivity(StoreDetailActivity::class.java, Intent().putExtra("id", "it0000000000000000000005")).setup().get()
        until("the mat") { mat.findViewById<View>(R.id.btn_get_this).visibility == View.VISIBLE }
        mat.findViewById<View>(R.id.btn_get_this).performClick()
        val summary = next<Activity>(mat)
        fillAddressAndPay(summary)
        // A refusal is shown as a dialog fragment tagged failed_voucher_dialog, not as a finished
        // screen.
        until("the refusal") { summary.supportFragmentManagerOrNull()?.findFragmentByTag("failed_voucher_dialog") != null }
        assertFalse(summary.isFinishing)
        val failed = summary.supportFragmentManagerOrNull()!!.findFragmentByTag("failed_voucher_dialog")!!.requireView()
        // The dialog shows the backend's refusal message as it stands.
        assertTrue(failed.allViews.filterIsInstance<TextView>().any { it.text == "insufficient coins" })
        // The refusal neither debits coins nor creates an order.
        assertEquals(150, coins("bob@example.com"))
        assertTrue(user("bob@example.com").orders.isEmpty())
    }

    @Test
    fun aProductTheStoreNoLongerHasShowsTheRetryView() {
        onboard("fay@example.com")
        // An id the backend does not know, so loading the product fails.
        val gone = Robolectric.buildActivity(StoreDetailActivity::class.java, Intent().putExtra("id", "it0000000000000000000099")).setup().get()
        // On failure, the collapsing product area is hidden and the connection-retry layout takes
        // its place.
        until("the retry view") { gone.findViewById<View>(R.id.cst_collapse).visibility == View.GONE && gone.findViewById<View>(R.id.lyt_internet).visibility == View.VISIBLE }
        // The buy button stays hidden, so a missing product cannot be ordered.
        assertEquals(View.GONE, gone.findViewById<View>(R.id.btn_get_this).visibility)
    }

    @Test
    fun cardPurchaseIsRedeemedOnlyOnceTheGatewayPays() {
        // 1500 coins is enough for the band; the separate 10 gem credit goes to the GEMS wallet.
        onboard("eve@example.com", coins = 1500)
        backend.earn(user("eve@example.com"), "GEMS", "STEP_REWARD", 10, "Gems")
        val band = Robolectric.buildActivity(StoreDetailActivity::class.java, Intent().putExtra("id", "it0000000000000000000002")).setup().get()
        until("the band") { band.findViewById<View>(R.id.btn_get_this).visibility == View.VISIBLE }
        band.findViewById<View>(R.id.btn_get_this).performClick()
        val summary = next<Activity>(band)
        // Picks card payment, which goes through PaymentGateway instead of a pure coin spend.
        summary.findViewById<View>(R.id.view_credit_card).performClick()
        fillAddressAndPay(summary) // the gateway answers unpaid
        until("the refusal") { summary.supportFragmentManagerOrNull()?.findFragmentByTag("failed_voucher_dialog") != null }
        val failed = summary.supportFragmentManagerOrNull()!!.findFragmentByTag("failed_voucher_dialog")!!.requireView()
        // The unpaid gateway answer surfaces as the "can't purchase" message.
        assertTrue(failed.allViews.filterIsInstance<TextView>().any { it.text == "can't purchase" })
        assertTrue(user("eve@example.com").orders.isEmpty())
        // A failed card payment leaves the coin balance at 1500 and creates no order.
        assertEquals(1500, coins("eve@example.com"))

        // The retry is made on the same summary screen, which kept its filled-in address after the
        // refusal.
        PaymentGateway.pays = true
        summary.findViewById<View>(R.id.btn_proceed_pay).performClick()
        until("the order") { summary.isFinishing }
        assertEquals("Fitness band", user("eve@example.com").orders.single()["name"])
        assertEquals(VoucherSuccessActivity::class.java.name, shadowOf(summary).nextStartedActivity.component!!.className)
    }

    /**
     * Returns null for an activity that is not a FragmentActivity, so the waits keep polling
     * instead of throwing.
     */
    private fun Activity.supportFragmentManagerOrNull() = (this as? androidx.fragment.app.FragmentActivity)?.supportFragmentManager

    @Test
    fun bounzRegistrationOfAnAeUserPassesTheLoggedOtp() {
        // A user onboarded in AE, for whom the store shows the Bounz entry.
        onboard("cy@example.com", country = "AE")
        val (dash, store) = openStore()
        val register = store.requireView().findViewById<TextView>(R.id.btnBounzRegister)
        until("the Bounz entry") { register.visibility == View.VISIBLE && register.text == dash.getString(R.string.txt_home_wallet_bounz_activate) } // set once the user's answer is in
        register.performClick()
        // The bottom sheet is read from the fragment's own field; !! fails if the click did not
        // create it.
        val sheet = store.bottomSheetDialog!!
        sheet.findViewById<View>(R.id.cus_ed_mobile)!!.findViewById<EditText>(R.id.ed_value).setText("5012345678")
        sheet.findViewById<View>(R.id.btn_proceed)!!.performClick()
        // The OTP screen is started through the dashboard activity.
        val otp = next<Activity>(dash)
        // Waits until an OTP line appears in the captured output before parsing it.
        until("the OTP") { Regex("OTP for").containsMatchIn(synchronized(log) { log.toString() }) }
        val code = loggedOtp()
        // Picks a code that cannot equal the real one: 222222 when the real code is 111111, and
        // 111111 otherwise.
        enterOtp(otp, if (code == "111111") "222222" else "111111")
        until("the refusal") { ShadowToast.getTextOfLatestToast() == "invalid otp" }
        // A wrong code keeps the OTP screen open so the user can try again.
        assertFalse(otp.isFinishing)
        enterOtp(otp, code)
        until("the registration") { otp.isFinishing }
        // Only after the OTP screen's result reaches the dashboard does the sheet switch to its
        // success state.
        back(otp, dash)
        assertEquals(View.VISIBLE, sheet.findViewById<View>(R.id.llBounzRegistrationSuccess)!!.visibility)
        assertEquals(true, user("cy@example.com").profile["isBounzRegistered"])
        sheet.findViewById<View>(R.id.ivBounzAppUrl)!!.performClick() // shop now: the backend's Bounz page
        // The shop-now link opens a view intent whose data is the backend's base address followed
        // by page/bounz.
        assertEquals(backend.base + "page/bounz", shadowOf(dash).nextStartedActivity.dataString)
    }

    @Test
    fun voucherCardPreSignUpCostsItsCoinsAndUnlocksVouchersDeliveredInYourOrders() {
        // 300 coins covers the 100-coin pre-sign-up.
        onboard("di@example.com", coins = 300)
        val vouchers = Robolectric.buildActivity(VoucherActivity::class.java).setup().get()
        val grid = vouchers.findViewById<RecyclerView>(R.id.rv_voucher_list)
        // Two vouchers are listed before the card pre-sign-up.
        until("the vouchers") { grid.adapter!!.itemCount == 2 }
        vouchers.findViewById<View>(R.id.img_voucher_card).performClick()
        val signUp = next<Activity>(vouchers)
        // Waits until the cost label is filled in from the backend before typing.
        until("the labels") { signUp.findViewById<TextView>(R.id.tvRedeemVoucherIconCoin).text == "100" }
        type(signUp, R.id.cus_ed_name, "Di Test"); type(signUp, R.id.cus_ed_mobile, "9876543210")
        signUp.findViewById<View>(R.id.btnRedeem).performClick()
        val otp = next<Activity>(signUp)
        until("the OTP") { Regex("OTP for").containsMatchIn(synchronized(log) { log.toString() }) }
        val code = loggedOtp()
        // Same wrong-code choice as in the Bounz test: it never matches the logged code.
        enterOtp(otp, if (code == "111111") "222222" else "111111")
        until("the refusal") { ShadowToast.getTextOfLatestToast() == "invalid otp" }
        enterOtp(otp, code)
        // peekNextStartedActivity leaves the intent in the queue, so next(otp) below can still
        // build the verified screen.
        until("the verified screen") { shadowOf(otp).peekNextStartedActivity() != null }
        assertEquals(true, user("di@example.com").profile["preSignedUp"])
        assertEquals(200, coins("di@example.com")) // the pre-sign-up costs its 100 coins
        val ok = next<Activity>(otp)
        ok.findViewById<View>(R.id.btn_okay).performClick()
        // Results are handed back from the innermost screen outward, ending at the voucher list,
        // which then reloads.
        back(ok, otp); back(otp, signUp); back(signUp, vouchers)
        // unlocked: a voucher bought twice is delivered at once, each order with the next id
        until("the reload") { grid.adapter!!.itemCount == 2 }
        // Each round clicks the first voucher, opens its detail and buys it, giving two orders.
        repeat(2) { click(grid, 0); buy(next(vouchers)) }
        val (dash, store) = openStore()
        val rows = orderRows(dash, store, 2)
        // Orders are listed newest first, so the second purchase's ORD100001 comes before
        // ORD100000.
        assertEquals(listOf("ORD100001", "ORD100000"), rows.map { it.findViewById<TextView>(R.id.txt_order_id_value).text.toString() })
        assertTrue(rows.all { it.findViewById<TextView>(R.id.txt_item_delivered).text == dash.getString(R.string.txt_order_delivered) })
    }
}
