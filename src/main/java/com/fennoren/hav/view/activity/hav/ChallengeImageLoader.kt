/*
 * Background task body that downloads the challenge image from the activity's image URL into the
 * activity's bitmap field. It then hands ShareMenuUpdater to onComplete, so the menu update runs
 * after the download.
 */
package com.fennoren.hav.view.activity.hav

import com.fennoren.hav.model.responds.challenge.SponsorChallenge

import java.net.URL

import org.jetbrains.anko.AnkoAsyncContext
import org.jetbrains.anko.onComplete

class ChallengeImageLoader(
    private val activity: HavChallengeActivity,
    private val challenge: SponsorChallenge
) : Function1<AnkoAsyncContext<HavChallengeActivity>, Unit> {

    override fun invoke(async: AnkoAsyncContext<HavChallengeActivity>) {
        activity.apply {
            // This is a blocking network read, so it must run off the main thread. A malformed URL
            // throws in the URL constructor before the menu update is scheduled.
            challengeImageBitMap = URL(challengeImageUrl).toBitmap()
            async.onComplete(ShareMenuUpdater(challenge, activity))
        }
    }
}
