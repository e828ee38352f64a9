/*
 * Serializable shipping address whose fields all default to null, so keys left out of the input
 * decode as null.
 */
package com.fennoren.hav.model.responds.user

import kotlinx.serialization.Serializable

@Serializable
data class ShippingAddress(
    var address1: String? = null,
    var address2: String? = null,
    var pincode: String? = null,
    var state: String? = null
)
