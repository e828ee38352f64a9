/*
 * Holds from, limit and type; with no arguments, from is empty, limit is 1 and type is 3.
 */
package com.fennoren.hav.model.request

data class RequestValueWithDay(
    var from: String = "",
    var limit: Int = 1,
    var type: Int = 3   //1 : coin, 2 : card, 3 : all
)
