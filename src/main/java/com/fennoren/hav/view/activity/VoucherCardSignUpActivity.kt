/*
 * Collects a name, a mobile number with its country code, a PAN and an Aadhaar number for a
 * voucher card sign-up, then passes the number to OtpVerificationActivity. onCreate reads the
 * stored score on a background thread and then calls onLoad, which fetches static labels through
 * HavViewModel when a network connection is present. A successful label response fills the banner
 * pager, shows the coin requirement and sets isValid, which the redeem button checks before
 * launching verification. A Handler created in onResume and cleared in onPause drives the banner
 * auto-scroll. When verification returns a "finish" extra, this screen passes the same result to
 * its caller and closes.
 */
package com.fennoren.hav.view.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.fennoren.hav.BaseActivity
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.data.communication.repositry.factory.HavViewModel
import com.fennoren.hav.data.data_base.AppDatabase
import com.fennoren.hav.data.data_base.entity.ScoreEntity
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.data.util.HavExtension
import com.fennoren.hav.data.util.PhoneValidation
import com.fennoren.hav.databinding.ActivityVoucherCardSignUpBinding
import com.fennoren.hav.model.request.RequestValue
import com.fennoren.hav.model.responds.FactoryResponds
import com.fennoren.hav.view.adapter.challenge.hav.BannerPagerAdapter
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.hbb20.CountryCodePicker
import org.jetbrains.anko.doAsync
import org.jetbrains.anko.onComplete

