package com.fennoren.hav.model.responds.boost

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Reply to the scratch-card unlock. status and timeout are set by the client, not the server.
 */
@Serializable
data class BoostResponds(
    @Expose
    @SerializedName("message")
    var message: String? = null,
    @Expose
    @SerializedName("dailyBonus")
    val dailyBonus: DailyBonusGet? = null,
    var status: Boolean = false,
    var timeout: Boolean = false,
)
