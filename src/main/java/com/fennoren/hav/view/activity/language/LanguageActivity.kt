/*
 * Lets the user pick an app language from one country's languages, then saves it either to the
 * server profile or only on the device, and returns RESULT_OK to the caller. onCreate reads the
 * "country_code" extra, sets up an empty list and calls onLoad, which makes one batched request
 * for the country list and the user profile. The response chooses which country's languages fill
 * the list. Picking a row calls itemLanguage, which sets language and enables Save. Save then runs
 * updateProfile or saveAppLanguage; both write preferences, apply the locale through LanguageUtil
 * and finish.
 */
package com.fennoren.hav.view.activity.language

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.fennoren.hav.BaseActivity
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.data.communication.repositry.factory.HavViewModel
import com.fennoren.hav.data.util.AnalyticsUtil
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.data.util.LanguageUtil
import com.fennoren.hav.databinding.ActivityLanguageBinding
import com.fennoren.hav.model.request.RequestValue
import com.fennoren.hav.model.responds.country.CountryData
import com.fennoren.hav.model.responds.country.LanguageData
import com.fennoren.hav.model.responds.user.ProfileData
import com.fennoren.hav.view.activity.sign_in.SignInViewModel
import com.fennoren.hav.view.adapter.language.LanguageRowAdapter
import java.util.Locale
import kotlinx.coroutines.launch

class LanguageActivity : BaseActivity(), LanguageRowAdapter.Item {
    private lateinit var binding: ActivityLanguageBinding
    var languageAdapter: LanguageRowAdapter? = null
    private var havViewModel: HavViewModel? = null
    private var signInViewModel: SignInViewModel? = null
    var countryList = ArrayList<CountryData>()
    var languageList = ArrayList<LanguageData>()
    /**
     * Starts from the intent extra and is replaced by the profile's country when the profile has a
     * language code.
     */
    var country = ""
    /**
     * Selected language id; stays empty until a row is picked, and Save checks for that.
     */
    var language = ""
    /**
     * Null when the pick equals the current language, so the stored language name is left
     * unchanged.
     */
    private var languageName: String? = null
    /**
     * Set only when the response carries a user, so it is read only after an isInitialized check.
     */
    lateinit var profile: ProfileData
    var noCountry = false

    override fun onStart() {
        super.onStart()
        // Records the screen view each time the activity becomes visible.
        AnalyticsUtil.screenTrack(true, true, AnalyticsUtil.ScreenNames.LANGUAGE_SCREEN)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view models must exist before onLoad sends the request.
        setupViewModel()
        binding = ActivityLanguageBinding.inflate(layoutInflater)
        setSupportActionBar(binding.topBarLanguage)
        // Save stays disabled until itemLanguage records a choice.
        binding.btnSave.isEnabled = false
        // If the extra is absent, toString() on null gives the text "null", which matches no
        // country id, so the list stays empty.
        country = intent.getStringExtra("country_code").toString()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.topBarLanguage.setNavigationOnClickListener { onBackPressed() }
        supportActionBar?.title = " "
        // The adapter must exist before onLoad, or languageAdapter?.addLanguageList would drop the
        // loaded data.
        setAdapter()
        onLoad() // load Country api

        // Retry repeats the network check and the request.
        binding.lytInternet.btnRetry.setOnClickListener {
            onLoad()
        }

        binding.btnSave.setOnClickListener {
            if (language != "") {
                // country "0" updates the profile on the server, otherwise the language is saved locally
                if (intent.getStringExtra("country_code") == "0") {
                    updateProfile()
                } else {
                    saveAppLanguage()
                }

            } else {
                // Fallback only, since Save is disabled while language is empty.
                Toast.makeText(this, "choose", Toast.LENGTH_SHORT).show()
            }
        }
        setContentView(binding.root)
    }

    //enable save button UI
    private fun enableSave() {
        // The enabled look depends on the saved theme; the disabled state just gets a gray tint.
        if (language != "") {
            binding.btnSave.isEnabled = true
            // A missing preference counts as theme 0, which takes the red style.
            userTheme(HavApp.havPreference?.userTheme ?: 0)
        } else {
            binding.btnSave.isEnabled = false
            binding.btnSave.backgroundTintList = getColorStateList(R.color.color_gray)
        }
    }

    //setting up viewModel
    private fun setupViewModel() {
        // The providers are scoped to this activity, so the same instances survive configuration
        // changes.
        havViewModel = ViewModelProvider(this)[HavViewModel::class.java]
        signInViewModel = ViewModelProvider(this)[SignInViewModel::class.java]
    }

    //setting language recycler view
    private fun setAdapter() {
        val layoutManager = LinearLayoutManager(this)
        binding.rcvLanguage.layoutManager = layoutManager
        binding.rcvLanguage.itemAnimator = DefaultItemAnimator()
        // Starts with no rows; languageList fills it once the response arrives.
        languageAdapter = LanguageRowAdapter(this, this, arrayListOf())
        binding.rcvLanguage.adapter = languageAdapter
    }

    //selected language
    override fun itemLanguage(id: String, name: String) {
        // Ids are compared in upper case because the stored app language is kept in lower case.
        // The display name is kept only when the choice differs from the current language, and it
        // is stored on save.
        if (id == HavApp.havPreference?.appLanguage?.uppercase(Locale.ROOT)) {
            languageName = null
            language = id
        } else {
            languageName = name
            language = id
        }
        enableSave()
    }

