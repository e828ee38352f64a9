/*
 * Carries one page of a music list: the skip and limit paging values and the tracks in items.
 */
package com.fennoren.hav.model.responds.music

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import kotlinx.serialization.Serializable

/**
 * Missing keys fall back to the defaults, so skip and limit become 0 and items stays null.
 */
@Serializable
data class MusicListResponseData(
    @Expose
    @SerializedName("skip")
    val skip: Int = 0,
    @Expose
    @SerializedName("limit")
    val limit: Int = 0,
    @Expose
    @SerializedName("items")
    val items: ArrayList<MusicResponse>? = null
) : java.io.Serializable
