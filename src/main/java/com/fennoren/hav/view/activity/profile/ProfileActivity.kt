/*
 * Drives the profile screen: onCreate applies the stored theme tier, wires each row to its
 * destination screen or action, then sets the content view and may start a one-time showcase tour
 * and an interstitial ad load. Settings in HavApp.havPreference are read here and written back as
 * the user changes them. The account and language screens are launched through resultLauncher, so
 * an OK result hands the current intent to restartActivity. The dark-mode switch, the referral
 * dialogs and the showcase listener also write preference flags that decide what later visits
 * show, and onResume refreshes the picture and name on every return.
 */
package com.fennoren.hav.view.activity.profile

import android.app.Activity
import android.app.AlertDialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatDelegate
import androidx.browser.customtabs.CustomTabsIntent
import androidx.lifecycle.ViewModelProvider
import co.jithin.showcaseview.sequence.MaterialIntroSequenceListener
import co.jithin.showcaseview.sequence.NextLocation
import co.jithin.showcaseview.sequence.SkipLocation
import co.jithin.showcaseview.shape.ShapeType
import co.jithin.showcaseview.utils.materialIntroSequence
import com.fennoren.hav.BaseActivity
import com.fennoren.hav.HavApp
import com.fennoren.hav.R
import com.fennoren.hav.data.communication.repositry.factory.HavViewModel
import com.fennoren.hav.data.util.AnalyticsUtil
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.databinding.ActivityProfileBinding
import com.fennoren.hav.model.request.RequestValue
import com.fennoren.hav.model.responds.FactoryResponds
import com.fennoren.hav.view.activity.language.LanguageActivity
import com.fennoren.hav.view.dialog.AddReferralDialog
import com.fennoren.hav.view.dialog.ReferralDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.ads.listeners.InterstitialAdEventListener
import timber.log.Timber

class ProfileActivity : BaseActivity(), AddReferralDialog.ReferralDone, MaterialIntroSequenceListener {

    lateinit var binding: ActivityProfileBinding
    /**
     * Loading dialog created once in onCreate and shown only while the wearable session request is
     * in flight; it is non-cancelable, so each response branch in fetchTerraSession must dismiss
     * it.
     */
    private lateinit var builder: android.app.AlertDialog

    private lateinit var havViewModel: HavViewModel
    /**
     * Set once the showcase actually starts in this instance, so it blocks a second start before
     * onCompleted writes the preference flag.
     */
    private var isTapViewShowed = false

