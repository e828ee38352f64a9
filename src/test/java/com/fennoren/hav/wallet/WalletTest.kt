/*
 * Exercises the wallet, transaction, card option and HavPay sign-up screens under Robolectric
 * against a backend. walletUser seeds a signed-in user through the app's own API client, running
 * each call synchronously off the main thread. Tests then edit the backend's User directly (its
 * transaction list, card and profile) and check screen texts and row counts through waitFor. The
 * static PaymentGateway.pays flag decides whether payments report as paid; it starts false and is
 * reset after each test.
 */
package com.fennoren.hav.wallet

import android.app.Activity
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Tx
import backend.User
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.model.request.step.StepRequest
import com.fennoren.hav.model.request.step.UserActivity
import com.fennoren.hav.offMain
import com.fennoren.hav.signIn
import com.fennoren.hav.startBackend
import com.fennoren.hav.view.activity.HavCardActivity
import com.fennoren.hav.view.activity.VoucherActivity
import com.fennoren.hav.view.activity.VoucherCardSignUpActivity
import com.fennoren.hav.view.activity.hav_pay.SignUpForHavPayActivity
import com.fennoren.hav.view.activity.wallet.CardOptionActivity
import com.fennoren.hav.view.activity.wallet.TransactionActivity
import com.fennoren.hav.view.activity.wallet.WalletActivity
import com.fennoren.hav.waitFor
import com.hbb20.CountryCodePicker
import org.junit.After
import payment.PaymentGateway
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class WalletTest {
    /**
     * JUnit creates a new test instance for each test method, so this initializer starts a fresh
     * backend for every test.
     */
    private val backend = startBackend()

    @After fun stop() { backend.stop(); PaymentGateway.pays = false }

    /**
     * Executes the call synchronously inside offMain; body()!! fails on an error response or an
     * empty body.
     */
    private fun <T> call(c: retrofit2.Call<T>): T = offMain { c.execute().body()!! }

    /** An Indian user who walked 10000 steps on each of the last 12 days (120 coins) and bought a 100-coin voucher. */
    private fun walletUser(card: Boolean = false): User {
        signIn("wal@example.com", "Wal Let")
        HavApp.havPreference!!.setMyCountryCode("IN")
        val api = CommonUtil.getApiInterface(); val h = CommonUtil.getHeader()
        // The twelve days before today; today itself is left out, so same-day rows added by tests
        // stay separate.
        val days = (1L..12L).map { LocalDate.now().minusDays(it) }
        // Each day gets one hour of 10000 steps, and the twelve days together earn the 120 coins
        // from the comment above.
        call(api.setStepData(StepRequest(ArrayList(days.map { UserActivity("${it}T08:00:00", "${it}T09:00:00", "step_count", 10000) })), h))
        call(api.redeem(hashMapOf("itemId" to "it0000000000000000000003"), h))
        // Only when card is true does the user get an activated prepaid card.
        if (card) call(api.activateUser(hashMapOf("name" to "Wal Let"), h))
        // single assumes this backend holds no user other than the one just signed in.
        return backend.users.values.single()
    }

    private fun <T : Activity> start(c: Class<T>) = Robolectric.buildActivity(c).setup().get()
    private fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()
    private fun rows(a: Activity, id: Int) = a.findViewById<RecyclerView>(id).adapter!!.itemCount
    /**
     * Returns the most recently shown dialog; !! fails if none was shown.
     */
    private fun sheet() = ShadowDialog.getLatestDialog()!!

    @Test
    fun walletShowsBalancesCardAndHistoryByPeriod() {
        val user = walletUser()
        // A 5-coin credit from two months ago, added at the front of the list, falls outside the
        // default one-month history but still counts in the totals.
        user.tx.add(0, Tx("COINS", "CREDIT", "STEP_REWARD", "${LocalDate.now().minusMonths(2)}T08:00:00", "5", "Steps"))
        HavApp.havPreference!!.setPreSign(true)
        val w = start(WalletActivity::class.java)
        // Balance is 120 + 5 earned minus 100 spent, which is 25.
        waitFor("balances") { text(w, R.id.txt_balance_coin) == "25" }
        assertEquals("125", text(w, R.id.txt_earned_coin))
        assertEquals("100", text(w, R.id.txt_spent_coin))
        // The two-month-old credit is left out, so 12 + 1 rows.
        assertEquals(13, rows(w, R.id.rcv_wallet_history)) // last month: 12 step rewards and the purchase

        w.findViewById<View>(R.id.txt_apply_card).performClick() // a pre-signed-up user activates the card here
        sheet().findViewById<View>(R.id.cus_ed_name).findViewById<EditText>(R.id.ed_value).setText("Wal L")
        sheet().findViewById<View>(R.id.btn_proceed).performClick()
        // The masked card number is shown in groups of four separated by spaces.
        waitFor("card") { user.card != null && text(w, R.id.txt_card_number) == user.card!!.masked.chunked(4).joinToString(" ") }
        assertEquals("Wal L", text(w, R.id.txt_card_holder_name))
        assertEquals(w.getString(R.string.txt_active), text(w, R.id.txt_card_status_value))
        // A newly activated card has nothing loaded yet.
        assertEquals("0.0", text(w, R.id.txt_available_balance_value))

        w.findViewById<AppCompatSpinner>(R.id.spinner_history).setSelection(1)
        // The three-month period adds the two-month-old credit, making 14 rows.
        waitFor("three months") { rows(w, R.id.rcv_wallet_history) == 14 }
    }

    @Test
    fun walletRefusesAnEmptyOrUnpaidTopUpCreditsAPaidOneAndLinksByThePreSignUpState() {
        val card = walletUser(card = true).card!!
        val w = start(WalletActivity::class.java)
        waitFor("card") { text(w, R.id.txt_card_number).startsWith("XXXX XXXX XXXX") }
        w.findViewById<View>(R.id.txt_top_up).performClick()
        val topUp = sheet()
        // Proceeding with an empty amount must be refused without starting a payment.
        topUp.findViewById<View>(R.id.btn_topup_proceed).performClick()
        // Runs the posted main-thread tasks, so any dialog or request the click caused would
        // already be visible.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        // The same sheet is still the latest dialog and no payment was recorded.
        assertTrue(topUp.isShowing && sheet() === topUp && backend.payments.isEmpty())
        topUp.findViewById<View>(R.id.cus_ed_topup_amount).findViewById<EditText>(R.id.ed_value).setText("100")
        topUp.findViewById<View>(R.id.btn_topup_proceed).performClick()
        // A new alert sheet replaces the top-up sheet once the order is answered.
        waitFor("top-up order") { sheet() !== topUp && sheet().findViewById<View>(R.id.tvTopUpAlert) != null }
        // The payment is recorded even though the gateway reports it unpaid.
        assertEquals(1, backend.payments.size)
        assertEquals("can't purchase", sheet().findViewById<TextView>(R.id.tvTopUpAlert)!!.text.toString()) // the gateway answers unpaid
        assertEquals(0.0, card.loaded, 0.0)
        // Row count before the paid top-up, so the credit must add exactly one row.
        val history = rows(w, R.id.rcv_wallet_history)
        PaymentGateway.pays = true
        w.findViewById<View>(R.id.txt_top_up).performClick()
        sheet().findViewById<View>(R.id.cus_ed_topup_amount)!!.findViewById<EditText>(R.id.ed_value).setText("100")
        sheet().findViewById<View>(R.id.btn_topup_proceed)!!.performClick()
        // A paid top-up of 100 loads the card to 100.0 and adds its history row.
        waitFor("the credit") { text(w, R.id.txt_available_balance_value) == "100.0" && rows(w, R.id.rcv_wallet_history) == history + 1 }
        assertEquals("successfully redeemed", sheet().findViewById<TextView>(R.id.tvTopUpAlert)!!.text.toString())

        val p = HavApp.havPreference!!
        // The wallet tile opens a screen chosen by the pre-sign-up pair (preSign, preSignActive):
        // neither set opens the sign-up, preSign alone opens the vouchers, and both open the card
        // screen.
        for ((state, screen) in listOf(Pair(false, false) to VoucherCardSignUpActivity::class, Pair(true, false) to VoucherActivity::class,
                Pair(true, true) to HavCardActivity::class)) {
            p.setPreSign(state.first); p.setPreSignActive(state.second)
            w.findViewById<View>(R.id.view_wallet_tile).performClick()
            assertEquals(screen.java.name, shadowOf(w).nextStartedActivity.component!!.className)
        }
        // The post-pay link always opens the HavPay sign-up, whatever the pre-sign-up state.
        w.findViewById<View>(R.id.txt_to_activate_post_pay).performClick()
        assertEquals(SignUpForHavPayActivity::class.java.name, shadowOf(w).nextStartedActivity.component!!.className)
    }

    @Test
    fun transactionTabsFilterCoinAndCardRows() {
        val user = walletUser(card = true)
        call(CommonUtil.getApiInterface().reloadPrePaidCard(hashMapOf("coins" to 10), CommonUtil.getHeader())) // a coin debit and a card credit
        user.tx += Tx("COINS", "CREDIT", "DAILY_BONUS_REWARD", "${LocalDate.now()}T23:59:59", "3", "Bonus") // a yellow row on top
        val t = start(TransactionActivity::class.java)
        // All tab: 12 step rewards, the voucher purchase, the reload's coin debit and card credit,
        // and the bonus row make 16.
        waitFor("all") { rows(t, R.id.rcv_transaction) == 16 }
        t.findViewById<View>(R.id.txt_transaction_coin).performClick()
        // The coin tab drops only the card credit, leaving 15.
        waitFor("coin") { rows(t, R.id.rcv_transaction) == 15 }
        t.findViewById<View>(R.id.txt_transaction_card).performClick()
        // The card tab holds only the reload's card credit.
        waitFor("card") { rows(t, R.id.rcv_transaction) == 1 && text(t, R.id.txt_wallet_transaction_type) == "Card reload" }
        // the recycled top row loses the bonus row's yellow
        assertTrue(t.findViewById<TextView>(R.id.txt_wallet_transaction_type).currentTextColor != t.getColor(R.color.yellow_10))
    }

    @Test
    fun cardOptionsLockAndUnlockTheCard() {
        val card = walletUser(card = true).card!!
        val o = start(CardOptionActivity::class.java) as FragmentActivity
        // Each round toggles the block switch and confirms in the dialog; the card's status must
        // become 3, then 1.
        for (status in listOf(3, 1)) {
            o.findViewById<View>(R.id.sw_enable_block_card).performClick()
            // Idling lets the switch's click show the confirmation dialog before it is looked up
            // by tag.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            val d = o.supportFragmentManager.findFragmentByTag("block_card_alert") as DialogFragment
            d.requireView().findViewById<View>(R.id.txt_card_block).performClick()
            waitFor("card status $status") { card.status == status }
        }
    }

    @Test
    fun havPaySignUpNeedsANameAndGoesOnOnlyWhenBharatXPays() {
        val user = walletUser()
        val s = start(SignUpForHavPayActivity::class.java)
        // Applying with no name shows the name error.
        s.findViewById<View>(R.id.btn_apply).performClick()
        assertEquals(View.VISIBLE, s.findViewById<View>(R.id.txt_name_error).visibility)
        s.findViewById<View>(R.id.cus_ed_name).findViewById<EditText>(R.id.ed_value).setText("Wal Let")
        val mobile = s.findViewById<View>(R.id.cus_ed_mobile)
        // Country code 91 together with the typed number is stored as +919876543210.
        mobile.findViewById<CountryCodePicker>(R.id.country_code_picker).setCountryForPhoneCode(91)
        mobile.findViewById<EditText>(R.id.ed_value).setText("9876543210")
        s.findViewById<View>(R.id.btn_apply).performClick()
        // BharatX answers unpaid: the test transaction is refunded, the user told and the rejection recorded
        waitFor("the refusal") { s.isFinishing && user.profile["isBharatXRejected"] == true }
        assertEquals("+919876543210", HavApp.havPreference!!.bharatXUserPhone)
        // The refused sign-up leaves no payment behind.
        assertTrue(backend.payments.isEmpty())
        assertEquals("ineligible", ShadowToast.getTextOfLatestToast())

        PaymentGateway.pays = true
        // A fresh screen for the paid attempt, since the first one finished after the refusal.
        val paid = start(SignUpForHavPayActivity::class.java) as FragmentActivity
        paid.findViewById<View>(R.id.cus_ed_name).findViewById<EditText>(R.id.ed_value).setText("Wal Let")
        paid.findViewById<View>(R.id.cus_ed_mobile).findViewById<CountryCodePicker>(R.id.country_code_picker).setCountryForPhoneCode(91)
        paid.findViewById<View>(R.id.cus_ed_mobile).findViewById<EditText>(R.id.ed_value).setText("9876543210")
        paid.findViewById<View>(R.id.btn_apply).performClick()
        waitFor("the processed dialog") { paid.supportFragmentManager.findFragmentByTag("bharatx_processed") != null }
        assertEquals(true, user.profile["isSignedBharatX"])
        // Even the paid sign-up leaves no payment in the backend's list.
        assertTrue(backend.payments.isEmpty())
        (paid.supportFragmentManager.findFragmentByTag("bharatx_processed") as DialogFragment).requireView().findViewById<View>(R.id.btn_ok).performClick()
        // Pressing OK finishes the screen with a finish=true result for its caller.
        assertTrue(paid.isFinishing && shadowOf(paid).resultIntent.getBooleanExtra("finish", false))
    }

    @Test
    fun walletCashbackIsRedeemedOnceGenerated() {
        val user = walletUser(card = true)
        // 500 coins earned today on top of the seeded history.
        user.tx += Tx("COINS", "CREDIT", "STEP_REWARD", "${LocalDate.now()}T08:00:00", "500", "Steps")
        // Saves a pre-sign-up for the user directly through the API before the wallet opens.
        call(CommonUtil.getApiInterface().preSignUpSave(hashMapOf("phoneNumber" to "+919876543210", "userName" to "Wal Let"), CommonUtil.getHeader()))
        val w = start(WalletActivity::class.java)
        waitFor("cashback") { w.findViewById<View>(R.id.flCashbackGen).visibility == View.VISIBLE }
        // The generated cashback reward is shown as ₹50.
        assertEquals("₹50", text(w, R.id.tvCashBackReward))
        assertEquals("100", text(w, R.id.tvCashBackRemainingAmount)) // of the money target: nothing loaded on the card yet
        w.findViewById<View>(R.id.llCashbackRedeem).performClick()
        // Redeeming sets the card's cashback flag in the backend.
        waitFor("redeemed") { user.card!!.cashback }
        val t = start(TransactionActivity::class.java) // a card credit
        waitFor("all") { rows(t, R.id.rcv_transaction) > 1 } // the opening list, before the tab is changed
        t.findViewById<View>(R.id.txt_transaction_card).performClick()
        // The cashback shows as the card tab's single row, labelled Cashback.
        waitFor("card") { rows(t, R.id.rcv_transaction) == 1 && text(t, R.id.txt_wallet_transaction_type) == "Cashback" }
    }
}
