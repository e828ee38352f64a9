/*
 * Holds a nullable category list and a skip count, which default to null and 0.
 */
package com.fennoren.hav.model.request

import java.util.ArrayList

data class RequestValueWithMusic(
    var category: ArrayList<String>? = null,
    var skip: Int = 0,
)
