/*
 * Holds gem wallet totals as strings, mapped from JSON by Gson and also marked for kotlinx
 * serialization.
 */
package com.fennoren.hav.model.responds.wallet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
class Gems {
    @SerializedName("balance")
    @Expose
    val balance: String = ""

    /**
     * These keys are capitalized, unlike balance, and must match that casing.
     */
    @SerializedName("TotalCredits")
    @Expose
    val totalCredits: String = ""

    @SerializedName("TotalDebits")
    @Expose
    val totalDebits: String = ""
}
