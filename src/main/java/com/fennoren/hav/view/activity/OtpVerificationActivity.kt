/*
 * Runs the phone verification screen. It requests a one-time code for the mobile passed in the
 * intent, runs a 60-second countdown that gates the resend link, and joins six single-character
 * fields into the code that Verify submits. A successful verifyOTP either returns
 * isBounzRegistrationComplete to the caller when isBounzPhone is set, or calls preSignUp, which
 * opens VerifySuccessActivity through storeLauncher. The flags isTimer and isClicked are shared by
 * the click handlers and the LiveData observers, and are reset when a request fails.
 */
package com.fennoren.hav.view.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.fennoren.hav.BaseActivity
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.databinding.ActivityOtpVerificationBinding
import com.fennoren.hav.status.StatusCodes
import com.fennoren.hav.view_model.OtpViewModel
import java.text.DecimalFormat
import org.jetbrains.anko.textColor

class OtpVerificationActivity : BaseActivity() {
    private lateinit var otpViewModel: OtpViewModel
    var timer: CountDownTimer? = null
    var aadhaar: String? = ""
    var pan: String? = ""
    var name: String? = ""
    var mobile: String? = ""
    lateinit var binding: ActivityOtpVerificationBinding
    /**
     * True while a countdown runs. Only the timer's onFinish sets it to false, which is what
     * re-enables the resend link.
     */
    var isTimer=true
    /**
     * Blocks repeated Verify taps while a request is in flight. It is cleared when verification or
     * pre-sign-up fails, and also when a resend succeeds.
     */
    var isClicked=false
    var isBounzPhone=false
    var mobile10didit: String? = ""
    /**
     * Countdown length in milliseconds, 60 seconds. Every call to interval passes this value, and
     * it is not changed anywhere in this class.
     */
    private var remTime = 60000L
    /**
     * Registered as a property initializer so registration happens before the activity starts,
     * which registerForActivityResult requires. If the launched screen returns finish=true, the
     * same flag is passed back to this activity's caller and this screen closes too.
     */
    var storeLauncher: ActivityResultLauncher<Intent> =
        this.registerForActivityResult(ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.data != null) {
                if (result.data!!.getBooleanExtra("finish", false)) {
                    val intent = Intent()
                    intent.putExtra("finish", true)
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }
        }


