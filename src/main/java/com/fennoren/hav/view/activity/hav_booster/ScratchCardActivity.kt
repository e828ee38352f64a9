/*
 * Shows a scratch-card reward screen driven by the intent extras "type", "coin" and "gems". When
 * "type" is true, the card can be scratched. In that case an InMobi interstitial is loaded and
 * shown as soon as it finishes loading. Revealing the card records an analytics event, posts a
 * redeem request through BoostViewModel and plays the lottie animation when there is a reward.
 * When "type" is false, a static image with the locked texts is shown instead. The close button
 * and back both finish with RESULT_OK and an empty intent.
 */
package com.fennoren.hav.view.activity.hav_booster

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider

import com.anupkumarpanwar.scratchview.ScratchView
import com.fennoren.hav.BaseActivity
import com.fennoren.hav.R
import com.fennoren.hav.data.util.AnalyticsUtil
import com.fennoren.hav.databinding.ActivityScratchCardBinding
import com.fennoren.hav.view_model.BoostViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.ads.listeners.InterstitialAdEventListener

import timber.log.Timber

class ScratchCardActivity : BaseActivity(), ScratchView.IRevealListener {

    /**
     * Set as the transition name of imgScratchView so a shared-element transition from the
     * launching screen can match it. YoutubePlayerActivity uses the same string.
     */
    val VIEW_NAME_HEADER_IMAGE = "detail:header:image"
    private lateinit var binding: ActivityScratchCardBinding
    private lateinit var boostViewModel: BoostViewModel
    /**
     * Read from the "type" extra and false when that extra is absent. It selects the scratchable
     * layout, the ad load and the reveal listener.
     */
    var scratch: Boolean = false
    /**
     * Read from the "coin" extra, as gems is from "gems", and 0 when absent. A value of 0 means no
     * reward of that kind.
     */
    private var coin: Int = 0
    private var gems: Int = 0

    // InMobi interstitial placement id
    private val interstitialId = 0L

    override fun onStart() {
        super.onStart()
        AnalyticsUtil.screenTrack(true, true, AnalyticsUtil.ScreenNames.SCRATCH_CARD_SCREEN)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupViewModel()
        // Plants a DebugTree only if none is planted yet, so re-creating this activity does not
        // add trees that would log each Timber call more than once.
        if (Timber.forest().none { it is Timber.DebugTree }) Timber.plant(Timber.DebugTree())
        binding = ActivityScratchCardBinding.inflate(layoutInflater)
        ViewCompat.setTransitionName(binding.imgScratchView, VIEW_NAME_HEADER_IMAGE)
        scratch = intent.getBooleanExtra("type", false)
        if(scratch){
            loadInterstitialAds()
        }
        coin = intent.getIntExtra("coin", 0)
        gems = intent.getIntExtra("gems", 0)

        // The reveal listener is attached only in scratch mode, so onRevealed and redeemRequest
        // never run for a locked card.
        if (scratch) binding.scratchView.setRevealListener(this)
        // setupUI must run after the intent extras are read, because it branches on scratch, coin
        // and gems.
        setupUI()
        binding.imgScratchClose.setOnClickListener {
            val resultIntent = Intent()
            // The caller gets RESULT_OK with no extras whether or not the card was revealed.
            setResult(Activity.RESULT_OK, resultIntent)
            finish() //finishing activity
        }
        binding.scratchView.setOnClickListener {

        }
        // The content view is attached last, after every binding view has been configured.
        setContentView(binding.root)
    }

