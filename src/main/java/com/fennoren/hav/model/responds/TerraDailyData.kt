/*
 * Holds step, distance, oxygen, calorie, sleep and heart-rate values, mapped for Gson by
 * @SerializedName and @Expose and for kotlinx.serialization by @Serializable.
 */
package com.fennoren.hav.model.responds

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Each field is nullable yet defaults to zero, so an explicit JSON null still yields null and
 * callers must handle both cases.
 */
@Serializable
data class TerraDailyData(
    @SerializedName("steps") @Expose val steps: Long? = 0,
    @SerializedName("distance") @Expose val distance: Double? = 0.0,
    @SerializedName("oxygenSaturation") @Expose val oxygenSaturation: Int? = 0,
    @SerializedName("calorie") @Expose val calorie: Int? = 0,
    @SerializedName("sleep") @Expose val sleep: Double? = 0.0,
    @SerializedName("heartRate") @Expose val heartRate: Int? = 0,
)
