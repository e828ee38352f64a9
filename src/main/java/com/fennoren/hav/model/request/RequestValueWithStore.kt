/*
 * Holds store query filters: type, optional categories, price and discount bounds, search text and
 * skip offset.
 */
package com.fennoren.hav.model.request

data class RequestValueWithStore(
    var type: String = "",
    var category: ArrayList<String>? = null,
    var minPrice: Long = 0,
    var maxPrice: Long = 0,
    var minDiscount: Long = 0,
    var maxDiscount: Long = 0,
    var searchQuery: String = "",
    var skip: Int = 0
)
