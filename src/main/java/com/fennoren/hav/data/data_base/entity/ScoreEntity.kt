/*
 * Holds badge, gem, coin and bounz totals as a Room row in the score table, with Gson field names
 * for JSON and kotlinx serialization enabled.
 */
package com.fennoren.hav.data.data_base.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fennoren.hav.data.data_base.DatabaseEntities
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
@Entity(tableName = DatabaseEntities.SCORE_TABLE)
data class ScoreEntity(
    @PrimaryKey
    @Expose
    @SerializedName("row_id")
    var id: Int = 1,

    @Expose
    @SerializedName("badges")
    var badges: Int? = 0,

    @Expose
    @SerializedName("gems")
    var gems: Int = 0,

    @Expose
    @SerializedName("coins")
    var coins: Int = 0,

    @Expose
    @SerializedName("bounz")
    var bounz: Long = 0L
)
