/*
 * Holds one store category from JSON, with Gson reading the "_id" key into id.
 */
package com.fennoren.hav.model.responds.store

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * isSelected has no Gson annotations and defaults to false, unlike the three nullable annotated
 * fields.
 */
@Serializable
data class CategoryResponds(
    @SerializedName("_id")
    @Expose var id: String? = null,

    @SerializedName("categoryName")
    @Expose var categoryName: String? = null,

    @SerializedName("categoryIcon")
    @Expose var categoryIcon: String? = null,
    var isSelected:Boolean = false

)
