/*
 * Bundles location and fcmToken strings, both empty until they are assigned.
 */
package com.fennoren.hav.model.request

data class RequestValueWithParam(
    var location : String = "",
    var fcmToken : String = "",
)
