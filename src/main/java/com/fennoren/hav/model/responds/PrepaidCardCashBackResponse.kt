/*
 * Carries a prepaid card's cashback figures: targets, amounts, remaining days and amount, status
 * flags, and generated and expiry dates as plain strings.
 */
package com.fennoren.hav.model.responds

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class PrepaidCardCashBackResponse(
    @SerializedName("targetCoins")
    @Expose val targetCoins: Int = 0,
    @SerializedName("targetDays")
    @Expose val targetDays: Int = 0,
    @SerializedName("targetAmount")
    @Expose val targetAmount: Int = 0,
    @SerializedName("cashbackAmount")
    @Expose val cashbackAmount: Int = 0,
    @SerializedName("isCashbackGenerated")
    @Expose val isCashbackGenerated: Boolean = false,
    @SerializedName("isCashbackProcessed")
    @Expose val isCashbackProcessed: Boolean = false,
    @SerializedName("isCashbackExpired")
    @Expose val isCashbackExpired: Boolean = false,
    @SerializedName("generatedDate")
    @Expose val generatedDate: String = "",
    @SerializedName("expiryDate")
    @Expose val expiryDate: String = "",
    @SerializedName("remainingAmount")
    @Expose val remainingAmount: Int = 0,
    @SerializedName("remainingDays")
    @Expose val remainingDays: Int = 0
)
