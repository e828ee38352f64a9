/*
 * Pairs dayfrom and dayto strings; both default to empty and are not checked against each other.
 */
package com.fennoren.hav.model.request

data class RequestValueWithDate(
    var dayfrom: String = "",
    var dayto: String = "",
)
