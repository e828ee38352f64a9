/*
 * Completion callback that makes the share menu item visible only when the challenge state is
 * "QUEUED". It ignores its owner argument and uses the stored activity instead.
 */
package com.fennoren.hav.view.activity.hav

import com.fennoren.hav.R
import com.fennoren.hav.model.responds.challenge.SponsorChallenge

class ShareMenuUpdater(
    private val challenge: SponsorChallenge,
    private val activity: HavChallengeActivity
) : Function1<HavChallengeActivity?, Unit> {

    override fun invoke(owner: HavChallengeActivity?) {
        if (challenge.challengeState == "QUEUED") {
            // If mMenu or the item is null, the safe calls skip the update and the item's
            // visibility stays unchanged.
            val share = activity.mMenu?.findItem(R.id.ic_share)
            share?.isVisible = true
        }
    }
}