class VoucherCardSignUpActivity : BaseActivity() {
    private lateinit var binding: ActivityVoucherCardSignUpBinding
    private lateinit var havViewModel: HavViewModel
    private var bannerPagerAdapter: BannerPagerAdapter? = null
    private var handler: Handler? = null
    /**
     * Index of the banner on screen; initTimer advances it and wraps it back to 0.
     */
    var page = 0
    var edMobile: EditText? = null
    var edPan: EditText? = null
    var edAadhaar: EditText? = null
    var edName: EditText? = null
    var edCodes: CountryCodePicker? = null
    /**
     * Replaced by the background database read in onCreate, and kept as the default ScoreEntity if
     * that read throws; getStaticLabel compares its coins with the required amount.
     */
    var score: ScoreEntity = ScoreEntity()
    /**
     * Starts false and is only set to true inside getStaticLabel, so moveVerify shows the
     * ineligible toast until a successful label response arrives.
     */
    var isValid = false
    /**
     * Registered as a field initializer, because registerForActivityResult must be called before
     * the activity is started. Only a result carrying finish=true closes this screen; a null
     * intent or a missing extra leaves it open.
     */
    var storeLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        val intent = result.data
        if (intent != null) {
            if (intent.getBooleanExtra("finish", false)) {
                val intent1 = Intent()
                intent1.putExtra("finish", true)
                setResult(RESULT_OK, intent1)
                finish()
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViewModel()

        binding = ActivityVoucherCardSignUpBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.topBarSignUp)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.topBarSignUp.setNavigationOnClickListener { onBackPressed() }

        // The database read runs off the main thread, and onComplete runs onLoad on the UI thread
        // afterwards. The label request therefore starts only after score has been assigned, or
        // after the read has failed.
        doAsync {
            // Local DB call
            try {
                score =
                    AppDatabase.getInstance(HavApp.gContext).scoreDao().selectScoreData()
            } catch (ee: Exception) {
                FirebaseCrashlytics.getInstance().recordException(ee)
            }
            onComplete { onLoad() }
        }
        // setUpUi must run before setTextWatcher, because the watchers attach to the EditText
        // fields that setUpUi looks up; in the other order every null-checked call would skip.
        setAdapter()
        setUpUi()
        setTextWatcher()

        // A missing preference falls to theme 0, the default red styling.
        userTheme(HavApp.havPreference?.userTheme ?: 0)

        binding.btnRedeem.setOnClickListener {
            // The mobile number must reach the selected country's minimum phone number length.
            // PAN and Aadhaar are not checked here.
            val mob = edCodes?.selectedCountryCodeWithPlus + edMobile?.text
            val mobNumber = edMobile?.text.toString()
            val panNumber = edPan?.text.toString()
            val aadhaarNumber = edAadhaar?.text.toString()
            val name = edName?.text.toString()

            // Only the first failing check shows an error, so an empty name hides any mobile
            // length problem until the name is filled in.
            if (name.isEmpty()) {
                binding.txtNameError.visibility = View.VISIBLE
            } else if (mobNumber.length < PhoneValidation.getPhoneMinimumLength(edCodes?.selectedCountryCodeWithPlus ?: "")) {
                binding.txtMobileError.visibility = View.VISIBLE
            } else {
                moveVerify(mob, name, mobNumber)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A new Handler is created on every resume because onPause discards the old one; initTimer
        // then posts to it.
        handler = Handler(Looper.getMainLooper())
        initTimer()
    }

    override fun onPause() {
        super.onPause()
        // Remove all pending deliveries and messages from the queue.
        handler?.removeCallbacksAndMessages(null)
        handler = null
    }

    private fun setupViewModel() {
        havViewModel = ViewModelProvider(this).get(HavViewModel::class.java)
    }

    /**
     * Advances the banner every 3 seconds. With count 3, page goes 1, 2, then back to 0. The
     * loop stops rescheduling when there is one banner or none.
     */
    private fun initTimer() {
        handler?.postDelayed({
            // The banner wraps to 0 only after the last index; while the adapter is null, page
            // keeps increasing.
            if (bannerPagerAdapter != null && bannerPagerAdapter?.count?.minus(1) == page) {
                Log.i("runnable1", page.toString())
                page = 0
            } else {
                Log.i("runnable2", page.toString())
                page += 1
            }

            binding.vpSignUpBanner.setCurrentItem(page, true)
            // setAdapter assigns the adapter in onCreate, before onResume first schedules this
            // runnable.
            if (bannerPagerAdapter!!.count > 1) {
                initTimer()
            }
        }, 3000)
    }

    private fun setTextWatcher() {
        edName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each watcher hides an error as soon as the user edits the related field, so a
                // shown error lasts only until the next keystroke.
                binding.txtNameError.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        edMobile?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.txtMobileError.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        edPan?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Editing either PAN or Aadhaar hides both of their errors.
                binding.txtPanError.visibility = View.GONE
                binding.txtAadhaarError.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        edAadhaar?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                binding.txtAadhaarError.visibility = View.GONE
                binding.txtPanError.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    private fun moveVerify(mob: String, name: String, mob10digit: String) {
        if (isValid) {
            // OtpVerificationActivity reads these extras, and its result comes back through
            // storeLauncher.
            val intent = Intent(this, OtpVerificationActivity::class.java)
                .putExtra("mobile", mob)
                .putExtra("name", name)
                .putExtra("mob10digit", mob10digit)
                .putExtra("isBounzPhone", false)
            storeLauncher.launch(intent)
        } else {
            Toast.makeText(this, getString(R.string.txt_hav_card_eligible_msg), Toast.LENGTH_SHORT)
                .show()
        }
    }

    private fun setUpUi() {
        edMobile =
            binding.cusEdMobile.findViewById(R.id.ed_value)
        edPan =
            binding.cusEdPanCard.findViewById(R.id.ed_value)
        edAadhaar =
            binding.cusEdAadhaarCard.findViewById(R.id.ed_value)
        edCodes =
            binding.cusEdMobile.findViewById(R.id.country_code_picker)
        edName =
            binding.cusEdName.findViewById(R.id.ed_value)

        // Sets the starting length limit from the picker's default country code.
        edCodes?.selectedCountryCodeWithPlus?.let {
            edMobile?.let { it1 -> HavExtension.setMaxLength(it1, PhoneValidation.getPhoneNumberLength(it)) }
        }

        edCodes?.setOnCountryChangeListener {
            // Clears the number on a country change, so digits typed under the old limit cannot
            // exceed the new one.
            edMobile?.setText("")
            edCodes?.selectedCountryCodeWithPlus?.let {
                edMobile?.let { it1 -> HavExtension.setMaxLength(it1, PhoneValidation.getPhoneNumberLength(it)) }
            }
        }

        // Aadhaar accepts at most 12 characters and PAN at most 10.
        edAadhaar?.let { HavExtension.setMaxLength(it, 12) }
        edPan?.let { HavExtension.setMaxLength(it, 10) }
    }

    private fun onLoad() {
        // With no connection the labels are not fetched, so the banners stay empty and isValid
        // stays false.
        if (CommonUtil.isConnectedToNetwork(this)) {
            getStaticLabel()
        }
    }

    private fun setAdapter() {
        bannerPagerAdapter = BannerPagerAdapter()
        binding.vpSignUpBanner.adapter = bannerPagerAdapter
        // The dots indicator is bound after the adapter is set, so it follows this pager's pages.
        binding.dotsIndicator.setViewPager(binding.vpSignUpBanner)
    }

    private fun userTheme(selectedTheme: Int) {
        // Theme 2 selects gold, 1 selects silver and any other value the default red.
        when (selectedTheme) {
            2 -> {
                binding.btnRedeem.background =
                    resources.getDrawable(R.drawable.rectangle_sign_in_btn_red_bg_gold, null)
                binding.btnRedeem.backgroundTintList =
                    resources.getColorStateList(R.color.gold, null)
                binding.ivRedeemVoucherIconGems.setImageResource(R.drawable.ic_wallet_gems_avr_gold)
                binding.ivRedeemVoucherIconCoin.setImageResource(R.drawable.ic_wallet_coin_avr_gold)
            }
            1 -> {
                binding.btnRedeem.background =
                    resources.getDrawable(R.drawable.rectangle_sign_in_btn_red_bg_silver, null)
                binding.btnRedeem.backgroundTintList =
                    resources.getColorStateList(R.color.silver, null)
                binding.ivRedeemVoucherIconGems.setImageResource(R.drawable.ic_wallet_gems_avr_silver)
                binding.ivRedeemVoucherIconCoin.setImageResource(R.drawable.ic_wallet_coin_avr_silver)
            }
            else -> {
                binding.btnRedeem.background =
                    resources.getDrawable(R.drawable.rectangle_sign_in_btn_red_bg, null)
                binding.btnRedeem.backgroundTintList = resources.getColorStateList(R.color.red, null)
                binding.ivRedeemVoucherIconGems.setImageResource(R.drawable.ic_wallet_gems_avr)
                binding.ivRedeemVoucherIconCoin.setImageResource(R.drawable.ic_wallet_coin_avr)
            }
        }
    }

    private fun getStaticLabel() {
        val map = HashMap<String, Any>()
        map["StaticLabels.get"] = RequestValue()
        // observe(this) ties the callback to this activity's lifecycle, so it stops when the
        // activity is destroyed.
        havViewModel.getDataInfo(map).observe(this) { responds: FactoryResponds ->
            if (responds.status){
                bannerPagerAdapter?.setBanner(responds.staticLabels?.preSignedUpBannerArray as ArrayList<String>)
                // Pending runnables are removed before restarting, so only one scroll loop runs;
                // otherwise the page would advance twice per interval. If the handler is null
                // while paused, nothing is posted until onResume.
                handler?.removeCallbacksAndMessages(null)
                initTimer()
                // Parsed as (coins ?: 0) > 0, so a missing or zero requirement takes the else
                // branch and marks the user eligible.
                if (responds.staticLabels?.preSignUpCoins ?: 0 > 0){
                    binding.tvRedeemVoucherIconCoin.visibility = View.VISIBLE
                    binding.ivRedeemVoucherIconCoin.visibility = View.VISIBLE
                    binding.tvRedeemVoucherIconCoin.text = responds.staticLabels?.preSignUpCoins.toString()
                    binding.txtVouchHead.text = responds.staticLabels?.preSignUpFormLabel.toString()

                    // score holds the stored value here, or its default if the local query failed.
                    if (score.coins >= responds.staticLabels?.preSignUpCoins!!){
                        isValid = true
                    }
                }else{
                    isValid = true
                }
            }else{
                if (responds.timeout) {
                }
            }

        }
    }

}
