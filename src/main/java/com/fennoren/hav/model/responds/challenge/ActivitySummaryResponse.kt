/*
 * Carries averaged activity figures for a challenge summary, each kept as a string that defaults
 * to empty when absent.
 */
package com.fennoren.hav.model.responds.challenge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ActivitySummaryResponse(
    @Expose @SerializedName(value = "avgStepCount") val avgStepCount: String = "",
    @Expose @SerializedName(value = "avgCalorie") var avgCalorie: String = "",
    @Expose @SerializedName(value = "avgDistance") val avgDistance: String = "",
    @Expose @SerializedName(value = "avgCoins") val avgCoins: String = "",
)
