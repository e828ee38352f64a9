/*
 * Holds one API response as a flat set of optional fields that both Gson and kotlinx.serialization
 * can map, so a missing field leaves its default of empty string or false.
 */
package com.fennoren.hav.model.responds

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class CommonResponds(
    @SerializedName("success")
    @Expose
    val success: Boolean = false,

    @SerializedName("message")
    @Expose
    var message: String? = "",

    @SerializedName("member")
    @Expose
    var member: String = "",

    @SerializedName("challengeId")
    @Expose
    var challengeId: String? = "",

    @SerializedName("referralCode")
    @Expose
    var referralCode: String? = "",

    @SerializedName("_id")
    @Expose
    var notificationId: String? = "",

    @SerializedName("imageUrl")
    @Expose
    var imageUrl: String? = "",

    @SerializedName("orderId")
    @Expose
    var orderId: String? = "",

    @SerializedName("token")
    @Expose
    var token: String? = "",

    @SerializedName("publishableKey")
    @Expose
    var publishableKey: String? = "",

    @SerializedName("paymentIntentId")
    @Expose
    var paymentIntentId: String? = "",

    @SerializedName("merchantDisplayName")
    @Expose
    var merchantDisplayName: String? = "",

    @SerializedName("transactionId")
    @Expose
    var transactionId: String? = "",

    var status: Boolean=false,

    var timeout: Boolean=false

) {
    /**
     * The JVM names avoid a clash with the setters generated for status and timeout.
     */
    @JvmName("setStatusFn") fun setStatus(v: Boolean) { status = v }
    @JvmName("setTimeoutFn") fun setTimeout(v: Boolean) { timeout = v }
    /**
     * This is an alias of timeout. Its setter is renamed because the default name would be
     * setTimeout.
     */
    @set:JvmName("setIsTimeout") var isTimeout get() = timeout; set(v) { timeout = v }
}
