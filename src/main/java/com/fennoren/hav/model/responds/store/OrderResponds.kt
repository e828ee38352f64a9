/*
 * Holds one store order decoded from a JSON response; every field has a default, so missing keys
 * still parse.
 */
package com.fennoren.hav.model.responds.store

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class OrderResponds(
    @SerializedName("_id")
    @Expose
    val id: String? = null,
    @SerializedName("date")
    @Expose
    val date: String? = null,
    @SerializedName("deliveryStatus")
    @Expose
    val deliveryStatus: Int? = null,
    @SerializedName("dispatchedStatus")
    @Expose
    val dispatchedStatus: String? = null,
    @SerializedName("trackingId")
    @Expose
    val trackingId: String? = null,
    @SerializedName("shippingPartner")
    @Expose
    val shippingPartner: String? = null,
    @SerializedName("name")
    @Expose
    val name: String? = null,
    @SerializedName("iconUrl")
    @Expose
    val iconUrl: String = "" ,
    @SerializedName("uniqueOrderId")
    @Expose
    val uniqueOrderId: String? = "" ,
)
