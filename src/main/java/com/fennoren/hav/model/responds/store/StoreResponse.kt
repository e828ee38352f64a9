/*
 * A store item record that is read from JSON through Gson's serialized names or through
 * kotlinx.serialization, and can also go through java.io serialization. Every property has a
 * default, so fields missing from the payload come out as an empty string, zero, false, or null
 * for tileImage.
 */
package com.fennoren.hav.model.responds.store

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class StoreResponse(
    @Expose
    @SerializedName("id")
    val id: String = "",
    @Expose
    @SerializedName("imageUrl")
    val imageUrl: String = "",
    @Expose
    @SerializedName("darkImageUrl")
    val darkImageUrl: String = "",
    @Expose
    @SerializedName("tileImage")
    val tileImage: ArrayList<String>? = null,
    @Expose
    @SerializedName("iconUrl")
    var iconUrl: String = "",
    @Expose
    @SerializedName("gems")
    val gems: Int = 0,
    @Expose
    @SerializedName("coins")
    var coins: Int = 0,
    @Expose
    @SerializedName("deliveryCharge")
    var deliveryCharge: Int = 0,
    @Expose
    @SerializedName("amount")
    var amount: Int = 0,
    @Expose
    @SerializedName("name")
    var name: String = "",
    @Expose
    @SerializedName("companyName")
    var companyName: String = "",
    @Expose
    @SerializedName("description")
    var description: String = "",
    @Expose
    @SerializedName("coinReducePercentage")
    var coinReducePercentage: Int = 0,
    @Expose
    @SerializedName("reducedCoins")
    var reducedCoins: Int = 0,
    @Expose
    @SerializedName("reducedAmount")
    var reducedAmount: Int = 0,
    @Expose
    @SerializedName("isExpired")
    var isExpired: Boolean = false,
    @Expose
    @SerializedName("isComingSoon")
    var isComingSoon: Boolean = false,

    var isReduced: Boolean = false

): java.io.Serializable
