/*
 * Holds one wallet transaction read from a response, with each JSON key mapped to a string field.
 * The date helpers parse transactionDate and reformat it, and the flag properties classify the
 * record by exact string match.
 */
package com.fennoren.hav.model.responds.wallet

import com.google.gson.annotations.SerializedName
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.serialization.Serializable

@Serializable
data class WalletObject(
    @SerializedName(value = "walletName")
    val walletName: String,
    @SerializedName(value = "transactionType")
    val transactionType: String,
    @SerializedName(value = "actionType")
    val actionType: String,
    @SerializedName(value = "transactionDate")
    val transactionDate: String,
    @SerializedName(value = "value")
    val value: String,
    @SerializedName(value = "message")
    val message: String
) {
    /**
     * A transactionDate with fractional seconds or a zone offset does not match the input pattern
     * and throws DateTimeParseException; the month abbreviation is lowercased after formatting.
     */
    fun date(): String {
        val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        val outputFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.ENGLISH)
        val date = LocalDate.parse(transactionDate, inputFormatter)
        return outputFormatter.format(date).lowercase()
    }

    /**
     * Parses the same way as date() but keeps the capitalised English abbreviation, such as "Mar".
     */
    fun month(): String {
        val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH)
        val outputFormatter = DateTimeFormatter.ofPattern("MMM", Locale.ENGLISH)
        val date = LocalDate.parse(transactionDate, inputFormatter)
        return outputFormatter.format(date)
    }

    /**
     * Returns 1 for "COINS", 2 for "GEMS" and 3 for any other name; matching is case-sensitive.
     */
    val isCoin: Int get() {
        return when (walletName) {
            "COINS" -> 1
            "GEMS" -> 2
            else -> 3
        }
    }

    val isCredit: Boolean get() {
        return transactionType == "CREDIT"
    }

    /**
     * True only for these two reward actions.
     */
    val isActionType: Boolean get() {
        return actionType == "SPONSOR_CHALLENGE_REWARD" || actionType == "DAILY_BONUS_REWARD"
    }
}
