/*
 * Holds one participant's entry on a challenge leaderboard, parsed from JSON: identity, rank,
 * progress flags, dates and per-activity totals with their coin amounts. Gson maps each property
 * through its @SerializedName key. kotlinx.serialization ignores Gson annotations and uses the
 * Kotlin property names, so keys such as _id and IsStarted differ between the two.
 */
package com.fennoren.hav.model.responds.challenge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a default, so a missing key keeps its default (empty string,
 * zero, false or null), and readers must still handle null. Only rank and isEnded are var, so they
 * can be reassigned after parsing; java.io.Serializable lets instances pass through Java
 * serialization.
 */
@Serializable
data class LeaderBoard(
    @Expose @SerializedName("_id") val id: String? = "",
    @Expose @SerializedName("name") val name: String? = "",
    @Expose @SerializedName("imageUrl") val imageUrl: String? = "",
    @Expose @SerializedName("step") val step: Int? = 0,
    @Expose @SerializedName("coins") val coins: Int? = 0,
    @Expose @SerializedName("rank") var rank: Int? = 0,
    @Expose @SerializedName("IsStarted") val isStarted: Boolean? = false,
    @Expose @SerializedName("isPass") val isPass: Boolean? = false,
    @Expose @SerializedName("isEnded") var isEnded: Boolean? = false,
    @Expose @SerializedName("isSucceed") val isSucceed: Boolean? = null,
    @Expose @SerializedName("endedDate") val endedDate: String? = null,
    @Expose @SerializedName("subscriptiondate") val subscriptiondate: String? = null,
    @Expose @SerializedName("challengeType") val challengeType: ArrayList<String>? = null,
    @Expose @SerializedName("challengeName") val challengeName: String? = null,
    @Expose @SerializedName("totalSteps") val totalSteps: Int? = null,
    @Expose @SerializedName("totalGlassOfWater") val totalGlassOfWater: Int? = null,
    @Expose @SerializedName("totalCalories") val totalCalories: Int? = null,
    @Expose @SerializedName("totalSleep") val totalSleep: Int? = null,
    @Expose @SerializedName("totalStepsCoins") val totalStepsCoins: Int? = null,
    @Expose @SerializedName("totalGlassOfWaterCoins") val totalGlassOfWaterCoins: Int? = null,
    @Expose @SerializedName("totalCaloriesCoins") val totalCaloriesCoins: Int? = null,
    @Expose @SerializedName("totalSleepCoins") val totalSleepCoins: Int? = null,
    @Expose @SerializedName("netTotalCoins") val netTotalCoins: Int? = null,
    @Expose @SerializedName("userId") val userId: String? = null,
    @Expose @SerializedName("referralCode") val referralCode: String? = "",
    @Expose @SerializedName("challengeState") val challengeState: String? = ""
) : java.io.Serializable
