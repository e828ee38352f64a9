/*
 * Shows the item's price from the intent extras, prefills the shipping form, and sends the order
 * on Proceed. setUI works out total, the money due: price plus delivery charge. total decides
 * whether the payment section shows and which path proceed takes. proceed validates the form,
 * builds one request map, and either redeems at once or goes through pay, which adds orderId and
 * transactionId before redeem. isClicked and the loader block a second submission until stop
 * resets them after a failure.
 */
package com.fennoren.hav.view.activity.store

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.fennoren.hav.BaseActivity
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.data.communication.CurrencyUtils
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.data.util.PhoneValidation
import com.fennoren.hav.databinding.ActivityOrderSummaryBinding
import com.fennoren.hav.model.responds.CommonResponds
import com.fennoren.hav.model.responds.store.StoreResponse
import com.fennoren.hav.status.StatusCodes
import com.fennoren.hav.utils.IconFinder
import com.fennoren.hav.view.custom.CustomTextInputLayout
import com.fennoren.hav.view.dialog.VoucherFailedDialog
import com.fennoren.hav.view.fragment.dash_board.store.StoreViewModel
import com.bumptech.glide.Glide
import payment.PaymentGateway

/**
 * Order summary of the item picked in StoreDetailActivity ("item" with isReduced, "isVoucher"):
 * price, shipping address and, when money is due, the payment way. A redeemed order opens
 * VoucherSuccessActivity and returns "finish" = true so the store and voucher lists reload.
 */