    /**
     * The listener calls show() inside onAdLoadSucceeded, so the ad appears over the card as soon
     * as loading finishes; the other callbacks only log. Any exception thrown while building or
     * loading the ad is sent to Crashlytics, and the screen carries on without an ad.
     */
    private fun loadInterstitialAds() {
        try {
            val videoAd = InMobiInterstitial(this, interstitialId, object :InterstitialAdEventListener(){
                override fun onAdReceived(interstitialAd: InMobiInterstitial) {
                    super.onAdReceived(interstitialAd)
                    Timber.e("Hav: onAdReceived")
                }

                override fun onAdFetchFailed(
                    interstitialAd: InMobiInterstitial,
                    status: InMobiAdRequestStatus
                ) {
                    super.onAdFetchFailed(interstitialAd, status)
                    Timber.e("Hav: onAdFetchFailed")
                }

                override fun onAdWillDisplay(interstitialAd: InMobiInterstitial) {
                    super.onAdWillDisplay(interstitialAd)
                    Timber.e("Hav: onAdWillDisplay")
                }

                override fun onAdDisplayed(interstitialAd: InMobiInterstitial) {
                    super.onAdDisplayed(interstitialAd)
                    Timber.e("Hav: onAdDisplayed")
                }

                override fun onAdDisplayed(
                    interstitialAd: InMobiInterstitial,
                    info: AdMetaInfo
                ) {
                    super.onAdDisplayed(interstitialAd, info)
                    Timber.e("Hav: onAdDisplayed")
                }

                override fun onAdDisplayFailed(interstitialAd: InMobiInterstitial) {
                    super.onAdDisplayFailed(interstitialAd)
                    Timber.e("Hav: onAdDisplayFailed")
                }

                override fun onAdDismissed(interstitialAd: InMobiInterstitial) {
                    super.onAdDismissed(interstitialAd)
                    Timber.e("Hav: onAdDismissed")
                }

                override fun onUserLeftApplication(interstitialAd: InMobiInterstitial) {
                    super.onUserLeftApplication(interstitialAd)
                    Timber.e("Hav: onUserLeftApplication")
                }

                override fun onRewardsUnlocked(
                    interstitialAd: InMobiInterstitial,
                    rewards: MutableMap<Any, Any>?
                ) {
                    super.onRewardsUnlocked(interstitialAd, rewards)
                    Timber.e("Hav: onRewardsUnlocked")
                }

                override fun onAdLoadSucceeded(
                    interstitialAd: InMobiInterstitial,
                    info: AdMetaInfo
                ) {
                    super.onAdLoadSucceeded(interstitialAd, info)
                    Timber.e("Hav: onAdLoadSucceeded")
                    interstitialAd.show()
                }
            })
            videoAd.load()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    /**
     * Gives the same empty RESULT_OK result as the close button.
     */
    override fun onBackPressed() {
        val resultIntent = Intent()
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }


    /**
     * ScratchView calls this once the overlay counts as revealed. For example, coin 50 and gems 0
     * give the reward string "coin-50 & gems-0". The redeem request is sent even when both values
     * are 0, but the lottie is shown only when at least one is nonzero.
     */
    override fun onRevealed(scratchView: ScratchView?) {
        val reward = hashMapOf<String, Any>()
        reward["Reward"] = "coin-${coin} & gems-$gems"
        AnalyticsUtil.recordEvent(true, true, "CARD REVEALED", reward)

        redeemRequest()

        if (coin != 0 || gems != 0) {
            binding.lottie.visibility = View.VISIBLE
        }
    }

    override fun onRevealPercentChangedListener(scratchView: ScratchView?, percent: Float) {
        // Only logs; the reward handling happens in onRevealed, not here.
        if (percent >= 90f) {
            Log.d("Reveal Percentage", "onRevealPercentChangedListener: $percent")
        }
    }

    private fun setupViewModel() {
        boostViewModel = ViewModelProvider(this)[BoostViewModel::class.java]
    }

    /**
     * Coin takes priority over gems in the value row. With coin 10 and gems 5, the row shows "10"
     * with the coin icon and gems are not shown. With both at 0, the value views are hidden and
     * the better-luck text is shown instead.
     */
    private fun setupUI() {
        if (scratch) {
            binding.imgScratchView.visibility = View.GONE
            binding.scratchView.visibility = View.VISIBLE
            binding.viewScratched.visibility = View.VISIBLE
            binding.txtScratchCongrats.text = getString(R.string.txt_hav_scratch_head)
            binding.txtHavScratchHeadDesc.text = getString(R.string.txt_hav_scratch_reward)
        } else {
            binding.imgScratchView.visibility = View.VISIBLE
            binding.scratchView.visibility = View.GONE
            binding.viewScratched.visibility = View.INVISIBLE
            binding.txtScratchCongrats.text = getString(R.string.txt_hav_scratch_locked_head)
            binding.txtHavScratchHeadDesc.text = getString(R.string.txt_hav_scratch_locked_desc)
        }
        if (coin != 0) {
            binding.txtScratchYouOwnValue.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_scratched_coin_value,
                0,
                0,
                0
            )
            binding.txtScratchYouOwnValue.text = coin.toString()
        } else if (gems != 0) {
            binding.txtScratchYouOwnValue.setCompoundDrawablesWithIntrinsicBounds(
                R.drawable.ic_scratched_gems_value,
                0,
                0,
                0
            )
            binding.txtScratchYouOwnValue.text = gems.toString()
        } else {
            binding.imgScratchCoin.visibility = View.GONE
            binding.txtScratchYouOwnValue.visibility = View.GONE
            binding.txtScratchYouOwnText.visibility = View.GONE
            binding.txtScratchBetterLuckText.visibility = View.VISIBLE
        }
    }

    /**
     * Sends an empty parameter map to BoostViewModel.redeemScratch and observes the result with
     * this activity as lifecycle owner, so the observer stops receiving updates once the activity
     * is destroyed.
     */
    private fun redeemRequest() {
        val request = HashMap<String, Any>()
        boostViewModel.redeemScratch(request).observe(this, { responds ->
            if (responds.status) {
            } else {
                if (responds.timeout) {
                }
            }
        })
    }
}
