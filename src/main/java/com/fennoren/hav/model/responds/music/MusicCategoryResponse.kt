/*
 * Holds one music category decoded from JSON, plus a mutable isSelected flag kept beside the
 * server fields.
 */
package com.fennoren.hav.model.responds.music

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Gson reads the id from the JSON key _id, while isSelected has no Gson annotations.
 */
@Serializable
data class  MusicCategoryResponse(
    @Expose
    @SerializedName("_id")
    var id: String? = null,
    @Expose
    @SerializedName("categoryName")
    var categoryName: String? = null,
    @Expose
    @SerializedName("categoryIcon")
    var categoryIcon: String? = null,
    var  isSelected:Boolean = false
)
