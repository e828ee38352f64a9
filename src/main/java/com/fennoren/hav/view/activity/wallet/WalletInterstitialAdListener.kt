/*
 * Handles InMobi interstitial events for the wallet screen. Each callback first runs the
 * superclass version and then writes the event name to Timber at error level. Only
 * onAdLoadSucceeded does more: it shows the ad as soon as loading finishes, so a caller only needs
 * to start loading. Both onAdDisplayed overloads log the same text, so the log cannot tell them
 * apart.
 */
package com.fennoren.hav.view.activity.wallet

import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.ads.listeners.InterstitialAdEventListener
import timber.log.Timber

class WalletInterstitialAdListener : InterstitialAdEventListener() {

    override fun onAdReceived(inMobiInterstitial: InMobiInterstitial) {
        super.onAdReceived(inMobiInterstitial)
        Timber.e("Hav: onAdReceived")
    }

    override fun onAdFetchFailed(
        inMobiInterstitial: InMobiInterstitial,
        inMobiAdRequestStatus: InMobiAdRequestStatus
    ) {
        super.onAdFetchFailed(inMobiInterstitial, inMobiAdRequestStatus)
        // Only the event name is logged; the request status that describes the failure is not
        // written out.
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

    /**
     * The rewards map may be null and is never read here.
     */
    override fun onRewardsUnlocked(
        inMobiInterstitial: InMobiInterstitial,
        map: MutableMap<Any, Any>?
    ) {
        super.onRewardsUnlocked(inMobiInterstitial, map)
        Timber.e("Hav: onRewardsUnlocked")
    }

    /**
     * Calls show on the interstitial that just finished loading, so load and display happen back
     * to back without any other trigger.
     */
    override fun onAdLoadSucceeded(ad: InMobiInterstitial, adMetaInfo: AdMetaInfo) {
        super.onAdLoadSucceeded(ad, adMetaInfo)
        Timber.e("Hav: onAdLoadSucceeded")
        ad.show()
    }

}
