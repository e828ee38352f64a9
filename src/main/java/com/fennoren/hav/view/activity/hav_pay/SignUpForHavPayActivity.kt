/*
 * Runs a sign-up screen that gathers a name and a mobile number, then checks eligibility through a
 * small test payment. Apply validates the form and stores the phone and name in the app
 * preferences. It then asks the store view model for a test transaction id and hands that id to
 * PaymentGateway.checkout. The transaction is refunded either way, and a paid checkout goes on to
 * a pre-sign-up call and a confirmation dialog that returns RESULT_OK to the caller. One
 * AlertDialog in alertDialog serves as the loader across these asynchronous steps, so a loader
 * must be dismissed before the next one is shown, because simpleLoader replaces the only
 * reference. Meanwhile a Handler-driven loop rotates banners fetched from static labels, and it
 * runs only between onResume and onPause.
 */
package com.fennoren.hav.view.activity.hav_pay

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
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
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import com.fennoren.hav.BaseActivity
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.data.communication.repositry.factory.HavViewModel
import com.fennoren.hav.data.listener.ItemHeightAndWeight
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.data.util.HavExtension
import com.fennoren.hav.data.util.PhoneValidation
import com.fennoren.hav.databinding.ActivitySignUpForHavPayBinding
import com.fennoren.hav.model.request.RequestValue
import com.fennoren.hav.status.StatusCodes
import com.fennoren.hav.view.adapter.challenge.hav.BannerPagerAdapter
import com.fennoren.hav.view.dialog.BharatXProcessedDialog
import com.fennoren.hav.view.dialog.GenderDialog
import com.fennoren.hav.view.fragment.dash_board.store.StoreViewModel
import com.fennoren.hav.view_model.OtpViewModel
import com.hbb20.CountryCodePicker
import payment.PaymentGateway
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * This activity is passed to GenderDialog as its listener, and itemGender turns the choice into
 * field text; the ItemBharatX callbacks receive the outcome of the confirmation dialog.
 */
