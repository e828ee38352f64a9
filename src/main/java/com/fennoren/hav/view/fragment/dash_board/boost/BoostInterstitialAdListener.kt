/*
 * Logs each InMobi interstitial event through Timber at error level and shows the ad as soon as
 * its load succeeds. Each override first hands the event to the base InterstitialAdEventListener,
 * then writes a message prefixed with "Hav:". Only the load-success callback does more than log,
 * so display starts from inside this listener.
 */
package com.fennoren.hav.view.fragment.dash_board.boost

import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.ads.listeners.InterstitialAdEventListener
import timber.log.Timber

class BoostInterstitialAdListener : InterstitialAdEventListener() {
    override fun onAdReceived(interstitial: InMobiInterstitial) {
        super.onAdReceived(interstitial)
        Timber.e("Hav: onAdReceived")
    }

    override fun onAdFetchFailed(
        inMobiInterstitial: InMobiInterstitial,
        adRequestStatus: InMobiAdRequestStatus
    ) {
        super.onAdFetchFailed(inMobiInterstitial, adRequestStatus)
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

    /**
     * This overload also carries AdMetaInfo and logs the same text as the one above, so the log
     * line alone does not show which overload fired.
     */
    override fun onAdDisplayed(ad: InMobiInterstitial, info: AdMetaInfo) {
        super.onAdDisplayed(ad, info)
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

    override fun onRewardsUnlocked(inMobiInterstitial: InMobiInterstitial, rewards: MutableMap<Any, Any>?) {
        super.onRewardsUnlocked(inMobiInterstitial, rewards)
        Timber.e("Hav: onRewardsUnlocked")
    }

    override fun onAdLoadSucceeded(inMobiInterstitial: InMobiInterstitial, info: AdMetaInfo) {
        super.onAdLoadSucceeded(inMobiInterstitial, info)
        Timber.e("Hav: onAdLoadSucceeded")

        // The ad is shown at the moment loading succeeds, so loading it also means displaying it.
        inMobiInterstitial.show()
    }
}
