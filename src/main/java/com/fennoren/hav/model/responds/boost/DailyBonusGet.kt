/*
 * Holds a step target with optional coin, gem and ad counts and two reward status flags, mapped
 * for both Gson and kotlinx.serialization.
 */
package com.fennoren.hav.model.responds.boost

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization ignores the Gson annotations and matches the property names, which equal
 * the keys; any missing key takes its default, so targetSteps becomes 0 and the others null.
 */
@Serializable
data class DailyBonusGet(
    @SerializedName("targetSteps")
    @Expose
    val targetSteps: Int = 0,
    @SerializedName("rewardCoins")
    @Expose
    val rewardCoins: Int? = null,
    @SerializedName("rewardGems")
    @Expose
    val rewardGems: Int? = null,
    @SerializedName("isRewardGenerated")
    @Expose
    val isRewardGenerated: Boolean? = null,
    @SerializedName("isRewardProcessed")
    @Expose
    val isRewardProcessed: Boolean? = null,
    @SerializedName("noOfAds")
    @Expose
    val noOfAds: Int? = null
)
