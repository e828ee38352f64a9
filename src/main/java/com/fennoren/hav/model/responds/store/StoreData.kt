/*
 * Holds one page of store results (skip, limit and items), which default to zero, zero and null.
 */
package com.fennoren.hav.model.responds.store

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import kotlinx.serialization.Serializable

/**
 * Also implements java.io.Serializable for Java object serialization.
 */
@Serializable
data class StoreData(
    @Expose @SerializedName("skip") val skip: Int = 0,
    @Expose @SerializedName("limit") val limit: Int = 0,
    @Expose @SerializedName("items") val items: ArrayList<StoreResponse>? = null,
) : java.io.Serializable
