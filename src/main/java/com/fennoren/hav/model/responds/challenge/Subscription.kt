/*
 * Holds one subscription's challenge totals and end state, readable by Gson through @Expose and
 * @SerializedName and by kotlinx.serialization through @Serializable, with the same JSON keys for
 * both.
 */
package com.fennoren.hav.model.responds.challenge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a default, so kotlinx.serialization fills an absent key with 0,
 * false or an empty string, while successfulRunningDays alone stays null.
 */
@Serializable
data class Subscription(
    @Expose @SerializedName("totalSteps")
    val totalSteps: Int? = 0,
    @Expose @SerializedName("totalGlassOfWater")
    val totalGlassOfWater: Int? = 0,
    @Expose @SerializedName("totalCalories")
    val totalCalories: Int? = 0,
    @Expose @SerializedName("totalSleep")
    val totalSleep: Int? = 0,
    @Expose @SerializedName("isEnded")
    val isEnded: Boolean? = false,
    @Expose @SerializedName("isSucceed")
    val isSucceed: Boolean? = false,
    @Expose @SerializedName("endedDate")
    val endedDate: String? = "",
    @Expose @SerializedName("successfulRunningDays")
    val successfulRunningDays: Int? = null,
    @Expose @SerializedName("user")
    val user: String? = "",
    @Expose @SerializedName("failedSteps")
    val failedSteps: Int? = 0,
)