class SignUpForHavPayActivity : BaseActivity(), ItemHeightAndWeight, BharatXProcessedDialog.ItemBharatX {
    private lateinit var binding: ActivitySignUpForHavPayBinding
    /**
     * Captured once when the activity is created; its time is the latest date the birth-date
     * picker allows.
     */
    private var calendar = Calendar.getInstance()
    private lateinit var otpViewModel: OtpViewModel
    private lateinit var storeViewModel: StoreViewModel
    /**
     * Inner EditTexts of the custom input views, found in setUpUi; they stay null until then,
     * which is why every use goes through ?.
     */
    var edName: EditText? = null
    var edCodes: CountryCodePicker? = null
    var edMobile: EditText? = null
    var edDob: EditText? = null
    var edAge: EditText? = null
    var edGender: EditText? = null
    var edAddress: EditText? = null
    /**
     * Exists only between onResume and onPause; initTimer posts nothing while it is null, which
     * keeps the banner loop off when the screen is not visible.
     */
    private var handler: Handler? = null
    /**
     * Index of the banner currently shown; each timer tick advances it or wraps it to 0.
     */
    var page: Int = 0
    private var bannerPagerAdapter: BannerPagerAdapter? = null
    private lateinit var havViewModel: HavViewModel
    /**
     * Preset for the date picker, starting at today with the day one ahead; getCalendar overwrites
     * all three before each dialog unless the existing text fails to parse, in which case the last
     * values stay.
     */
    private var mYear: Int = calendar.get(Calendar.YEAR)
    private var mMonth: Int = calendar.get(Calendar.MONTH)
    private var mDay: Int = calendar.get(Calendar.DAY_OF_MONTH) + 1
    /**
     * Snapshot of the form taken by verifyData on Apply; name and mobile are what the BharatX
     * calls send, so edits made after Apply do not reach them.
     */
    var name = ""
    var mobile = ""
    var dob = ""
    var age = ""
    var gender = ""
    var address = ""
    /**
     * alertDialog is the single loader reference; simpleLoader replaces it, so simpleLoaderDismiss
     * only reaches the most recently shown dialog.
     */
    var genderDialog: GenderDialog? = null
    var alertDialog: AlertDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // View models are fetched before the layout is inflated; ViewModelProvider scoped to the
        // activity returns the same instances after a configuration change.
        setupViewModel()
        binding = ActivitySignUpForHavPayBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolBarSignUpHavPay)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.toolBarSignUpHavPay.setNavigationOnClickListener {
            onBackPressed()
        }
        supportActionBar?.title = " "

        // setUpUi must run before setTextWatcher and the click listeners below, since those are
        // attached to the EditTexts it looks up.
        setUpUi()
        setTextWatcher()
        setAdapter()
        onLoad()
        binding.btnApply.setOnClickListener { verifyData() }
        edDob?.setOnClickListener { getCalendar(edDob?.text.toString()) }
        edGender?.setOnClickListener {
            showGender()
        }
        // Assigned after the listeners but before any click can arrive, so the test-transaction
        // and refund calls find it initialised.
        storeViewModel = ViewModelProvider(this).get(StoreViewModel::class.java)


    }

    override fun onResume() {
        super.onResume()
        // A fresh Handler on each resume; initTimer then posts the first tick three seconds later.
        handler = Handler(Looper.getMainLooper())
        initTimer()
    }

    override fun onPause() {
        super.onPause()
        if (handler != null) {
            // Removing pending callbacks cancels the next scheduled tick, and nulling the handler
            // keeps any later initTimer call from posting.
            handler!!.removeCallbacksAndMessages(null)
        }
        handler = null
    }

    private fun setAdapter() {
        bannerPagerAdapter = BannerPagerAdapter()
        binding.vpSignUpHavPayBanner.adapter = bannerPagerAdapter
        // Binds the dots indicator to the pager, so it has to run after the adapter is set.
        binding.dotsIndicator.setViewPager(binding.vpSignUpHavPayBanner)
    }

    private fun setUpUi() {
        // Each custom input view wraps an EditText with the id ed_value; the mobile view also
        // holds the country code picker.
        edMobile = binding.cusEdMobile.findViewById(R.id.ed_value)
        edName = binding.cusEdName.findViewById(R.id.ed_value)
        edGender = binding.cusEdGender.findViewById(R.id.ed_value)
        edAge = binding.cusEdAge.findViewById(R.id.ed_value)
        edCodes = binding.cusEdMobile.findViewById(R.id.country_code_picker)
        edDob = binding.cusEdDob.findViewById(R.id.ed_value)
        edAddress = binding.cusEdAddress.findViewById(R.id.ed_value)
        // The maximum length of the mobile field follows the number length of the selected
        // country, so no more digits can be typed than that country allows.
        edCodes?.selectedCountryCodeWithPlus?.let { countryCode ->
            edMobile?.let {
                HavExtension.setMaxLength(
                    it,
                    PhoneValidation.getPhoneNumberLength(countryCode)
                )
            }
        }
        edCodes?.setOnCountryChangeListener {
            // The field is cleared before the new limit applies, so digits typed for the previous
            // country do not carry over; clearing also hides the mobile error through its text
            // watcher.
            edMobile?.setText("")
            edCodes?.selectedCountryCodeWithPlus?.let { countryCode ->
                edMobile?.let {
                    HavExtension.setMaxLength(
                        it,
                        PhoneValidation.getPhoneNumberLength(countryCode)
                    )
                }
            }
        }
    }


    private fun onLoad() {
        // Without a network the static labels are never requested, so the pager keeps only what
        // the adapter starts with.
        if (CommonUtil.isConnectedToNetwork(this)) {
            getStaticLabel()
        }
    }

    private fun setTextWatcher() {
        // Each watcher hides the error label of its own field on any edit, so an error set by
        // verifyData stays until the user changes that field.
        edMobile?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.txtMobileError.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable) {}
        })
        edName?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.txtNameError.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable) {}
        })
        edAge?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.txtAgeError.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable) {}
        })
        edDob?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.txtDobError.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable) {}
        })
        edGender?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.txtGenderError.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable) {}
        })
        edAddress?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                binding.txtAddressError.visibility = View.GONE
            }

            override fun afterTextChanged(s: Editable) {}
        })
    }

    private fun setupViewModel() {
        havViewModel = ViewModelProvider(this).get(HavViewModel::class.java)
        otpViewModel = ViewModelProvider(this).get(OtpViewModel::class.java)
    }

    // Advances the banner pager every 3 seconds while the screen is resumed
    private fun initTimer() {
        if (handler != null) {
            handler!!.postDelayed({
                // Once page reaches the last banner it goes back to 0 on the next tick, so the
                // pager cycles through the banners and starts again.
                if (page + 1 >= (bannerPagerAdapter?.count ?: 0)) {
                    Log.i("runnable1", page.toString())
                    page = 0
                } else {
                    Log.i("runnable2", page.toString())
                    page++
                }
                binding.vpSignUpHavPayBanner.setCurrentItem(page, true)
                // Rescheduling only while there are at least two banners means that with zero or
                // one banner the loop stops after one tick. Banners that arrive later from
                // getStaticLabel start the loop again.
                if (bannerPagerAdapter!!.count > 1) {
                    initTimer()
                }
            }, 3000)
        }
    }

    private fun verifyData() {
        name = edName?.text.toString()
        // Joins the picker's code and the typed digits, e.g. +91 and 12345 give +9112345; this
        // combined form is what gets stored and sent.
        mobile = "${edCodes?.selectedCountryCodeWithPlus}${edMobile?.text}"
        address = edAddress?.text.toString()
        gender = edGender?.text.toString()
        dob = edDob?.text.toString()
        age = edAge?.text.toString()
        // when stops at the first failing check, so with an empty name and a short number only the
        // name error shows; the mobile error appears on a later press once the name is filled.
        when {
            name.isEmpty() -> {
                binding.txtNameError.visibility = View.VISIBLE
            }
            // The check runs on the typed digits against the shortest mobile number of the selected
            // country, so anything shorter is rejected.
            (edMobile?.text?.length ?: 0) < PhoneValidation.getPhoneMinimumLength(edCodes?.selectedCountryCodeWithPlus ?: "") -> {
                binding.txtMobileError.visibility = View.VISIBLE
            }
            else -> {
                // bharatXConfig starts the test-transaction request, and showBharatX then shows
                // the loader that the later callbacks dismiss.
                bharatXConfig()
                showBharatX()

            }
        }
    }

    private fun getCalendar(dob: String) {
        // With no date entered, the picker opens 18 years back from today's date.
        if (dob == "") {
            val c = Calendar.getInstance()
            c.add(Calendar.YEAR, -18)
            mYear = c[Calendar.YEAR]
            mMonth = c[Calendar.MONTH]
            mDay = c[Calendar.DAY_OF_MONTH]
        } else {
            // Parses text as day, abbreviated month and year, e.g. 05-Mar-2000 gives year 2000,
            // month 2 (Calendar months are zero-based) and day 5; month names follow the default
            // locale.
            val formatter = SimpleDateFormat("dd-MMM-yyyy")
            val c = Calendar.getInstance()
            try {
                c.time = formatter.parse(dob)
                Log.i("getCalendar", "time = " + c.timeInMillis + "-" + c[Calendar.YEAR])
                mYear = c[Calendar.YEAR]
                mMonth = c[Calendar.MONTH]
                mDay = c[Calendar.DAY_OF_MONTH]
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        // The picker reports zero-based months, hence month + 1 before the date goes to
        // CommonUtil.loadDob for formatting.
        val dp = DatePickerDialog(this, { _, year, month, dayOfMonth ->
            edDob?.setText(CommonUtil.loadDob("$dayOfMonth-${month + 1}-$year"))

        }, mYear, mMonth, mDay)
        dp.show()
        // The upper bound is the activity's creation time, not the moment the dialog opens.
        dp.datePicker.maxDate = calendar.timeInMillis
    }

    private fun showGender() {
        val fm: FragmentManager = supportFragmentManager
        // Passes the gender string from the last Apply together with this activity, which receives
        // the choice in itemGender.
        genderDialog = GenderDialog(gender, this)
        genderDialog?.show(fm, "gender_alert")
    }


    private fun getStaticLabel() {
        val request = HashMap<String, Any>()
        request["StaticLabels.get"] = RequestValue()
        // Only a successful response replaces the banners; failures leave the pager as it was.
        havViewModel.getDataInfo(request).observe(this) {
            if (it.status) {
                bannerPagerAdapter?.setBanner(it.staticLabels?.postSignUpBannerImages!!)
                // Pending ticks are removed before restarting, so the loop begun in onResume and
                // this one never run side by side; if the response arrives while the handler is
                // null, initTimer posts nothing and onResume starts the loop.
                handler?.removeCallbacksAndMessages(null)
                initTimer()
            }
        }
    }

    private fun bharatXSignUp() {
        val signup = HashMap<String, Any>()
        signup["phoneNumber"] = mobile
        signup["name"] = name
        otpViewModel.preSignUpBharatX(signup)?.observe(this) {
            // Success leads to the processed dialog. A timeout only closes the loader, while other
            // failures also show the server message translated to the app language, or the raw
            // message if no translation exists.
            if (it.status) {
                validateUserBalance()
            } else {
                if (it.timeout) {
                    simpleLoaderDismiss()
                } else {
                    simpleLoaderDismiss()
                    val language = HavApp.getHavPreference()?.appLanguage ?: "en"
                    Toast.makeText(
                        this, it.message?.let { message ->
                            StatusCodes().getTranslatedMessage(language, message) ?: message
                        }, Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    private fun rejectBharatX() {
        val signup = java.util.HashMap<String, Any>()
        // Sends an empty request; success or a timeout closes the screen, and any other failure
        // leaves it open.
        otpViewModel.rejectBharatX(signup)?.observe(this) {
            if (it.status) {
                finish()
            } else {
                if (it.timeout) {
                    finish()
                }

            }
        }
    }

    private fun bharatXConfig() {
        // initiateTestTransaction reads the phone back from these preferences, so they must be
        // written before it is called.
        HavApp.getHavPreference()?.bharatXUserPhone = mobile
        HavApp.getHavPreference()?.bharatXUserName = name
        initiateTestTransaction()
    }

    private fun simpleLoader() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this)
        builder.setMessage("processing...")
        // Not cancelable, so the user cannot close it; only simpleLoaderDismiss does.
        builder.setCancelable(false)
        alertDialog = builder.create()
        alertDialog?.show()
    }

    private fun simpleLoaderDismiss() {
        alertDialog?.dismiss()
    }


    private fun refundTransaction(txnId: String, isSuccess: Boolean) {
        val refund = HashMap<String, Any>()
        refund["merchantTransactionId"] = txnId
        // Shows a new loader for the refund; on the paid path it stays up through bharatXSignUp,
        // which dismisses it.
        simpleLoader()
        val refundIs = storeViewModel.refund(refund)
        refundIs?.observe(this) {
            // The refund has to succeed before anything else happens: paid leads to the
            // pre-sign-up call, and unpaid closes the screen. A failed refund dismisses the loader
            // and keeps the user here.
            if (it.success) {
                if (isSuccess) {
                    bharatXSignUp()
                } else {
                    finish()
                }
            } else {
                if (it.timeout) {
                    simpleLoaderDismiss()
                } else {
                    val language = HavApp.getHavPreference()?.appLanguage ?: "en"
                    Toast.makeText(
                        applicationContext,
                        it.message?.let { message ->
                            StatusCodes().getTranslatedMessage(language, message) ?: message
                        },
                        Toast.LENGTH_SHORT
                    ).show()
                    simpleLoaderDismiss()
                }

            }
        }
    }

    private fun initiateTestTransaction() {
        val request = HashMap<String, Any>()
        request["phoneNumber"] = HavApp.getHavPreference()?.bharatXUserPhone.toString()
        storeViewModel.initiateTestTransactionId(request)?.observe(this) {
            if (it.success) {
                // A successful response without a transaction id only dismisses the loader.
                it.transactionId?.let { id -> startBharatXPayment(id) } ?: simpleLoaderDismiss()
            } else {
                // Any failure dismisses the loader. Timeouts are silent here, while other failures
                // show the translated server message.
                simpleLoaderDismiss()
                if (!it.timeout) {
                    val language = HavApp.getHavPreference()?.appLanguage ?: "en"
                    Toast.makeText(
                        applicationContext,
                        it.message?.let { message ->
                            StatusCodes().getTranslatedMessage(language, message) ?: message
                        },
                        Toast.LENGTH_SHORT
                    ).show()
                }

            }
        }
    }

    // BharatX runs while the test transaction is opened and checked out.
    private fun showBharatX() {
        simpleLoader()
    }

    /**
     * The test transaction goes to BharatX, and is refunded either way: paid, the sign-up goes on;
     * unpaid, the user is told and the rejection is recorded.
     */
    private fun startBharatXPayment(txnId: String) {
        PaymentGateway.checkout(txnId) { paid ->
            simpleLoaderDismiss()
            refundTransaction(txnId, paid)
            // In the unpaid case the refund and the rejection run side by side, and either one can
            // finish the activity first.
            if (!paid) {
                val language = HavApp.getHavPreference()?.appLanguage ?: "en"
                Toast.makeText(applicationContext, StatusCodes().getTranslatedMessage(language, "Store.INELIGIBLE"), Toast.LENGTH_SHORT).show()
                rejectBharatX()
            }
        }
    }

    // Signed up with BharatX: the application is processed, and OK hands back to the caller.
    private fun validateUserBalance() {
        simpleLoaderDismiss()
        BharatXProcessedDialog(this).show(supportFragmentManager, "bharatx_processed")
    }

    /**
     * Required by ItemHeightAndWeight; this screen has no weight input, so the call does nothing.
     */
    override fun itemWeight(value: String, unit: String) {}

    override fun itemGender(value: String) {
        // Maps the dialog's key to a localised label; an unknown key leaves the field unchanged.
        // Setting the text also hides the gender error through its watcher.
        when (value) {
            "female" -> {
                edGender?.setText(getString(R.string.txt_female))
            }
            "male" -> {
                edGender?.setText(getString(R.string.txt_male))
            }
            "other" -> {
                edGender?.setText(getString(R.string.txt_others))
            }
        }
    }

    override fun itemProcessed() {
        // Returns RESULT_OK with the boolean extra finish set to true before closing.
        val intent = Intent()
        intent.putExtra("finish", true)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * The ItemBharatX cancel callback does nothing, so the screen stays open.
     */
    override fun itemCancel() {

    }

}
