/*
 * Holds a height string, its unit defaulting to "Cm", and a float ibmHeight.
 */
package com.fennoren.hav.model.responds.user

import kotlinx.serialization.Serializable

@Serializable
data class Height(
    var height: String? = null,
    var unit:String?="Cm",
    var ibmHeight: Float=0f
)
