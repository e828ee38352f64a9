package com.fennoren.hav.data.listener

import com.fennoren.hav.model.responds.challenge.ChallengeData

/**
 * Callbacks for creating or joining a challenge; the created id and name may be null.
 */
interface ChallengeCreate {
    fun itemCreate(id: String?,challengeName: String?)
    fun itemJoin(data: ChallengeData)
    fun itemJoined()
}
