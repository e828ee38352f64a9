/*
 * Groups coin, gem and bounz balances with a message into one wallet response read from JSON.
 */
package com.fennoren.hav.model.responds.wallet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
class WalletInfoResponse {
    @SerializedName("coins")
    @Expose
    val coins: Coins = Coins()

    @SerializedName("gems")
    @Expose
    val gems: Gems = Gems()

    @SerializedName("bounz")
    @Expose
    val bounz: Bounz = Bounz()

    @SerializedName("message")
    @Expose
    var message: String? = ""

    /**
     * Unlike the fields above, status and timeout carry no Expose or SerializedName annotations.
     */
    var status: Boolean = false
    var timeout: Boolean = false
}
