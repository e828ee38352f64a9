/*
 * Wraps one mutable challengeId string, which stays empty when no argument is given.
 */
package com.fennoren.hav.model.request

data class RequestValueWithChallengeId(
    var challengeId : String = "",
)
