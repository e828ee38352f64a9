/*
 * Receives the InMobi SDK's interstitial ad lifecycle callbacks. Each override first forwards to
 * the base listener, then logs the event through Timber at error level with a shared prefix. Only
 * onAdLoadSucceeded does more than log: it shows the ad as soon as it has loaded. So attaching
 * this listener and loading an ad is enough to display it with no further calls.
 */
package com.fennoren.hav.view.activity.analytics

import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.ads.listeners.InterstitialAdEventListener

import timber.log.Timber

class InterstitialAdEventHandler: InterstitialAdEventListener() {

    override fun onAdReceived(inMobiInterstitial: InMobiInterstitial) {
        super.onAdReceived(inMobiInterstitial)
        Timber.e("Hav: onAdReceived")
    }

    override fun onAdFetchFailed(
        inMobiInterstitial: InMobiInterstitial,
        inMobiAdRequestStatus: InMobiAdRequestStatus
    ) {
        super.onAdFetchFailed(inMobiInterstitial, inMobiAdRequestStatus)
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
     * Both onAdDisplayed overloads log the same text, so the log alone cannot tell which one
     * fired.
     */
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

    /**
     * The reward map is nullable and is passed to the base method without being read here.
     */
    override fun onRewardsUnlocked(
        inMobiInterstitial: InMobiInterstitial,
        map: Map<Any, Any>?
    ) {
        super.onRewardsUnlocked(inMobiInterstitial, map)
        Timber.e("Hav: onRewardsUnlocked")
    }

    override fun onAdLoadSucceeded(
        inMobiInterstitial: InMobiInterstitial,
        adMetaInfo: AdMetaInfo
    ) {
        super.onAdLoadSucceeded(inMobiInterstitial, adMetaInfo)
        Timber.e("Hav: onAdLoadSucceeded")
        // Showing right after load means the ad appears as soon as it is ready. A fetch failure
        // only logs, so nothing is shown and no retry is made.
        inMobiInterstitial.show()
    }
}
