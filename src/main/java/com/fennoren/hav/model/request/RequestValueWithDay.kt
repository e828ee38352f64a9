package com.fennoren.hav.model.request

/**
 * Default asks for limit 1 with type 3, and other type values aren't rejected.
 */
data class RequestValueWithDay(
    var from: String = "",
    var limit: Int = 1,
    var type: Int = 3   //1 : month, 3 : 3month, 6 : 6month
)