    //check internet and load data in layout
    private fun onLoad() {
        // When offline, content and loader are both hidden and only the retry panel shows.
        if (CommonUtil.isConnectedToNetwork(this)) {
            factoryRequest()
            binding.lytInternet.cstInternet.visibility = View.GONE
        } else {
            binding.cstLanguage.visibility = View.GONE
            binding.relLanguageLoader.visibility = View.GONE
            binding.lytInternet.cstInternet.visibility = View.VISIBLE
        }
    }

    //Country api
    private fun factoryRequest() {
        binding.relLanguageLoader.visibility = View.VISIBLE
        // Both keys go in one map, so the country list and the profile come back in a single
        // response.
        val requestValue = HashMap<String, RequestValue>()
        requestValue["Country.get"] = RequestValue()
        requestValue["Users.get_user"] = RequestValue()
        havViewModel?.getDataInfo(requestValue = requestValue)?.observe(this) { responds ->
            binding.relLanguageLoader.visibility = View.GONE
            binding.cstLanguage.visibility = View.VISIBLE

            if (responds.status) {
                responds.countryGet?.let {
                    countryList = it as ArrayList<CountryData>
                }
                responds.usersGetUser?.let {
                    profile = it
                }
                //take language according to selected country
                if (::profile.isInitialized && profile.languageCode != null) {
                    country = profile.countryCode?.id ?: ""
                    HavApp.havPreference?.myCountryCode = country
                    // The loop does not break, so the last country with a matching id supplies the
                    // list; with no match, languageList keeps its earlier value.
                    for (res in countryList) {
                        if (res.id == country) {
                            languageList = res.languages as ArrayList<LanguageData>
                        }
                    }
                } else {
                    for (res in countryList) {
                        if (res.id == country) {
                            languageList = res.languages as ArrayList<LanguageData>
                        }
                    }
                }
                //add data to adapter
                languageList(languageList)
            } else {
                responds.timeout
                // On failure, the content is replaced by the retry panel.
                binding.cstLanguage.visibility = View.GONE
                binding.lytInternet.cstInternet.visibility = View.VISIBLE
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the view model's pending work once the activity is gone.
        havViewModel?.cancelJobs()
    }

    //add data to adapter
    private fun languageList(languageList: ArrayList<LanguageData>) {
        languageAdapter?.addLanguageList(languageList)
        // Redraws the whole list, not just the changed rows.
        languageAdapter?.notifyDataSetChanged()
    }

    //saving profile
    private fun updateProfile() {
        // The request runs in the view model's scope, and the result is observed against this
        // activity's lifecycle.
        signInViewModel?.viewModelScope?.launch {
            val requestValue = HashMap<String, Any>()
            requestValue["country"] = country
            // The server gets the upper-case id while the preference stores lower case, e.g. "EN"
            // is sent and "en" is saved.
            requestValue["language"] = language.uppercase(Locale.ROOT)
            signInViewModel?.updateProfile(requestValue)?.observe(this@LanguageActivity) {
                if (it.status) {
                    HavApp.havPreference?.appLanguage = language.lowercase(Locale.ROOT)
                    languageName?.let { name -> HavApp.havPreference?.appLanguageName = name }
                    val intent = Intent()
                    // The new locale is applied before the result is set and the activity
                    // finishes.
                    HavApp.havPreference?.appLanguage?.let { appLanguage ->
                        LanguageUtil.changeAppLanguage(this@LanguageActivity, appLanguage)
                    }
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    it.timeout
                    // The activity stays open after a failure, so Save can be pressed again.
                    Toast.makeText(this@LanguageActivity, getString(R.string.txt_failed_to_save), Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    // save app language locally
    private fun saveAppLanguage() {
        // Same preference writes as the server path, but with no network call.
        HavApp.havPreference?.appLanguage = language.lowercase(Locale.ROOT)
        languageName?.let { name -> HavApp.havPreference?.appLanguageName = name }
        val intent = Intent()
        HavApp.havPreference?.appLanguage?.let { appLanguage ->
            LanguageUtil.changeAppLanguage(this@LanguageActivity, appLanguage)
        }
        // Only the local path returns the country id; the profile path returns an empty intent.
        intent.putExtra("country_id", country)
        setResult(RESULT_OK, intent)
        finish()
    }

    // save button style according to user theme
    private fun userTheme(theme: Int) {
        // Theme 1 gives silver, 2 gives gold, and any other value gives red.
        if (theme == 1) {
            binding.btnSave.background =
                resources.getDrawable(R.drawable.rectangle_sign_in_btn_red_bg_silver, null)
            binding.btnSave.backgroundTintList = resources.getColorStateList(R.color.silver, null)
        } else if (theme == 2) {
            binding.btnSave.background =
                resources.getDrawable(R.drawable.rectangle_sign_in_btn_red_bg_gold, null)
            binding.btnSave.backgroundTintList = resources.getColorStateList(R.color.gold, null)
        } else {
            binding.btnSave.background =
                resources.getDrawable(R.drawable.rectangle_sign_in_btn_red_bg, null)
            binding.btnSave.backgroundTintList = resources.getColorStateList(R.color.red, null)
        }
    }
}
