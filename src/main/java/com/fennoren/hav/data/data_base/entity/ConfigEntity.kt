/*
 * Room row holding sync dates and daily step counters, written by ConfigDao's table-wide updates
 * and mapped to JSON with snake_case keys.
 */
package com.fennoren.hav.data.data_base.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fennoren.hav.data.data_base.DatabaseEntities
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

@Entity(tableName = DatabaseEntities.CONFIG_TABLE)
data class ConfigEntity(
    @PrimaryKey
    @Expose
    @SerializedName("row_id")
    var id: Int = 1,
    @Expose
    @SerializedName("last_server_sync_date")
    var lastServerSyncDate: String = "",
    @Expose
    @SerializedName("last_google_fit_sync_date")
    var lastGoogleFitSyncDate: String = "",
    @Expose
    @SerializedName("today_step")
    var todayStep: Int = 0,
    @Expose
    @SerializedName("prv_today_step")
    var prvTodayStep: Int = 0,
    @Expose
    @SerializedName("today_date")
    var todayDate: String = "0",
    @Expose
    @SerializedName("created_date")
    var createdDate: String = "",
)
