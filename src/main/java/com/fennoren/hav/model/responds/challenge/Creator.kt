/*
 * Carries a challenge creator's optional name and image URL, read by both Gson and kotlinx
 * serialization.
 */
package com.fennoren.hav.model.responds.challenge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * kotlinx serialization treats both fields as optional because each defaults to null.
 */
@Serializable
data class Creator(
        @Expose @SerializedName("name") val name: String? = null,
        @Expose @SerializedName("imageUrl") val imageUrl: String? = null
)
