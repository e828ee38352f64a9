package com.fennoren.hav.data.data_base.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StepEntity(
    @Expose
    @SerializedName("row_id")
    var id: Int = 0,

    @Expose
    @SerializedName("startTime")
    var startTime: String = "",

    @Expose
    @SerializedName("endTime")
    var endTime: String = "",

    @Expose
    @SerializedName("activityType")
    var activityType: String = "",

    @Expose
    @SerializedName("stepCount")
    var stepCount: Int = 0,

    @Expose
    @SerializedName("coin")
    var coin: Int = 0,

    var isSync: Int = 0,
)
