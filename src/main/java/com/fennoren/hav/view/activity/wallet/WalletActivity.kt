/*
 * Shows the user's wallet: coin, gem or bounz balances, the prepaid card tile with its balance,
 * and the transaction history for a chosen period, with entry points for card sign-up, activation,
 * top-up and Hav Pay. onLoad is the one refresh path. It checks the network, then fires
 * factoryRequest for wallet, card and history together and staticLabelRequest for the labels, and
 * it runs on every onResume, on retry, on a period change and after activation. Screens that can
 * change the card are opened through walletLauncher, whose result runs reload: that drops the
 * pre-sign-up caches on a background thread before calling onLoad on the main thread. The card
 * last loaded is kept in cardUserData for the settings screen.
 */
package com.fennoren.hav.view.activity.wallet

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.fennoren.hav.BaseActivity
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.data.communication.CurrencyUtils
import com.fennoren.hav.data.communication.repositry.factory.HavViewModel
import com.fennoren.hav.data.util.AnalyticsUtil
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.databinding.ActivityWalletBinding
import com.fennoren.hav.databinding.DialogBottomTopupAlertBinding
import com.fennoren.hav.databinding.DialogBottomTopupBinding
import com.fennoren.hav.databinding.DialogBottomWalletBinding
import com.fennoren.hav.model.request.RequestValue
import com.fennoren.hav.model.request.RequestValueWithDay
import com.fennoren.hav.model.responds.wallet.CardBalance
import com.fennoren.hav.model.responds.wallet.CardUserData
import com.fennoren.hav.model.responds.wallet.WalletInfoResponse
import com.fennoren.hav.status.StatusCodes
import com.fennoren.hav.view.activity.HavCardActivity
import com.fennoren.hav.view.activity.VoucherActivity
import com.fennoren.hav.view.activity.VoucherCardSignUpActivity
import com.fennoren.hav.view.activity.hav_pay.SignUpForHavPayActivity
import com.fennoren.hav.view.adapter.wallet.WalletRowAdapter
import com.fennoren.hav.view_model.OtpViewModel
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.inmobi.ads.InMobiInterstitial
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.onComplete
import payment.PaymentGateway
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class WalletActivity : BaseActivity() {
    private lateinit var binding: ActivityWalletBinding
    /**
     * Both view models are created in onCreate and are null before it, so every call through them
     * is null-safe.
     */
    private var havViewModel: HavViewModel? = null
    private var otpViewModel: OtpViewModel? = null
    private lateinit var walletRowAdapter: WalletRowAdapter
    /**
     * Read once in onCreate. "AE" switches the balances to bounz, "IN" shows Hav Pay, and the
     * currency sign on the card is taken from it.
     */
    private var countryCode = ""
    /**
     * The card from the last successful wallet response, or null before one arrives; the settings
     * button reads its link and status from here.
     */
    private var cardUserData: CardUserData? = null

    // History period of spinnerHistory, in months.
    private val periods = intArrayOf(1, 3, 6)
    /**
     * Starts equal to periods[0], so the spinner's initial selection of position 0 changes
     * nothing. factoryRequest counts this many months back for the history start.
     */
    private var months = 1

    // The sign-up screens answer finish = true; the pre-sign-up caches are dropped before the reload.
    var walletLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.data?.getBooleanExtra("finish", false) == true) reload()
    }

    /**
     * Runs PreSignUpCacheCleaner off the main thread, and Anko's onComplete brings the refresh
     * back to the main thread, so the requests in onLoad start only after the cleaner has
     * returned.
     */
    private fun reload() = doAsync {
        PreSignUpCacheCleaner(this)
        onComplete { onLoad() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view models are set up first, ahead of the request that onResume makes;
        // ViewModelProvider keeps the same instances across configuration changes.
        havViewModel = ViewModelProvider(this)[HavViewModel::class.java]
        otpViewModel = ViewModelProvider(this)[OtpViewModel::class.java]
        binding = ActivityWalletBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.topBarWallet)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.topBarWallet.setNavigationOnClickListener { onBackPressed() }
        // A single space keeps the toolbar title blank.
        supportActionBar?.title = " "

        // Must run before setAdapter, which hands countryCode to the adapter. A missing preference
        // becomes the text "null" here, which matches neither "AE" nor "IN".
        countryCode = HavApp.havPreference?.getMyCountryCode().toString()
        setAdapter()
        setListeners()
        loadInterstitialAds()
    }

    override fun onStart() {
        super.onStart()
        // Logged on each start, including returns from the screens this one opens.
        AnalyticsUtil.screenTrack(true, true, AnalyticsUtil.ScreenNames.WALLET_SCREEN)
    }

    // Reloads on every return, so a card lock, top-up or sign-up done elsewhere shows at once.
    override fun onResume() {
        super.onResume()
        onLoad()
    }

    override fun onDestroy() {
        super.onDestroy()
        havViewModel?.cancelJobs()
    }

    private fun loadInterstitialAds() {
        try {
            // The interstitial is built on the application context and loaded at once. An
            // exception thrown while building or loading it is recorded to Crashlytics instead of
            // ending the screen.
            InMobiInterstitial(HavApp.gContext, 1640356881027, WalletInterstitialAdListener()).load()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Online, it hides the offline panel, shows the content and fires both requests, and the
     * wallet request turns on its own loader. Offline, it also hides the loader, which an earlier
     * request may have left on, and shows the offline panel, whose retry button calls back here.
     */
    private fun onLoad() {
        if (CommonUtil.isConnectedToNetwork(this)) {
            binding.lytInternet.cstInternet.visibility = View.GONE
            binding.nstWalletScroll.visibility = View.VISIBLE
            factoryRequest()
            staticLabelRequest()
        } else {
            binding.relWalletLoader.visibility = View.GONE
            binding.nstWalletScroll.visibility = View.GONE
            binding.lytInternet.cstInternet.visibility = View.VISIBLE
        }
    }

    private fun setAdapter() {
        binding.rcvWalletHistory.layoutManager = LinearLayoutManager(this)
        binding.rcvWalletHistory.itemAnimator = DefaultItemAnimator()
        // The list starts empty and is filled by factoryRequest; the coin equivalent falls back to
        // 1.0 when the preference is missing.
        walletRowAdapter = WalletRowAdapter(
            this, ArrayList(), countryCode, HavApp.havPreference?.getHavCoinEquivalent() ?: 1.0
        )
        binding.rcvWalletHistory.adapter = walletRowAdapter

        // The spinner position indexes periods, so the entries of R.array.wallet_history must be
        // the same three periods in the same order; a fourth entry would index past the array.
        binding.spinnerHistory.adapter = ArrayAdapter.createFromResource(
            this, R.array.wallet_history, android.R.layout.simple_spinner_item
        ).also { it.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item) }
        binding.spinnerHistory.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The first call comes from the layout pass with the period already shown.
                if (periods[position] == months) return
                months = periods[position]
                // Any period other than 1 or 3 months logs the six-month event.
                AnalyticsUtil.firebaseEventLog(
                    when (months) {
                        1 -> AnalyticsUtil.Events.VIEW_LAST_MONTH_WALLET_TRANSACTIONS
                        3 -> AnalyticsUtil.Events.VIEW_LAST_THREE_MONTH_WALLET_TRANSACTIONS
                        else -> AnalyticsUtil.Events.VIEW_LAST_SIX_MONTH_WALLET_TRANSACTIONS
                    }, ""
                )
                // A period change reruns the whole onLoad with the new months value, not only the
                // history.
                onLoad()
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
    }

    private fun setListeners() {
        binding.lytInternet.btnRetry.setOnClickListener { onLoad() }
        // The "see more" text and its arrow both open the full transaction list.
        val history = View.OnClickListener { startActivity(Intent(this, TransactionActivity::class.java)) }
        binding.txtSeeMore.setOnClickListener(history)
        binding.imgArrow.setOnClickListener(history)
        // An active pre-sign-up shows the card, a pending one the vouchers; anyone else is taken to the sign-up.
        val card = View.OnClickListener {
            if (HavApp.havPreference?.getPreSignActive() == true) {
                startActivity(Intent(this, HavCardActivity::class.java))
            } else if (HavApp.havPreference?.getPreSign() == true) {
                startActivity(Intent(this, VoucherActivity::class.java))
            } else {
                // Launched for a result, so a finished sign-up reloads the wallet through
                // walletLauncher. The other screens here are started plainly, and their changes
                // are picked up by onResume.
                walletLauncher.launch(Intent(this, VoucherCardSignUpActivity::class.java))
            }
        }
        binding.viewWalletTile.setOnClickListener(card)
        binding.txtCardView.setOnClickListener(card)
        binding.imgArrowCard.setOnClickListener(card)
        // A pre-signed-up user activates the card in place through showActivateSheet; anyone else
        // goes to the sign-up screen, as with the card tile.
        val apply = View.OnClickListener {
            if (HavApp.havPreference?.getPreSign() == true) {
                showActivateSheet()
            } else {
                walletLauncher.launch(Intent(this, VoucherCardSignUpActivity::class.java))
            }
        }
        binding.txtApplyCard.setOnClickListener(apply)
        binding.txtHavCardApply.setOnClickListener(apply)
        binding.txtBuyNow.setOnClickListener { startActivity(Intent(this, VoucherActivity::class.java)) }
        binding.txtTopUp.setOnClickListener { showTopUpSheet() }
        // cardLink is null until a wallet response has set cardUserData, and the status then
        // defaults to 1, the value showCard lights as active.
        binding.imgSettings.setOnClickListener {
            startActivity(
                Intent(this, CardOptionActivity::class.java)
                    .putExtra("cardLink", cardUserData?.cardLink)
                    .putExtra("status", cardUserData?.cardStatus ?: 1)
            )
        }
        binding.txtToActivatePostPay.setOnClickListener {
            // Hav Pay sign-up also goes through walletLauncher, so its finish result reloads the
            // wallet.
            walletLauncher.launch(Intent(this, SignUpForHavPayActivity::class.java))
        }
    }

    // The four-API wallet request; its key is the one HavCacheUtil and HavCacheExpiry list.
    private fun factoryRequest() {
        binding.relWalletLoader.visibility = View.VISIBLE
        val c = Calendar.getInstance()
        // History starts on the same day, months back. Calendar clamps the day when the target
        // month is shorter, so one month back from the 31st lands on the last day of a 30-day
        // month.
        c.add(Calendar.MONTH, -months)
        val history = RequestValueWithDay()
        // Locale.US keeps the yyyy-MM-dd digits ASCII whatever the device language.
        history.from = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(c.time)
        history.limit = -1
        history.type = 3
        val map = HashMap<String, Any>()
        // All four APIs go in one map and come back in one response, which is read field by field
        // below.
        map["Wallet.get_transactions_v2"] = history
        map["PrepaidCard.get"] = RequestValue()
        map["Wallet.get_status"] = RequestValue()
        map["PrepaidCard.get_balance"] = RequestValue()

        havViewModel?.getDataInfo(map)?.observe(this) {
            // The loader goes down on any answer; on a failed status the screen keeps whatever it
            // showed before.
            binding.relWalletLoader.visibility = View.GONE
            if (it.status) {
                it.walletGetStatus?.let { status -> showBalance(status) }
                // showCard runs even when card and balance are null, which switches the tile to
                // its apply state.
                showCard(it.walletCardUserData, it.walletCardBalance)
                it.walletGetTransactions?.let { list ->
                    walletRowAdapter.addWalletTransactions(list)
                    // Redraws every row once the transactions have been handed to the adapter.
                    walletRowAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    private fun staticLabelRequest() {
        val map = HashMap<String, Any>()
        map["StaticLabels.get"] = RequestValue()
        // The labels come in their own request and are applied only when the status is true and
        // labels are present, so the wallet data does not wait on them.
        havViewModel?.getDataInfo(map)?.observe(this) {
            val labels = it.staticLabels
            if (it.status && labels != null) {
                binding.txtCoinExpiry.text = labels.walletExpiryLabel
                Glide.with(binding.imgEmptyPostPay.context).load(labels.tempPostPayBanner).into(binding.imgEmptyPostPay)
            }
        }
    }

    // AE wallets hold bounz in place of coins.
    private fun showBalance(wallet: WalletInfoResponse) {
        val isAE = countryCode == "AE"
        // In AE the bounz and gems rows replace the coin and gem tiles; elsewhere it is the
        // reverse.
        binding.llBounz.visibility = if (isAE) View.VISIBLE else View.GONE
        binding.llGems.visibility = if (isAE) View.VISIBLE else View.GONE
        binding.imgWalletCoins.visibility = if (isAE) View.GONE else View.VISIBLE
        binding.txtBalanceCoin.visibility = if (isAE) View.GONE else View.VISIBLE
        binding.imgWalletGems.visibility = if (isAE) View.GONE else View.VISIBLE
        binding.txtBalanceGems.visibility = if (isAE) View.GONE else View.VISIBLE
        // Every balance text is set whatever the country, so visibility alone decides which ones
        // show.
        binding.txtBalanceCoin.text = wallet.coins.balance
        binding.txtBalanceGems.text = wallet.gems.balance
        binding.tvBounzTotal.text = wallet.bounz.balance
        binding.tvGemsTotal.text = wallet.gems.balance
        // Earned and spent show the bounz totals in AE and the coin totals elsewhere; the gem
        // totals are the same in both.
        binding.txtEarnedCoin.text = if (isAE) wallet.bounz.totalCredits else wallet.coins.totalCredits
        binding.txtSpentCoin.text = if (isAE) wallet.bounz.totalDebits else wallet.coins.totalDebits
        binding.txtEarnedGems.text = wallet.gems.totalCredits
        binding.txtSpentGems.text = wallet.gems.totalDebits
        // Hav Pay (post-pay) is offered in India only, like the prepaid card.
        binding.cstPostPay.visibility = if (countryCode == "IN") View.VISIBLE else View.GONE
    }

    private fun showCard(card: CardUserData?, balance: CardBalance?) {
        // Stored before drawing, so the settings button uses this response's card even when it is
        // null.
        cardUserData = card
        // The masked number alone decides whether a card exists; a null or empty one gives the
        // apply state.
        val hasCard = !card?.maskedCardNumber.isNullOrEmpty()
        binding.txtCardHolderName.text = card?.customerName ?: HavApp.havPreference?.getName()
        // With no card, cardNo() of a default CardUserData fills the number field.
        binding.txtCardNumber.text = (card ?: CardUserData()).cardNo()
        // take(10) keeps at most the first ten characters; a null date becomes an empty string
        // before loadCardDate.
        binding.txtCardValidFromDate.text = CommonUtil.loadCardDate(card?.issuedOn?.take(10) ?: "")
        binding.txtCardValidThruDate.text = CommonUtil.loadCardDate(card?.expiryDate?.take(10) ?: "")
        // Only status 3 shows blocked; any other value, null included, shows the active text.
        binding.txtCardStatusValue.text =
            getString(if (card?.cardStatus == 3) R.string.txt_blocked else R.string.txt_active)
        // The indicator lights only for status 1, so a status of 2, for example, shows the active
        // text with the indicator off.
        binding.viewActive.isActivated = card?.cardStatus == 1
        binding.txtAvailableBalanceValueRupee.text = CurrencyUtils.getCurrencySign(countryCode)
        // A null amount shows 0.0; Float.toString prints 150.5f as 150.5 and 100f as 100.0.
        binding.txtAvailableBalanceValue.text = (balance?.availableAmount ?: 0f).toString()
        // Card owners see the status, amount, top-up and settings; others see only the two apply
        // buttons.
        val shown = if (hasCard) View.VISIBLE else View.GONE
        val hidden = if (hasCard) View.GONE else View.VISIBLE
        binding.relStatus.visibility = shown
        binding.lytAmount.visibility = shown
        binding.txtTopUp.visibility = shown
        binding.imgSettings.visibility = shown
        binding.txtApplyCard.visibility = hidden
        binding.txtHavCardApply.visibility = hidden
        // The tile's color filter is only cleared here and is never set back in this class.
        if (hasCard) binding.viewWalletTile.colorFilter = null
    }

    // Asks the backend for a card top-up order and checks it out with the gateway; the backend credits a paid
    // one to the card. The outcome is shown in the alert sheet.
    private fun showTopUpSheet() {
        val sheet = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        val sheetBinding = DialogBottomTopupBinding.inflate(layoutInflater)
        sheet.setContentView(sheetBinding.root)
        val edAmount = sheetBinding.cusEdTopupAmount.findViewById<EditText>(R.id.ed_value)
        sheetBinding.btnTopupProceed.setOnClickListener {
            // Blank or non-numeric input, decimals such as 10.5 included, parses to 0 and is
            // ignored; 250 goes on as 250.
            val amount = edAmount?.text.toString().toIntOrNull() ?: 0
            if (amount <= 0) return@setOnClickListener
            sheetBinding.relTopupLoader.visibility = View.VISIBLE
            val request = HashMap<String, Any>()
            request["amount"] = amount
            // Ends every path the same way: loader off, sheet closed, and the alert shown with the
            // message, or with an empty string when it is null.
            fun close(message: String?) {
                sheetBinding.relTopupLoader.visibility = View.GONE
                sheet.dismiss()
                showTopUpAlert(message ?: "")
            }
            otpViewModel?.cardTopUpCashFreeToken(request)?.observe(this) {
                // A failed order request shows the server's message without opening the gateway.
                if (!it.status) close(it.message)
                else PaymentGateway.checkout(it.orderId ?: "") { paid ->
                    close(if (paid) it.message else "Store.INVALID_PURCHASE")
                    // Only a completed payment reloads, which drops the pre-sign-up caches before
                    // the balance is fetched again.
                    if (paid) reload()
                }
            }
        }
        sheet.show()
    }

    // The message is a server status key, shown translated as on the app's other screens.
    private fun showTopUpAlert(message: String) {
        val sheet = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        val alertBinding = DialogBottomTopupAlertBinding.inflate(layoutInflater)
        // Falls back to "en" when no app language is stored.
        alertBinding.tvTopUpAlert.text = StatusCodes().getTranslatedMessage(HavApp.havPreference?.appLanguage ?: "en", message)
        sheet.setContentView(alertBinding.root)
        sheet.show()
    }

    // Activates the prepaid card of a pre-signed-up user under the name given.
    private fun showActivateSheet() {
        val sheet = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        val sheetBinding = DialogBottomWalletBinding.inflate(layoutInflater)
        sheet.setContentView(sheetBinding.root)
        val edName = sheetBinding.cusEdName.findViewById<EditText>(R.id.ed_value)
        // Prefilled with the stored name, which the user may change.
        edName?.setText(HavApp.havPreference?.getName())
        sheetBinding.btnProceed.setOnClickListener {
            // A blank name does nothing; the name sent is trimmed of outer spaces.
            if (edName?.text.isNullOrBlank()) return@setOnClickListener
            sheetBinding.relCardSignLoader.visibility = View.VISIBLE
            val request = HashMap<String, Any>()
            request["name"] = edName?.text.toString().trim()
            otpViewModel?.activateUser(request)?.observe(this) {
                sheetBinding.relCardSignLoader.visibility = View.GONE
                if (it.status) {
                    sheet.dismiss()
                    // Success calls onLoad, not reload, so the caches are kept. On failure the
                    // sheet stays open with a toast, and the user can try again.
                    onLoad()
                } else {
                    Toast.makeText(this, it.message, Toast.LENGTH_SHORT).show()
                }
            }
        }
        sheet.show()
    }
}
