/*
 * Collects the onboarding choices in fields and views, then submits them on Finish. The country
 * returns from CountryActivity through countryLauncher as an id. The language id is set by
 * itemLanguage from the language list that Country.get loads. The two permission switches mirror
 * the actual grants, and an alert shows until both are on. Finish requires a country, sends a
 * visible, non-empty referral code through referral first, and ends in onBoarding, which posts
 * country and language and, on success, writes them to HavApp.havPreference before opening the
 * dashboard.
 */
package com.fennoren.hav.view.activity.on_board

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.fennoren.hav.BaseActivity
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.data.communication.repositry.factory.HavViewModel
import com.fennoren.hav.data.service.GoogleFitApiCommunication
import com.fennoren.hav.data.util.AnalyticsUtil
import com.fennoren.hav.data.util.LanguageUtil
import com.fennoren.hav.databinding.ActivityUserPreferenceBinding
import com.fennoren.hav.model.request.RequestValue
import com.fennoren.hav.model.responds.country.CountryData
import com.fennoren.hav.model.responds.country.ItemOnBoard
import com.fennoren.hav.model.responds.country.LanguageData
import com.fennoren.hav.status.StatusCodes
import com.fennoren.hav.view.activity.dash_board.DashBoardActivity
import com.fennoren.hav.view.activity.language.CountryActivity
import com.fennoren.hav.view.activity.sign_in.SignInViewModel
import com.fennoren.hav.view.dialog.LanguageDialog
import com.fennoren.hav.view_model.DialogViewModel
import com.google.android.gms.auth.api.signin.GoogleSignIn
import java.util.Locale

/**
 * Onboarding after sign-in: country, language, an optional referral code and the Google Fit and
 * location permissions. Finish stores them on the server, marks the profile done and opens the
 * dashboard.
 */
class UserPreferenceActivity : BaseActivity(), ItemOnBoard {
    private lateinit var binding: ActivityUserPreferenceBinding
    private lateinit var havViewModel: HavViewModel
    private lateinit var signInViewModel: SignInViewModel
    private lateinit var dialogViewModel: DialogViewModel
    /**
     * Filled by getCountries; stays empty until Country.get answers, which leaves the language
     * list empty.
     */
    private var countryList = ArrayList<CountryData>()
    /**
     * Country id from CountryActivity; empty means none picked, which blocks both the language
     * dialog and Finish.
     */
    private var country = ""
    /**
     * Language id set by itemLanguage; empty means onBoarding falls back to the stored app
     * language.
     */
    private var language = ""

