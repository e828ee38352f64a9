/*
 * Holds one music track read from JSON; Gson and kotlinx.serialization map the same keys, and
 * java.io.Serializable allows Java serialization of instances.
 */
package com.fennoren.hav.model.responds.music

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so absent keys give empty strings; only duration may hold null, and
 * only iconUrl can be reassigned.
 */
@Serializable
data class MusicResponse(
    @Expose
    @SerializedName("_id")
    val _id: String = "",
    @Expose
    @SerializedName("imageUrl")
    val imageUrl: String = "",
    @Expose
    @SerializedName("duration")
    val duration: Int? = 0,
    @Expose
    @SerializedName("darkImageUrl")
    val darkImageUrl: String = "",
    @Expose
    @SerializedName("trackName")
    val trackName: String = "",
    @Expose
    @SerializedName("artist")
    val artist: String = "",
    @Expose
    @SerializedName("trackUrl")
    val trackUrl: String = "",
    @Expose
    @SerializedName("iconUrl")
    var iconUrl: String = ""
) : java.io.Serializable
