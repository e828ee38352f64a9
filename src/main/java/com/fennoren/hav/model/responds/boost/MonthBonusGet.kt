/*
 * Models one day of a monthly bonus response: whether the day is special, its day label, and an
 * optional nested daily bonus.
 */
package com.fennoren.hav.model.responds.boost

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class MonthBonusGet(
    @Expose
    @SerializedName("isSpecial")
    val isSpecial: Boolean = false,
    @Expose
    @SerializedName("day")
    val kDay: String? = null,
    @Expose
    @SerializedName("dailyBonus")
    val dailyBonus: DailyBonusGet? = null,
)
