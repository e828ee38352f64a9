/*
 * Holds one subscription record parsed from a JSON response, with Gson reading each property from
 * the key named in its SerializedName annotation and skipping it on serialization unless marked
 * Expose.
 */
package com.fennoren.hav.model.responds.boost

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Every property is nullable with a default, so a key missing from the JSON leaves that property
 * null. The exception is endedDate, which defaults to an empty string instead.
 */
@Serializable
data class StepthonSubscription (
    @SerializedName("_id")
    @Expose
    val id: String? = null,

    @SerializedName("user")
    @Expose
    val user: String? = null,

    @SerializedName("endedDate")
    @Expose
    val endedDate: String? = "",

    @SerializedName("successfulRunningDays")
    @Expose
    val successfulRunningDays: Int? = null,

    @SerializedName("challengeType")
    @Expose
    val challengeType: String ? = null,

    @SerializedName("challenge")
    @Expose
    val challenge: String? = null,

    @SerializedName("totalSteps")
    @Expose
    val totalSteps: Int? = null,

    @SerializedName("isEnded")
    @Expose
    val isEnded: Boolean? = null,

    @SerializedName("isSucceed")
    @Expose
    val isSucceed: Boolean? = null,

    @SerializedName("subscriptiondate")
    @Expose
    val subscriptiondate: String? = null,

    @SerializedName("earnedCoins")
    @Expose
    val earnedCoins: Int? = null,

    @SerializedName("earnedGems")
    @Expose
    val earnedGems: Int? = null,

    @SerializedName("isRewardProcessed")
    @Expose
    val isRewardProcessed: Boolean? = null
)
