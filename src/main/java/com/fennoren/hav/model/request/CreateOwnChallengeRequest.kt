package com.fennoren.hav.model.request

/**
 * Body of the create-own-challenge call. Dates are yyyy-MM-dd.
 */
data class CreateOwnChallengeRequest(
    var challengeType: ArrayList<String>? = arrayListOf(),
    var targetSteps: String? = null,
    var challengeName: String? = null,
    var startDate: String? = null,
    var endDate: String? = null,
    var challengePrize: String? = null,
)
