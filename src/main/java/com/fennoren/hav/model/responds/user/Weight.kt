/*
 * Serializable weight record in which an omitted unit decodes as "kg" and an omitted ibmWeight
 * decodes as 0.0f.
 */
package com.fennoren.hav.model.responds.user

import kotlinx.serialization.Serializable

@Serializable
data class Weight(
    var weight: String? = null,
    var unit: String? = "kg",
    var ibmWeight: Float = 0.0f
)
