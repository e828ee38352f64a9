/*
 * Holds activity totals (steps, calories, coins, meters) that Gson and kotlinx.serialization both
 * read and write under the same JSON keys.
 */
package com.fennoren.hav.model.responds.activity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to 0 when its key is absent, yet stays nullable because an explicit JSON
 * null still decodes to null.
 */
@Serializable
data class ActivityData(
    @field:Expose(serialize = true, deserialize = true)
    @field:SerializedName("totalStepCount")
    val totalStepCount: Int? = 0,

    @field:Expose(serialize = true, deserialize = true)
    @field:SerializedName("calorie")
    val calorie: Int? = 0,

    @field:Expose(serialize = true, deserialize = true)
    @field:SerializedName("totalCoins")
    val totalCoins: Int? = 0,

    @field:Expose(serialize = true, deserialize = true)
    @field:SerializedName("totalMeter")
    val totalMeter: Int? = 0,
)
