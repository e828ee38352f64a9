/*
 * Pairs mutable from and to strings, both empty when the class is built without arguments.
 */
package com.fennoren.hav.model.request

data class RequestValueWithMonth(
    var from: String = "",
    var to: String = "",
)
