/*
 * Models a wallet reply: the JSON "data" list becomes transactions and "message" fills message,
 * while status and timeout default to false.
 */
package com.fennoren.hav.model.responds.wallet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class WalletResponse(
    @SerializedName("data")
    @Expose
    val transactions: ArrayList<WalletObject>? = null,
    @SerializedName("message")
    @Expose
    var message: String? = "",
    var status: Boolean = false,
    var timeout: Boolean = false
)