    /** CountryActivity returns the picked country; its languages differ, so the language is reset. */
    private val countryLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == RESULT_OK) {
            country = result.data?.getStringExtra("country_id") ?: ""
            binding.edCountry.setText(result.data?.getStringExtra("country_name"))
            language = ""
            binding.edLanguage.setText("")
        }
    }

    /**
     * The switch follows the grant result, so a denial turns it back off, and the alert is
     * refreshed.
     */
    private val locationLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        binding.swEnableLocation.isChecked = granted
        showPermissionAlert()
    }

    override fun onStart() {
        super.onStart()
        AnalyticsUtil.screenTrack(true, true, AnalyticsUtil.ScreenNames.USER_PREFERENCE_SCREEN)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        havViewModel = ViewModelProvider(this)[HavViewModel::class.java]
        signInViewModel = ViewModelProvider(this)[SignInViewModel::class.java]
        dialogViewModel = ViewModelProvider(this)[DialogViewModel::class.java]
        binding = ActivityUserPreferenceBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Sign-in stores profileComplete here: a complete profile has no referral left to add.
        if (HavApp.havPreference?.getReferralVisibility() == true) binding.inputReferral.visibility = View.GONE
        // The invite link's code, kept by SplashActivity.
        binding.edReferral.setText(HavApp.havPreference?.referralUserId)

        // Not focusable, so a tap triggers the click listener to open the picker instead of a
        // keyboard.
        binding.edCountry.isFocusable = false
        binding.edCountry.setOnClickListener {
            countryLauncher.launch(Intent(this, CountryActivity::class.java))
        }
        binding.edLanguage.isFocusable = false
        binding.edLanguage.setOnClickListener { showLanguage() }

        // The switches are set from the real permission state before their listeners exist, so
        // this start-up value triggers no request.
        binding.swEnableGoogleFit.isChecked = hasGoogleFit()
        binding.swEnableLocation.isChecked = hasLocation()
        // Only switching on without the permission asks for it; switching off revokes nothing. The
        // answer arrives in onActivityResult under GOOGLE_FIT_REQUEST.
        binding.swEnableGoogleFit.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked && !hasGoogleFit()) GoogleSignIn.requestPermissions(
                this, GOOGLE_FIT_REQUEST, GoogleFitApiCommunication.getGoogleAccount(this),
                GoogleFitApiCommunication.fitnessOptions
            )
        }
        binding.swEnableLocation.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked && !hasLocation()) locationLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        // Initial alert state, from the values the switches were just given.
        showPermissionAlert()

        binding.btnFinish.setOnClickListener {
            AnalyticsUtil.firebaseEventLog(AnalyticsUtil.Events.PROFILE_FINISH_BUTTON_CLICKED, "")
            val code = binding.edReferral.text.toString().trim()
            // Checks run in order: country first, then the referral. A code in a hidden referral
            // field is ignored, and Finish goes straight to onBoarding.
            if (country.isEmpty()) {
                Toast.makeText(this, getString(R.string.txt_choose_country), Toast.LENGTH_SHORT).show()
            } else if (binding.inputReferral.visibility == View.VISIBLE && code.isNotEmpty()) {
                referral(code)
            } else {
                onBoarding()
            }
        }
        getCountries()
    }

    /** Country.get gives the languages of each country for the language dialog. */
    private fun getCountries() {
        val request = HashMap<String, Any>()
        request["Country.get"] = RequestValue()
        havViewModel.getDataInfo(request).observe(this) { responds ->
            if (responds.status) responds.countryGet?.let { countryList = ArrayList(it) }
        }
    }

    private fun showLanguage() {
        if (country.isEmpty()) {
            Toast.makeText(this, getString(R.string.txt_choose_country), Toast.LENGTH_SHORT).show()
            return
        }
        // Languages of the chosen country; an unknown id or a list that has not loaded yet gives
        // an empty dialog.
        val languages = ArrayList<LanguageData>(countryList.firstOrNull { it.id == country }?.languages ?: listOf())
        val dialog = LanguageDialog(this, languages)
        dialog.show(supportFragmentManager, "language_alert")
        dialog.isCancelable = true
    }

    /**
     * Keeps the id for the request and shows the name; onBoarding saves that name only if a
     * language was picked here.
     */
    override fun itemLanguage(id: String, name: String) {
        language = id
        binding.edLanguage.setText(name)
    }

    /**
     * True when the Google account already holds the scopes in fitnessOptions.
     */
    private fun hasGoogleFit() = GoogleSignIn.hasPermissions(
        GoogleFitApiCommunication.getGoogleAccount(this), GoogleFitApiCommunication.fitnessOptions
    )

    private fun hasLocation() =
        ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED

    private fun showPermissionAlert() {
        // The alert hides only when both switches are on; either one off shows it.
        binding.lytPermissionAlert.visibility =
            if (binding.swEnableGoogleFit.isChecked && binding.swEnableLocation.isChecked) View.GONE else View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == GOOGLE_FIT_REQUEST) {
            // With the listener already set, turning the switch on runs it again, and it asks
            // again only if the permission is still missing.
            binding.swEnableGoogleFit.isChecked = resultCode == RESULT_OK
            AnalyticsUtil.firebaseEventLog(
                if (resultCode == RESULT_OK) AnalyticsUtil.Events.GOOGLE_FIT_PERMISSION_ALLOWED
                else AnalyticsUtil.Events.GOOGLE_FIT_PERMISSION_DENIED, ""
            )
            showPermissionAlert()
        }
    }

    /** A referral code is checked by the server first; a rejected one stops Finish with an error. */
    private fun referral(code: String) {
        // The loader stays up on success, because onBoarding continues behind it; only a rejection
        // hides it.
        binding.relPreferenceLoader.visibility = View.VISIBLE
        binding.txtReferralError.visibility = View.GONE
        val body = HashMap<String, Any>()
        body["referralCode"] = code
        dialogViewModel.getReferral(body).observe(this) {
            if (it.status) {
                // Marked before onBoarding runs, so it stays set even if onBoarding then fails.
                HavApp.havPreference?.setAlreadyReferred(true)
                onBoarding()
            } else {
                binding.relPreferenceLoader.visibility = View.GONE
                binding.txtReferralError.visibility = View.VISIBLE
            }
        }
    }

    private fun onBoarding() {
        binding.relPreferenceLoader.visibility = View.VISIBLE
        // No language picked keeps the current app language.
        val lang = language.ifEmpty { HavApp.havPreference?.appLanguage ?: "en" }
        val body = HashMap<String, String>()
        body["country"] = country
        // The id is sent in upper case and stored in lower case: with nothing picked and a stored
        // app language of "fr", the request carries "FR" and "fr" is saved again.
        body["language"] = lang.uppercase(Locale.ROOT)
        signInViewModel.updateOnBoarding(body).observe(this) {
            binding.relPreferenceLoader.visibility = View.GONE
            if (it.status) {
                AnalyticsUtil.firebaseEventLog(AnalyticsUtil.Events.PROFILE_FINISH_COMPLETED, "")
                HavApp.havPreference?.profile = true
                HavApp.havPreference?.myCountryCode = country
                HavApp.havPreference?.appLanguage = lang.lowercase(Locale.ROOT)
                if (language.isNotEmpty()) HavApp.havPreference?.appLanguageName = binding.edLanguage.text.toString()
                LanguageUtil.changeAppLanguage(this, lang.lowercase(Locale.ROOT))
                startActivity(Intent(this, DashBoardActivity::class.java))
                // finish() removes onboarding from the back stack, so Back from the dashboard does
                // not return here.
                finish()
            } else {
                // A timeout, or a reply without a message, shows the generic error; otherwise the
                // server's message key is translated into the app language.
                val msg = if (it.timeout) null else it.message?.let { m ->
                    StatusCodes().getTranslatedMessage(HavApp.havPreference?.appLanguage ?: "en", m)
                }
                Toast.makeText(this, msg ?: getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        /**
         * Request code for the Google Fit permission, matched in onActivityResult.
         */
        private const val GOOGLE_FIT_REQUEST = 1
    }
}
