/*
 * Holds one wallet card's details and its owner's contact data as read from a JSON response, along
 * with a response code and message, and formats the masked card number for display.
 */
package com.fennoren.hav.model.responds.wallet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class CardUserData(
    @Expose @SerializedName("referenceNumber") val referenceNumber: Long? = null,
    @Expose @SerializedName("maskedCardNumber") val maskedCardNumber: String? = null,
    @Expose @SerializedName("cardStatus") val cardStatus: Int? = null,
    @Expose @SerializedName("cardSchemeId") val cardSchemeId: Int? = null,
    @Expose @SerializedName("pinMode") val pinMode: Int? = null,
    @Expose @SerializedName("cardVariant") val cardVariant: Int? = null,
    @Expose @SerializedName("issuedOn") val issuedOn: String? = null,
    @Expose @SerializedName("expiryDate") val expiryDate: String? = null,
    @Expose @SerializedName("isEcommTransactionEnabled") val isEcommTransactionEnabled: Boolean? = null,
    @Expose @SerializedName("ecommRedeemTransactionLimit") val ecommRedeemTransactionLimit: Int? = null,
    @Expose @SerializedName("isPOSTransactionEnabled") val isPOSTransactionEnabled: Boolean? = null,
    @Expose @SerializedName("posRedeemTransactionLimit") val posRedeemTransactionLimit: Int? = null,
    @Expose @SerializedName("activatedOn") val activatedOn: String? = null,
    @Expose @SerializedName("customerName") val customerName: String? = null,
    @Expose @SerializedName("mobileNumber") val mobileNumber: Long? = null,
    @Expose @SerializedName("email") val email: String? = null,
    @Expose @SerializedName("responseCode") val responseCode: Int? = null,
    @Expose @SerializedName("responseMessage") val responseMessage: String? = null,
    @Expose @SerializedName("cardLink") val cardLink: String? = null
) {

    // Masked number split into groups of four, or a placeholder when there is none
    fun cardNo() : String {
        // The isNullOrEmpty check lets the else branch use maskedCardNumber as non-null. A
        // 16-character "123456XXXXXX1234" becomes "1234 56XX XXXX 1234", and a 10-character
        // "1234XX5678" becomes "1234 XX56 78", with a shorter last group.
        return if (this.maskedCardNumber.isNullOrEmpty()) {
            "XXXX XXXX XXXX XXXX"
        } else this.maskedCardNumber.chunked(4).joinToString(" ")
    }

}
