/*
 * Carries a wallet's coin balance and its total credits and debits as strings, each empty until
 * set by deserialization.
 */
package com.fennoren.hav.model.responds.wallet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
class Coins {
    @Expose
    @SerializedName("balance")
    val balance: String = ""

    /**
     * The JSON keys for the totals start with a capital letter, unlike balance.
     */
    @Expose
    @SerializedName("TotalCredits")
    val totalCredits: String = ""

    @Expose
    @SerializedName("TotalDebits")
    val totalDebits: String = ""
}