    /**
     * Registered as a property initializer so registration happens during construction, before the
     * activity reaches STARTED as the activity-result API requires; any result other than
     * RESULT_OK, such as backing out with RESULT_CANCELED, leaves the screen as it is.
     */
    var resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                restartActivity(intent)
            }
        }

    override fun onStart() {
        super.onStart()

        // Runs on every start, including returns from child screens, so the profile screen is
        // tracked each time it becomes visible.
        AnalyticsUtil.screenTrack(
            true,
            true,
            AnalyticsUtil.ScreenNames.PROFILE_SCREEN
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style must be applied before super.onCreate and before inflation, otherwise the
        // inflated views would use the manifest theme; a missing preference falls back to 0, which
        // maps to the white style.
        setUserTheme(HavApp.havPreference?.userTheme ?: 0)
        super.onCreate(savedInstanceState)
        binding = ActivityProfileBinding.inflate(layoutInflater)
        // Uses the same preference value as setUserTheme so the icon tints match the chosen style;
        // it needs the binding, so it must follow inflate.
        userTheme(HavApp.havPreference?.userTheme ?: 0)

        setSupportActionBar(binding.topBarProfile)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        binding.topBarProfile.setNavigationOnClickListener { onBackPressed() }
        supportActionBar?.title = " "

        havViewModel = ViewModelProvider(this)[HavViewModel::class.java]

        builder = AlertDialog.Builder(this).create()
        builder.setMessage(getString(R.string.loading))
        builder.setCancelable(false)

        // setting the appropriate mode according to preference
        when (HavApp.havPreference?.appUIMode?.and(Configuration.UI_MODE_NIGHT_MASK)) {
            // The stored mode is masked with UI_MODE_NIGHT_MASK (0x30) so only the night bits
            // decide the case: a stored 0x21 gives 0x20, UI_MODE_NIGHT_YES, and checks the switch.
            // Any other result, including a null preference, leaves the switch at its layout
            // default. This runs before the change listener below is attached, so setting the
            // switch here does not trigger a restart.
            Configuration.UI_MODE_NIGHT_NO -> binding.swDarkMode.isChecked = false
            Configuration.UI_MODE_NIGHT_YES -> binding.swDarkMode.isChecked = true
        }

        binding.txtProfileId.text = HavApp.havPreference?.myReferralCode
        // account info
        binding.viewAccount.setOnClickListener {
            val intent = Intent(this, AccountActivity::class.java)
            // Launched for a result so that a RESULT_OK from the account screen restarts this one.
            resultLauncher.launch(intent)
        }

        // notification
        binding.viewNotification.setOnClickListener {
            val intent = Intent(this, NotificationActivity::class.java)
            startActivity(intent)
        }

        // wearable
        binding.viewWearable.setOnClickListener {
            fetchTerraSession()
        }

        // info screen
        binding.viewInfo.setOnClickListener {
            val intent = Intent(this, InfoActivity::class.java)
            startActivity(intent)
        }

        // contact screen
        binding.viewContact.setOnClickListener {
            val intent = Intent(this, ContactActivity::class.java)
            startActivity(intent)
        }

        // referral
        binding.viewReferral.setOnClickListener {
            showReferral()
        }

        //language screen
        binding.viewLanguage.setOnClickListener {
            val intent = Intent(this, LanguageActivity::class.java).putExtra("country_code", "0")
            // Goes through resultLauncher as well, so returning with RESULT_OK restarts this
            // screen.
            resultLauncher.launch(intent)
        }

        // dark mode
        binding.swDarkMode.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // The default night mode is switched first and the choice is stored before
                // restartActivity, so the restarted screen reads the new value in onCreate and
                // sets the switch to match.
                AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_YES
                )

                // store the chosen ui mode, then restart
                HavApp.havPreference?.setAppUIMode(Configuration.UI_MODE_NIGHT_YES)
                restartActivity(intent)
            } else {
                AppCompatDelegate.setDefaultNightMode(
                    AppCompatDelegate.MODE_NIGHT_NO
                )

                // store the chosen ui mode, then restart
                HavApp.havPreference?.setAppUIMode(Configuration.UI_MODE_NIGHT_NO)
                restartActivity(intent)
            }

            HavApp.havPreference?.setAppLanguageName("theme")
        }


        binding.txtProfileId.setOnClickListener {

            AnalyticsUtil.recordEvent(true, true, "PROFILE HAV ID")
            copyCode()
        }

        // Hides every referral element once a referral has been recorded, matching what
        // itemReferral does when one is added during this visit.
        if (HavApp.havPreference?.alreadyReferred == true) {
            binding.viewReferral.visibility = View.GONE
            binding.imgReferral.visibility = View.GONE
            binding.imgReferralArrow.visibility = View.GONE
            binding.txtReferral.visibility = View.GONE
        }

        setContentView(binding.root)

        // showing case view
        if (HavApp.havPreference?.profileViewShowCase != true && !isTapViewShowed)
            // Shown only when the tour has not completed on an earlier visit and has not started
            // in this instance; showCase itself may still return early when offline.
            showCase()

        // Called on every onCreate, so each restart from the dark-mode switch or from an OK result
        // also requests an ad.
        loadInterstitialAds()
    }

    /**
     * Shows the loading dialog, requests a session by sending the key "Terra.get_session" with an
     * empty RequestValue, and observes the LiveData from getDataInfo for the answer. On success
     * the returned URL is opened in a Custom Tab; on failure the server message, when present, is
     * shown as a long toast. In both branches the dialog is dismissed first.
     */
    private fun fetchTerraSession() {

        builder.show()

        val map = HashMap<String, Any>()

        map["Terra.get_session"] = RequestValue()

        havViewModel.getDataInfo(map).observe(this) {
            val response = it as FactoryResponds
            if (response.status) {
                builder.dismiss()
                val url = response.terraSession?.url

                // This local builder shadows the loading-dialog field for the rest of the block,
                // so builder here is the Custom Tabs intent, not the dialog.
                val builder = CustomTabsIntent.Builder().build()
                builder.launchUrl(this, Uri.parse(url))
            } else {
                builder.dismiss()
                if (response.message != null) {
                    Toast.makeText(applicationContext, response.message.toString(), Toast.LENGTH_LONG)
                        .show()
                }
            }
        }
    }

    /**
     * Creates an InMobi interstitial, starts loading it and shows it as soon as onAdLoadSucceeded
     * fires, so the ad appears without further user action. The other callbacks only log through
     * Timber. Any exception thrown while creating or loading is recorded to Crashlytics instead of
     * crashing the screen.
     */
    private fun loadInterstitialAds() {
        try {
            val interstitialAd =
                InMobiInterstitial(HavApp.gContext,
                    // InMobi placement id
                    1234567890L,
                    object : InterstitialAdEventListener() {
                        override fun onAdReceived(inMobiInterstitial: InMobiInterstitial) {
                            super.onAdReceived(inMobiInterstitial)
                            Timber.e("Hav: onAdReceived")
                        }

                        override fun onAdFetchFailed(
                            inMobiInterstitial: InMobiInterstitial,
                            adMetaInfo: InMobiAdRequestStatus
                        ) {
                            super.onAdFetchFailed(inMobiInterstitial, adMetaInfo)
                            Timber.e("Hav: onAdFetchFailed")
                        }

                        override fun onAdWillDisplay(inMobiInterstitial: InMobiInterstitial) {
                            super.onAdWillDisplay(inMobiInterstitial)
                            Timber.e("Hav: onAdWillDisplay")
                        }

                        override fun onAdDisplayed(inMobiInterstitial: InMobiInterstitial) {
                            super.onAdDisplayed(inMobiInterstitial)
                            Timber.e("Hav: onAdDisplayed")
                        }

                        override fun onAdDisplayed(
                            inMobiInterstitial: InMobiInterstitial,
                            adMetaInfo: AdMetaInfo
                        ) {
                            super.onAdDisplayed(inMobiInterstitial, adMetaInfo)
                            Timber.e("Hav: onAdDisplayed")
                        }

                        override fun onAdDisplayFailed(inMobiInterstitial: InMobiInterstitial) {
                            super.onAdDisplayFailed(inMobiInterstitial)
                            Timber.e("Hav: onAdDisplayFailed")
                        }

                        override fun onAdDismissed(inMobiInterstitial: InMobiInterstitial) {
                            super.onAdDismissed(inMobiInterstitial)
                            Timber.e("Hav: onAdDismissed")
                        }

                        override fun onUserLeftApplication(inMobiInterstitial: InMobiInterstitial) {
                            super.onUserLeftApplication(inMobiInterstitial)
                            Timber.e("Hav: onUserLeftApplication")
                        }

                        override fun onRewardsUnlocked(
                            inMobiInterstitial: InMobiInterstitial,
                            map: MutableMap<Any, Any>?
                        ) {
                            super.onRewardsUnlocked(inMobiInterstitial, map)
                            Timber.e("Hav: onRewardsUnlocked")
                        }

                        override fun onAdLoadSucceeded(
                            ad: InMobiInterstitial,
                            adMetaInfo: AdMetaInfo
                        ) {
                            super.onAdLoadSucceeded(ad, adMetaInfo)
                            Timber.e("Hav: onAdLoadSucceeded")
                            // Display is tied to load success; if loading fails, onAdFetchFailed
                            // only logs and nothing is shown.
                            ad.show()
                        }
                    })
            interstitialAd.load()
        }
        catch (e: Exception){

            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Reloads the picture and name on every resume, so edits made in a child screen appear on
     * return even without a restart. The placeholder is shown while loading and in place of a
     * failed load.
     */
    override fun onResume() {
        super.onResume()

        // loading user profile pic
        val options: RequestOptions = RequestOptions()
            .placeholder(R.drawable.ic_profile_place_holder)
            .error(R.drawable.ic_profile_place_holder)
        Glide.with(binding.imgProfilePic.context)
            .setDefaultRequestOptions(options)
            .load(HavApp.havPreference?.pic)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)
            .into(binding.imgProfilePic)

        binding.txtProfileName.text = HavApp.havPreference?.name
    }

    /**
     * Always reports RESULT_OK with an empty Intent to the caller and finishes directly, without
     * calling super.
     */
    override fun onBackPressed() {

        setResult(Activity.RESULT_OK, Intent())
        finish()
    }

    /**
     * Starts a one-step tour that highlights the top bar with a rectangle, with next and skip
     * buttons styled in the poppins semibold asset font. Without a network connection it returns
     * before setting isTapViewShowed, so a later call may still start it. onCompleted stores the
     * flag that keeps onCreate from starting it on later visits; exceptions from loading the font
     * or building the tour are recorded to Crashlytics.
     */
    fun showCase() {

        try {
            if (!CommonUtil.isConnectedToNetwork(this))
                return
            else
                isTapViewShowed = true
            val typeface: Typeface =
                Typeface.createFromAsset(assets, "fonts/poppins_semi_bold.ttf")

            materialIntroSequence {
                addConfig {
                    // setShowNext and setShowSkip are applied to the sequence itself, while the
                    // remaining setters configure this single step.
                    this@materialIntroSequence.setShowNext(true)
                    this@materialIntroSequence.setShowSkip(true)
                    this.setNextText(getString(R.string.next))
                    this.setSkipText(getString(R.string.skip))
                    this.setSkipButtonStyling {
                        setTypeface(typeface)
                        setTextColor(context.getColor(R.color.colorAccent))
                        setBackgroundColor(context.getColor(R.color.colorPrimaryDark))
                    }
                    this.setNextButtonStyling {
                        setTypeface(typeface)
                        setTextColor(context.getColor(R.color.colorPrimaryDark))
                        setBackgroundColor(context.getColor(R.color.colorAccent))
                    }
                    this.setSkipLocation(SkipLocation.BOTTOM_LEFT)
                    this.setNextLocation(NextLocation.BOTTOM_RIGHT)
                    this.setViewId("topBarProfile")
                    this.setInfoText(getString(R.string.home_profile_page_target_description))
                    this.setInfoCardBackgroundColor(Color.WHITE)
                    this.setShapeType(ShapeType.RECTANGLE)
                    this.setHelpIconEnabled(false)
                    this.setDismissOnTouch(true)
                    this.setInfoTextColor(Color.BLACK)
                    this.setMaskColor(getColor(R.color.show_case_bg))
                    this.setDotIconColor(getColor(R.color.dot_icon_bg))
                    this.setTargetView(binding.topBarProfile)
                }
            }
        } catch (e: IllegalStateException) {
            FirebaseCrashlytics.getInstance().recordException(e)
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Copies the displayed referral code to the clipboard and confirms with a toast made of the
     * copy message, a hyphen and the code, so for a code ABC123 the toast ends in "-ABC123". A
     * copy event is then sent to analytics.
     */
    private fun copyCode() {

        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText(
            "label",
            binding.txtProfileId.text
        )
        clipboard.setPrimaryClip(clip)
        Toast.makeText(
            this,
            "${resources.getString(R.string.txt_home_copy_code)}-${binding.txtProfileId.text}",
            Toast.LENGTH_SHORT
        ).show()

        AnalyticsUtil.firebaseEventLog(
            AnalyticsUtil.Events.COPIED_REFERRAL_CODE,
            ""
        )
    }

    /**
     * Opens the add-referral dialog with this activity as its ReferralDone callback and makes it
     * non-cancelable, so back presses and outside touches do not close it.
     */
    private fun showReferral() {
        val dialogFragment =
            AddReferralDialog(this)
        dialogFragment.show(supportFragmentManager, "add_referral_alert")
        dialogFragment.isCancelable = false
    }

    /**
     * Unlike the add dialog, this confirmation can be dismissed by a back press or an outside
     * touch.
     */
    private fun showSuccessReferral() {
        val dialogFragment =
            ReferralDialog()
        dialogFragment.show(supportFragmentManager, "referral_alert")
        dialogFragment.isCancelable = true
    }

    /**
     * Called through ReferralDone once a referral is added: it shows the confirmation, stores the
     * flag that hides the referral row on later visits, and hides the same four views that
     * onCreate hides, so the row disappears at once.
     */
    override fun itemReferral() {
        showSuccessReferral()
        HavApp.havPreference?.setAlreadyReferred(true)
        binding.viewReferral.visibility = View.GONE
        binding.imgReferral.visibility = View.GONE
        binding.imgReferralArrow.visibility = View.GONE
        binding.txtReferral.visibility = View.GONE
    }

    /**
     * Per-step progress is ignored; only completion is acted on.
     */
    override fun onProgress(
        onUserClick: Boolean,
        viewId: String,
        current: Int,
        total: Int
    ) {

    }

    /**
     * Stores that the tour finished; onCreate checks this flag before starting it again.
     */
    override fun onCompleted() {
        HavApp.havPreference?.setProfileViewShowCase(true)
    }

    /**
     * Tints the seven row icons by tier: 1 gives silver, 2 gives gold and any other value gives
     * red. The mapping matches setUserTheme, so a tier 2 user gets both the gold style and gold
     * icons.
     */
    private fun userTheme(type: Int) {
        when (type) {
            1 -> {
                binding.imgAccount.setColorFilter(resources.getColor(R.color.silver, null))
                binding.imgNotification.setColorFilter(resources.getColor(R.color.silver, null))
                binding.imgInfo.setColorFilter(resources.getColor(R.color.silver, null))
                binding.imgLanguage.setColorFilter(resources.getColor(R.color.silver, null))
                binding.imgReferral.setColorFilter(resources.getColor(R.color.silver, null))
                binding.imgContact.setColorFilter(resources.getColor(R.color.silver, null))
                binding.imgDarkMode.setColorFilter(resources.getColor(R.color.silver, null))
            }
            2 -> {
                binding.imgAccount.setColorFilter(resources.getColor(R.color.gold, null))
                binding.imgNotification.setColorFilter(resources.getColor(R.color.gold, null))
                binding.imgInfo.setColorFilter(resources.getColor(R.color.gold, null))
                binding.imgLanguage.setColorFilter(resources.getColor(R.color.gold, null))
                binding.imgReferral.setColorFilter(resources.getColor(R.color.gold, null))
                binding.imgContact.setColorFilter(resources.getColor(R.color.gold, null))
                binding.imgDarkMode.setColorFilter(resources.getColor(R.color.gold, null))
            }
            else -> {
                binding.imgAccount.setColorFilter(resources.getColor(R.color.red, null))
                binding.imgNotification.setColorFilter(resources.getColor(R.color.red, null))
                binding.imgInfo.setColorFilter(resources.getColor(R.color.red, null))
                binding.imgLanguage.setColorFilter(resources.getColor(R.color.red, null))
                binding.imgReferral.setColorFilter(resources.getColor(R.color.red, null))
                binding.imgContact.setColorFilter(resources.getColor(R.color.red, null))
                binding.imgDarkMode.setColorFilter(resources.getColor(R.color.red, null))
            }
        }
    }

    /**
     * Maps the same tier to a window style, with every value other than 1 or 2 falling back to the
     * white style; it must run before super.onCreate so the style is in place when views are
     * created.
     */
    private fun setUserTheme(type: Int) {

        when (type) {
            1 -> setTheme(R.style.SilverStatusBar)
            2 -> setTheme(R.style.GoldStatusBar)
            else -> setTheme(R.style.WhiteStatusBar)
        }
    }
}
