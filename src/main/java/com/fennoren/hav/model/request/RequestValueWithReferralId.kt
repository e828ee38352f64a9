/*
 * Wraps one mutable referralCode string, empty when the class is built without arguments.
 */
package com.fennoren.hav.model.request

data class RequestValueWithReferralId(
    var referralCode : String = "",
)
