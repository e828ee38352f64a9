/*
 * Holds a best step score and the date it was achieved.
 */
package com.fennoren.hav.model.responds.user

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Absent fields take the declared defaults, and the date may also be null.
 */
@Serializable
data class PersonalBestScore(
    @SerializedName("stepScore")
    @Expose
    val stepScore: Int = 0,
    @SerializedName("stepsScoreAchievedDate")
    @Expose
    val stepsScoreAchievedDate: String? = ""
)