    /**
     * Reads the intent extras before inflating the views. It then applies the theme, immediately
     * requests a code and starts the countdown, and wires up the click handlers.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mobile = intent.getStringExtra("mobile")
        name = intent.getStringExtra("name")
        aadhaar = intent.getStringExtra("aadhaar")
        pan = intent.getStringExtra("pan")
        isBounzPhone=intent.getBooleanExtra("isBounzPhone",false)
         mobile10didit=intent.getStringExtra("mob10digit")
        binding = ActivityOtpVerificationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Must run after the binding is set, because it restyles binding.btnVerify. A missing
        // preference falls back to 0, which selects the default red style.
        userTheme(HavApp.havPreference?.userTheme ?: 0)

        setSupportActionBar(binding.topBarVerification)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.topBarVerification.setNavigationOnClickListener {
            onBackPressed()
        }
        setupViewModel()
        resend()

        regUI()
        interval(remTime)
        // The number is followed by a space, and the span starts at the builder's length at that
        // point. For example, a ten-character mobile gives finl = 11, so only the appended edit
        // label is coloured red.
        val builder = SpannableStringBuilder().append("$mobile ")
        val color: Int = getResources().getColor(R.color.red, null)
        val flcSpan2 = ForegroundColorSpan(color)
        val finl = builder.length
        builder.append(getString(R.string.txt_edit))
        builder.setSpan(flcSpan2, finl, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        binding.txtOtpNumber.text = builder

        binding.txtOtpResend.setOnClickListener {
            // Taps are ignored while a countdown is running. Once it finishes, a tap asks for a
            // new code and restarts the countdown at once.
            if(!isTimer) {
                resend()
                isTimer=true
                interval(remTime)
            }
        }

        // Tapping the number goes back so the user can change it.
        binding.txtOtpNumber.setOnClickListener {
            onBackPressed()
        }

        binding.btnVerify.setOnClickListener {
            if(!isClicked) {
                // Concatenates the text of all six fields. Only the combined length is checked, so
                // any empty field keeps it below 6 and a toast is shown instead.
                val otp = "${binding.edOtpCode1.text}${binding.edOtpCode2.text}${binding.edOtpCode3.text}${binding.edOtpCode4.text}${binding.edOtpCode5.text}${binding.edOtpCode6.text}"
                if (otp.length == 6) {
                    binding.relVerifyLoader.visibility = View.VISIBLE
                    confirm(otp)
                    // The flag is set right after the request is sent. The response arrives later
                    // in confirm's observer, which decides whether to clear it.
                    isClicked=true

                } else {
                    Toast.makeText(this, getString(R.string.txt_hav_card_otp), Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the countdown so that onTick and onFinish cannot write to this destroyed
        // activity's views.
        timer?.let { it.cancel() }
    }


    private fun setupViewModel() {
        otpViewModel = ViewModelProvider(this).get(OtpViewModel::class.java)
    }

    /**
     * Shows the expiry label and greys out the resend link while the countdown runs. onFinish
     * reverses this and clears isTimer.
     */
    private fun interval(time: Long) {
        Log.i("docSearch","timer_count")
        binding.txtOtpExpiry.visibility = View.VISIBLE
        binding.txtOtpResend.textColor = getResources().getColor(R.color.gray_20, null)
        // Cancels any running countdown first, so two timers never write to txtOtpExpiry or flip
        // isTimer independently.
        timer?.let { it.cancel() };
        timer = object : CountDownTimer(time, 1000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Converts the remaining milliseconds to mm:ss. For example, 45500 ms gives 45
                // seconds and 0 minutes, which displays as "00:45".
                val seconds = millisUntilFinished / 1000 % 60
                val minutes = (millisUntilFinished / (60 * 1000) % 60)
                binding.txtOtpExpiry.text =
                    "${DecimalFormat("00").format(minutes)}:${DecimalFormat("00").format(seconds)}"
            }

            override fun onFinish() {
                Log.i("docSearch","timer_finish")
                binding.txtOtpExpiry.visibility = View.INVISIBLE
                binding.txtOtpResendDesc.visibility = View.VISIBLE
                binding.txtOtpResend.visibility = View.VISIBLE
                binding.txtOtpResend.textColor = resources.getColor(R.color.red, null)
                isTimer=false
            }
        }
        timer?.start()
    }

    /**
     * The ?. means nothing is observed if resendOTP returns no LiveData. Each call adds a new
     * observer tied to this activity's lifecycle.
     */
    private fun resend() {
        val hashMap = HashMap<String, Any>()
        hashMap["contactNumber"] = mobile.toString()
        hashMap["isBounzPhone"] = isBounzPhone
        otpViewModel.resendOTP(hashMap)?.observe(this) { responds ->
            if (responds.status) {
                // A successful resend unlocks Verify, restarts the countdown and clears all six
                // fields for the new code.
                isClicked=false
                interval(remTime)

                binding.edOtpCode1.setText("")
                binding.edOtpCode2.setText("")
                binding.edOtpCode3.setText("")
                binding.edOtpCode4.setText("")
                binding.edOtpCode5.setText("")
                binding.edOtpCode6.setText("")

            }else{
                // A timeout shows nothing. Any other failure shows the server message, translated
                // into the saved language (English by default) when StatusCodes has a translation,
                // and otherwise shown as received.
                if(!responds.timeout) {
                var language = "en"
                if (HavApp.havPreference?.appLanguage != null) {
                    language = HavApp.havPreference?.appLanguage!!
                }

                val s = responds.message?.let { StatusCodes().getTranslatedMessage(language, it) ?: it }
                if (s != null) Toast.makeText(this, s, Toast.LENGTH_SHORT).show()
            }
            }
        }
    }

    private fun confirm(otp: String) {
        val hashMap = HashMap<String, Any>()
        hashMap["otp"] = otp
        hashMap["isBounzPhone"] = isBounzPhone

        // The loader shown by the Verify click stays visible on success, because either this
        // activity finishes or preSignUp hides the loader when it responds.
        otpViewModel.verifyOTP(hashMap)?.observe(this) { responds ->
            if(responds.status)
            {
                Toast.makeText(this,responds.message,Toast.LENGTH_SHORT).show()
                // When isBounzPhone is set, pre-sign-up is skipped entirely and the caller
                // receives isBounzRegistrationComplete=true with RESULT_OK.
                if(isBounzPhone){
                    val resultIntent = Intent()
                    // Put the boolean value in the intent as an extra
                    resultIntent.putExtra("isBounzRegistrationComplete", true)
                    // Set the result
                    setResult(Activity.RESULT_OK, resultIntent)
                    // Finish the activity
                    finish()
                }
                else{
                    preSignUp()
                }

            }

            else{
                 // Both failure branches hide the loader and allow another Verify tap. Only the
                 // non-timeout branch shows a toast.
                 if(responds.timeout)
                {
                    binding.relVerifyLoader.visibility = View.GONE
                    isClicked=false
                }
                else {
                    binding.relVerifyLoader.visibility = View.GONE
                    isClicked=false
                    var language = "en"
                    if (HavApp.havPreference?.appLanguage != null) {
                        language = HavApp.havPreference?.appLanguage!!
                    }
                    // A missing message is turned into the string "null" for the lookup. The toast
                    // is still shown only when the original message is not null.
                    var translatedMessage= StatusCodes().getTranslatedMessage(language,responds.message.toString())
                    if(translatedMessage==null)
                        translatedMessage=responds.message
                    if(responds.message!=null)
                        Toast.makeText(this,translatedMessage.toString(),Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Sends the mobile, name and mobile10didit as text. Each of these is built with toString(), so
     * a missing extra becomes the string "null".
     */
    private fun preSignUp() {
        val hashMap = HashMap<String, Any>()
            hashMap["phoneNumber"] = mobile.toString()
            hashMap["userName"] = name.toString()
            hashMap["phoneNumberAlt"] = mobile10didit.toString()
        otpViewModel.preSignUp(hashMap)?.observe(this) { responds ->
            binding.relVerifyLoader.visibility = View.GONE
            if (responds.status) {
                        // The pre-sign flag is stored before the success screen opens. That
                        // screen's result is then handled by storeLauncher.
                        HavApp.havPreference?.setPreSign(true)
                        val intent=Intent(this,VerifySuccessActivity::class.java);
                        storeLauncher.launch(intent)
            } else if (responds.timeout) {
                // A timeout only re-enables Verify, with no message shown.
                isClicked=false

            } else {
                isClicked=false
                var language = "en"
                if (HavApp.havPreference?.appLanguage != null) {
                    language = HavApp.havPreference?.appLanguage!!
                }

                val s = responds.message?.let { StatusCodes().getTranslatedMessage(language, it) ?: it }
                if (s != null) Toast.makeText(this, s , Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Attaches one watcher to each of the six fields, and each watcher knows which field it
     * belongs to.
     */
    private fun regUI() {
        binding.edOtpCode2.addTextChangedListener(EditTextListener(binding.edOtpCode2))
        binding.edOtpCode3.addTextChangedListener(EditTextListener(binding.edOtpCode3))
        binding.edOtpCode4.addTextChangedListener(EditTextListener(binding.edOtpCode4))
        binding.edOtpCode5.addTextChangedListener(EditTextListener(binding.edOtpCode5))
        binding.edOtpCode6.addTextChangedListener(EditTextListener(binding.edOtpCode6))
        binding.edOtpCode1.addTextChangedListener(EditTextListener(binding.edOtpCode1))
    }

    /**
     * Moves focus along the six fields. Entering one character moves focus forward. Clearing a
     * field moves focus back only if the previous field holds text, and clearing the first field
     * keeps focus on it.
     */
    inner class EditTextListener(private val mView: View) : TextWatcher {
        override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun onTextChanged(charSequence: CharSequence?, i: Int, i1: Int, i2: Int) {}
        override fun afterTextChanged(editable: Editable?) {
            val code: String = editable.toString()
            when (mView.id) {
                R.id.edOtpCode1 -> {
                    if (code.length == 1) binding.edOtpCode2.requestFocus() else binding.edOtpCode1.requestFocus()
                }

                R.id.edOtpCode2 -> {
                    if (code.length == 1) binding.edOtpCode3.requestFocus() else if (binding.edOtpCode1.text.isNotEmpty()) binding.edOtpCode1.requestFocus()
                }

                R.id.edOtpCode3 -> {
                    if (code.length == 1) binding.edOtpCode4.requestFocus() else if (binding.edOtpCode2.text.isNotEmpty()) binding.edOtpCode2.requestFocus()
                }

                R.id.edOtpCode4 -> {
                    if (code.length == 1) binding.edOtpCode5.requestFocus() else if (binding.edOtpCode3.text.isNotEmpty()) binding.edOtpCode3.requestFocus()
                }

                R.id.edOtpCode5 -> {
                    if (code.length == 1) binding.edOtpCode6.requestFocus() else if (binding.edOtpCode4.text.isNotEmpty()) binding.edOtpCode4.requestFocus()
                }

                // The last field closes the keyboard once it holds text. When it is cleared, focus
                // goes back to the fifth field only if that field holds text.
                R.id.edOtpCode6 -> {
                    if (code.isEmpty()) {
                        if (binding.edOtpCode5.text.isNotEmpty())
                            binding.edOtpCode5.requestFocus()
                    } else closeKeyBoard()
                }
            }
        }
    }

    /**
     * Does nothing when no view has focus, because the window token needed to hide the keyboard
     * comes from the focused view.
     */
    private fun closeKeyBoard() {
        val view: View? = this.currentFocus
        if (view != null) {
            val imm: InputMethodManager =
                this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.hideSoftInputFromWindow(view.windowToken, 0)
        }
    }


    /**
     * Theme 1 gives the verify button silver styling and theme 2 gives it gold. Any other value,
     * including the fallback 0, gives the red default.
     */
    private fun userTheme(theme: Int) {
        when (theme) {
            1 -> {
                binding.btnVerify.background =
                    getResources().getDrawable(
                        R.drawable.rectangle_sign_in_btn_red_bg_silver,
                        null
                    )
                binding.btnVerify.backgroundTintList =
                    getResources().getColorStateList(R.color.silver, null)
            }

            2 ->
                {
                    binding.btnVerify.background =
                        getResources().getDrawable(
                            R.drawable.rectangle_sign_in_btn_red_bg_gold,
                            null
                        )
                    binding.btnVerify.backgroundTintList =
                        getResources().getColorStateList(R.color.gold, null)
                }
            else -> {
                binding.btnVerify.background =
                    getResources().getDrawable(R.drawable.rectangle_sign_in_btn_red_bg, null)
                binding.btnVerify.backgroundTintList =
                    getResources().getColorStateList(R.color.red, null)
            }
        }
    }


}
