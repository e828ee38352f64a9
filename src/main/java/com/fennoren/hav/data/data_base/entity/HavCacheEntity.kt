/*
 * Room row for one cached API response, looked up by apiName or reqBodyHash, that carries an
 * expiryAt time as a Long.
 */
package com.fennoren.hav.data.data_base.entity

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.fennoren.hav.data.data_base.DatabaseEntities
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * There is no unique constraint on apiName or reqBodyHash, so duplicate rows are possible unless
 * callers check first.
 */
@Entity(tableName = DatabaseEntities.HAV_CACHE_TABLE)
data class HavCacheEntity(
    @PrimaryKey(autoGenerate = true)
    @Expose
    @SerializedName("row_id")
    var id: Int = 0,
    @Expose
    @SerializedName("apiName")
    var apiName: String = "",
    @Expose
    @SerializedName("expiryAt")
    var expiryAt: Long =  0,
    @Expose
    @SerializedName("reqBodyHash")
    var reqBodyHash: String = "",
    @Expose
    @SerializedName("resBodyHash")
    var resBodyHash: String = "",
)
