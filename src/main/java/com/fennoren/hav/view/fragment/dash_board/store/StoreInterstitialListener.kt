/*
 * Receives InMobi interstitial callbacks, passes each one to the base listener and logs the event
 * name through Timber at error level. Only a successful load changes behaviour: the ad is shown as
 * soon as loading finishes, so an interstitial built with this listener needs no separate show
 * call from its caller. Both onAdDisplayed overloads log the same text, so the log cannot tell
 * which of them ran.
 */
package com.fennoren.hav.view.fragment.dash_board.store

import com.inmobi.ads.AdMetaInfo
import com.inmobi.ads.InMobiAdRequestStatus
import com.inmobi.ads.InMobiInterstitial
import com.inmobi.ads.listeners.InterstitialAdEventListener
import timber.log.Timber

internal class StoreInterstitialListener : InterstitialAdEventListener() {
    override fun onAdReceived(ad: InMobiInterstitial) {
        super.onAdReceived(ad)
        Timber.e("Hav: onAdReceived")
    }

    override fun onAdFetchFailed(ad: InMobiInterstitial, status: InMobiAdRequestStatus) {
        super.onAdFetchFailed(ad, status)
        Timber.e("Hav: onAdFetchFailed")
    }

    override fun onAdWillDisplay(ad: InMobiInterstitial) {
        super.onAdWillDisplay(ad)
        Timber.e("Hav: onAdWillDisplay")
    }

    @Deprecated("Deprecated in Java")
    override fun onAdDisplayed(ad: InMobiInterstitial) {
        super.onAdDisplayed(ad)
        Timber.e("Hav: onAdDisplayed")
    }

    override fun onAdDisplayed(ad: InMobiInterstitial, info: AdMetaInfo) {
        super.onAdDisplayed(ad, info)
        Timber.e("Hav: onAdDisplayed")
    }

    override fun onAdDisplayFailed(ad: InMobiInterstitial) {
        super.onAdDisplayFailed(ad)
        Timber.e("Hav: onAdDisplayFailed")
    }

    override fun onAdDismissed(ad: InMobiInterstitial) {
        super.onAdDismissed(ad)
        Timber.e("Hav: onAdDismissed")
    }

    override fun onUserLeftApplication(p0: InMobiInterstitial) {
        super.onUserLeftApplication(p0)
        Timber.e("Hav: onUserLeftApplication")
    }

    override fun onRewardsUnlocked(ad: InMobiInterstitial, rewards: Map<Any, Any>?) {
        super.onRewardsUnlocked(ad, rewards)
        Timber.e("Hav: onRewardsUnlocked")
    }

    override fun onAdLoadSucceeded(ad: InMobiInterstitial, info: AdMetaInfo) {
        super.onAdLoadSucceeded(ad, info)
        Timber.e("Hav: onAdLoadSucceeded")
        // The ad is shown here rather than by the caller, so it appears on screen as soon as
        // loading completes.
        ad.show()
    }
}
