/*
 * Models one challenge member as mapped from JSON; gems, steps and coins stay strings, and every
 * field defaults to empty text or false.
 */
package com.fennoren.hav.model.responds.challenge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Annotated for both kotlinx serialization and Gson, so either library can map it.
 */
@Serializable
data class MemberResponse(
    @Expose
    @SerializedName("imageUrl")
    val imageUrl: String = "",
    @Expose
    @SerializedName("havId")
    var havId: String = "",
    @Expose
    @SerializedName("name")
    val name: String = "",
    @Expose
    @SerializedName("gems")
    val gems: String = "",
    @Expose
    @SerializedName("steps")
    val steps: String = "",
    @SerializedName("coins")
    @Expose
    var coins: String = "",
    @Expose
    @SerializedName("isIncreasedAvgSteps")
    var isIncreasedAvgSteps: Boolean = false
)