class OrderSummaryActivity : BaseActivity() {
    private lateinit var binding: ActivityOrderSummaryBinding
    private lateinit var storeViewModel: StoreViewModel
    /**
     * Must be sent as the "item" extra; without it, the cast in onCreate throws.
     */
    private lateinit var item: StoreResponse
    private var isVoucher = false
    /**
     * Money due in the currency: the item price plus delivery. 0 means the order is paid fully in
     * coins or gems.
     */
    private var total = 0
    /**
     * Set when a request starts and cleared only by stop, so taps during a pending order send
     * nothing.
     */
    private var isClicked = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        storeViewModel = ViewModelProvider(this)[StoreViewModel::class.java]
        item = intent.getSerializableExtra("item") as StoreResponse
        isVoucher = intent.getBooleanExtra("isVoucher", false)
        binding = ActivityOrderSummaryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolBarOrderSummery)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = " "
        binding.toolBarOrderSummery.setNavigationOnClickListener { onBackPressed() }
        // The loader is shown again only once proceed sends a request.
        binding.relSummaryLoader.visibility = View.GONE
        setUI()
        // Shows either the details or the offline layout; Retry runs the same check again.
        checkNetwork()
        binding.lytInternet.btnRetry.setOnClickListener { checkNetwork() }
        // Card and Hav Pay exclude each other.
        binding.chkBoxCard.setOnCheckedChangeListener { _, checked -> if (checked) binding.chkBoxCod.isChecked = false }
        binding.chkBoxCod.setOnCheckedChangeListener { _, checked ->
            if (checked) binding.chkBoxCard.isChecked = false
            // Picking Hav Pay clears any earlier Hav Pay refusal.
            binding.txtHavCodError.visibility = View.GONE
        }
        binding.viewCreditCard.setOnClickListener { binding.chkBoxCard.isChecked = true }
        binding.viewHavCod.setOnClickListener { binding.chkBoxCod.isChecked = true }
        binding.btnProceedPay.setOnClickListener { proceed() }
    }

    private fun setUI() {
        Glide.with(binding.imgItem.context)
            .load(item.tileImage?.firstOrNull() ?: item.iconUrl)
            .placeholder(R.drawable.ic_store_item_placeholder)
            .error(R.drawable.ic_store_item_placeholder)
            .into(binding.imgItem)
        binding.txtItemHead.text = item.name
        binding.txtItemBrief.text = item.companyName

        // With the reduced rate, reducedCoins are paid in coins and reducedAmount in money.
        val coins = if (item.isReduced) item.reducedCoins else item.coins
        val price = if (item.isReduced) item.reducedAmount else item.amount
        // For example, a reduced item with reducedAmount 40 and deliveryCharge 10 gives price 40
        // and total 50, so the rows read sign+40, sign+10 and sign+50.
        total = price + item.deliveryCharge
        val sign = CurrencyUtils.getCurrencySign(HavApp.havPreference?.myCountryCode)
        // Coin and gem rows appear only when they cost something; a 0 hides the icon, label and
        // value.
        show(coins != 0, binding.imgCoin, binding.txtCoin, binding.txtCoinValue)
        binding.txtCoinValue.text = coins.toString()
        show(item.gems != 0, binding.imgGems, binding.txtGems, binding.txtGemsValue)
        binding.txtGemsValue.text = item.gems.toString()
        // As in StoreDetailActivity, the money price sits beside the currency icon.
        binding.imgReducedRateCoin.setImageResource(IconFinder.getCurrencyIconForStore())
        binding.txtReducedRateCoin.text = price.toString()
        show(price != 0, binding.imgReducedRateCoin, binding.txtReducedRateCoin)
        show(item.isReduced, binding.txtOff)
        // The percentage is passed in with its sign and a trailing space, e.g. 20 becomes "20% ".
        binding.txtOff.text = getString(R.string.txt_store_offer, "${item.coinReducePercentage}% ")
        binding.txtAmountValue.text = "$sign$price"
        binding.txtDeliveryValue.text = "$sign${item.deliveryCharge}"
        binding.txtTotalValue.text = "$sign$total"
        // With total 0 the amount rows and both payment options are hidden, and proceed then needs
        // no payment choice.
        show(total != 0, binding.txtAmount, binding.txtAmountValue, binding.txtDelivery, binding.txtDeliveryValue,
            binding.txtTotal, binding.txtTotalValue, binding.txtPaymentHead, binding.viewCreditCard, binding.imgCreditCard,
            binding.txtCreditCard, binding.txtCreditCardDesc, binding.chkBoxCard, binding.viewHavCod, binding.imgCod,
            binding.txtHavCod, binding.chkBoxCod)
        // Errors start hidden; proceed sets them.
        show(false, binding.txtAddressError, binding.txtPinError, binding.txtStateError, binding.txtMobileError, binding.txtHavCodError)

        // An address is saved only with contact info (sign-in, account); none is saved otherwise.
        val address = if (HavApp.havPreference?.contactInfo == true) HavApp.havPreference?.shippingAddress else null
        binding.cusEdAddressLine1.value?.setText(address?.address1)
        binding.cusEdAddressLine2.value?.setText(address?.address2)
        binding.cusEdPin.value?.setText(address?.pincode)
        binding.cusEdState.value?.setText(address?.state)
        val phone = HavApp.havPreference?.phoneNumber
        // A numeric code such as "91" sets the picker's country; a code that is not a number
        // leaves the picker as it is.
        phone?.countryCode?.let { code -> code.toIntOrNull()?.let { binding.cusEdMobile.countryCodePicker?.setCountryForPhoneCode(it) } }
        binding.cusEdMobile.value?.setText(phone?.phoneNumber)
    }

    /**
     * Sets each given view to VISIBLE or GONE together.
     */
    private fun show(visible: Boolean, vararg views: View) {
        for (v in views) v.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * The result also gates proceed, so an offline tap only shows the offline layout.
     */
    private fun checkNetwork(): Boolean {
        val isNetwork = CommonUtil.isConnectedToNetwork(this)
        binding.nsvSummaryDetail.visibility = if (isNetwork) View.VISIBLE else View.GONE
        binding.lytInternet.cstInternet.visibility = if (isNetwork) View.GONE else View.VISIBLE
        return isNetwork
    }

    /**
     * Trimmed field text, used both for the checks and for the request.
     */
    private fun text(v: CustomTextInputLayout) = v.value?.text.toString().trim()

    private fun proceed() {
        val code = binding.cusEdMobile.countryCodePicker?.selectedCountryCodeWithPlus ?: ""
        val mobile = text(binding.cusEdMobile)
        // All four checks run before any early return, so every bad field shows its error at once.
        binding.txtAddressError.visibility = if (text(binding.cusEdAddressLine1).isEmpty()) View.VISIBLE else View.GONE
        binding.txtPinError.visibility = if (text(binding.cusEdPin).isEmpty()) View.VISIBLE else View.GONE
        binding.txtStateError.visibility = if (text(binding.cusEdState).isEmpty()) View.VISIBLE else View.GONE
        binding.txtMobileError.visibility =
            if (mobile.length < PhoneValidation.getPhoneMinimumLength(code)) View.VISIBLE else View.GONE
        // isClicked is checked after validation, so a tap during a pending order still refreshes
        // the errors but sends nothing.
        if (isClicked || binding.txtAddressError.visibility == View.VISIBLE || binding.txtPinError.visibility == View.VISIBLE ||
            binding.txtStateError.visibility == View.VISIBLE || binding.txtMobileError.visibility == View.VISIBLE || !checkNetwork()
        ) return
        if (total != 0 && !binding.chkBoxCard.isChecked && !binding.chkBoxCod.isChecked) {
            Toast.makeText(this, getString(R.string.txt_choose_payment), Toast.LENGTH_SHORT).show()
            return
        }
        val request = HashMap<String, Any>()
        request["itemId"] = item.id
        request["isReduced"] = item.isReduced
        request["isVoucher"] = isVoucher
        request["shippingAddress"] = hashMapOf(
            "address1" to text(binding.cusEdAddressLine1), "address2" to text(binding.cusEdAddressLine2),
            "landmark" to text(binding.cusEdAddressLandmark), "pincode" to text(binding.cusEdPin),
            "state" to text(binding.cusEdState)
        )
        request["phoneNumber"] = hashMapOf("countryCode" to code, "phoneNumber" to mobile)
        // Set before any call, and reset only by stop on a failure path; a success leaves it set
        // while the screen closes.
        isClicked = true
        binding.relSummaryLoader.visibility = View.VISIBLE
        // Order matters: a zero total skips payment whatever box is ticked, and Hav Pay comes
        // before the country check for card.
        when {
            total == 0 -> redeem(request)
            // Hav Pay: the amount is charged later; its transaction goes with the redeem.
            binding.chkBoxCod.isChecked -> pay(storeViewModel.postPayRequest(request), request)
            // Card: an order is opened with the gateway of the country and checked out there; the server checks it is paid.
            HavApp.havPreference?.myCountryCode == "IN" -> pay(storeViewModel.createCashFreeToken(request), request)
            else -> pay(storeViewModel.createStripeToken(request), request)
        }
    }

    private fun pay(data: MutableLiveData<CommonResponds>, request: HashMap<String, Any>) {
        data.observe(this) {
            if (it.status) {
                // Missing ids go in as empty strings so redeem always gets both keys.
                request["orderId"] = it.orderId ?: ""
                request["transactionId"] = it.transactionId ?: ""
                // The Hav Pay box is read when the reply arrives, not when the order was sent.
                if (binding.chkBoxCod.isChecked) redeem(request)
                else PaymentGateway.checkout(it.orderId ?: "") { paid ->
                    if (paid) redeem(request) else failed(CommonResponds().apply { message = "Store.INVALID_PURCHASE" })
                }
            } else if (binding.chkBoxCod.isChecked) {
                // A refused Hav Pay request is shown under that option instead of in a dialog, and
                // the button is enabled again.
                stop()
                binding.txtHavCodError.text = message(it)
                binding.txtHavCodError.visibility = View.VISIBLE
            } else {
                failed(it)
            }
        }
    }

    private fun redeem(request: HashMap<String, Any>) {
        storeViewModel.redeemV2(request).observe(this) {
            // This reply is read through success, not status as in pay.
            if (it.success) {
                // Set before finish so the caller gets "finish" = true even though
                // VoucherSuccessActivity opens on top.
                setResult(RESULT_OK, Intent().putExtra("finish", true))
                startActivity(Intent(this, VoucherSuccessActivity::class.java))
                finish()
            } else {
                failed(it)
            }
        }
    }

    private fun failed(it: CommonResponds) {
        // Hides the loader and enables the button again before showing the dialog.
        stop()
        VoucherFailedDialog(message(it)).show(supportFragmentManager, "failed_voucher_dialog")
    }

    private fun stop() {
        isClicked = false
        binding.relSummaryLoader.visibility = View.GONE
    }

    private fun message(it: CommonResponds): String {
        val lang = HavApp.havPreference?.appLanguage ?: "en"
        // A timeout, or a reply without a message, gives the generic text; otherwise the message
        // key is translated into the app language, defaulting to "en".
        return (if (it.timeout) null else it.message?.let { m -> StatusCodes().getTranslatedMessage(lang, m) })
            ?: getString(R.string.something_went_wrong)
    }
}
