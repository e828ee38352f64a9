/*
 * Stores one step-activity record per Room row in the step table: start and end times as strings,
 * an activity type, a step count and a coin value, with Gson names for JSON.
 */
package com.fennoren.hav.data.data_base.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fennoren.hav.data.data_base.DatabaseEntities
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Room assigns the key when id is 0 on insert; isSync has no Expose annotation, so Gson set to
 * expose-only fields leaves it out of JSON.
 */
@Entity(tableName = DatabaseEntities.STEP_TABLE)
data class StepEntity(
    @PrimaryKey(autoGenerate = true)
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
