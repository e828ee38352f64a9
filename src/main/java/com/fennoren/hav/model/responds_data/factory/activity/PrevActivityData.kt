/*
 * Pairs a date string with one ActivityData, read from the JSON keys "date" and "activity";
 * defaults are an empty date and a null activity.
 */
package com.fennoren.hav.model.responds_data.factory.activity

import com.fennoren.hav.model.responds.activity.ActivityData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class PrevActivityData(
    @SerializedName("date")
    @Expose
    val date: String? = "",
    @SerializedName("activity")
    @Expose
    val activity: ActivityData?=null
)
