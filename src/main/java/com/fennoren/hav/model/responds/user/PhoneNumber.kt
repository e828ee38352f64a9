/*
 * Holds a phone number and its country code, both optional and mutable.
 */
package com.fennoren.hav.model.responds.user

import kotlinx.serialization.Serializable

@Serializable
data class PhoneNumber(
    var countryCode: String? = null,
    var phoneNumber: String? = null
)
