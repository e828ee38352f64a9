/*
 * Holds a balance, total credits and total debits as strings read from JSON, each starting empty.
 */
package com.fennoren.hav.model.responds.wallet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
class Bounz {
    @SerializedName("balance")
    @Expose
    val balance:String=""
    /**
     * These JSON keys are capitalized, unlike "balance", and must match exactly.
     */
    @SerializedName("TotalCredits")
    @Expose
    val totalCredits:String=""
    @SerializedName("TotalDebits")
    @Expose
    val totalDebits:String=""

}
