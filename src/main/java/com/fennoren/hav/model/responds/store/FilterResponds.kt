/*
 * Holds minimum, maximum and interval values for price and discount, readable by both Gson,
 * through the exposed serialized names, and kotlinx.serialization.
 */
package com.fennoren.hav.model.responds.store

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, a missing key falls back to 0 but an explicit JSON null stays null,
 * so readers of every field must still handle null.
 */
@Serializable
data class FilterResponds(

    @Expose
    @SerializedName("minPrice")
    val minPrice: Int? = 0,

    @Expose
    @SerializedName("maxPrice")
    val maxPrice: Int? = 0,

    @Expose
    @SerializedName("priceInterval")
    val priceInterval: Int? = 0,

    @Expose
    @SerializedName("minDiscount")
    val minDiscount: Int? = 0,

    @Expose
    @SerializedName("maxDiscount")
    val maxDiscount: Int? = 0,

    @Expose
    @SerializedName("discountInterval")
    val discountInterval: Int? = 0
)
