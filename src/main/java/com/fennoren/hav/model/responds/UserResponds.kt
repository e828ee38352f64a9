/*
 * Holds one user record as read from or written to JSON by Gson. Each @SerializedName gives the
 * JSON key for its property, so "refreshtoken" fills refreshToken, "_id" fills id and "country"
 * fills countryCode. Because every constructor parameter has a default, Kotlin also emits a
 * no-argument constructor, so keys absent from the JSON keep these defaults.
 */
package com.fennoren.hav.model.responds

import com.fennoren.hav.model.responds.user.PhoneNumber
import com.fennoren.hav.model.responds.user.ShippingAddress
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class UserResponds(
        @Expose
        @SerializedName("name")
        val name: String? = "",

        @Expose
        @SerializedName("email")
        val email: String? = "",

        @Expose
        @SerializedName("userTheme")
        var userTheme: Int = 0,

        @Expose
        @SerializedName("imageUrl")
        val imageUrl: String? = "",


        @Expose
        @SerializedName("contactNumber")
        val contactNumber: String? = "",

        @Expose
        @SerializedName("password")
        val password: String? = "",

        @Expose
        @SerializedName("mobile")
        val mobile: String? = "",

        @Expose
        @SerializedName("token")
        val token: String? = "",

        @Expose
        @SerializedName("refreshtoken")
        val refreshToken: String? = "",

        @Expose
        @SerializedName("_id")
        val id: String? = "",

        @Expose
        @SerializedName("referralcode")
        val referralcode: String? = "",

        @Expose
        @SerializedName("profileComplete")
        val profileComplete: Boolean? = false,

        @Expose
        @SerializedName("isMobile")
        val isMobile: Boolean? = false,

        @Expose
        @SerializedName("isContactInfoUpdated")
        val isContactInfoUpdated: Boolean? = false,

        @Expose
        @SerializedName("shippingAddress")
        var shippingAddress: ShippingAddress? = ShippingAddress(),

        @Expose
        @SerializedName("phoneNumber")
        var phoneNumber: PhoneNumber? = PhoneNumber(),


    @Expose
    @SerializedName("country")
    var countryCode: String = "",

        @Expose
        @SerializedName("createdAt")
        val createdAt: String? = "",

        @Expose
        @SerializedName("isExcludeFromRootCheck")
        var isExcludeFromRootCheck: Boolean? = true,

        @Expose
        @SerializedName("message")
        var message: String? = "",

        var status: Boolean = false,

        var  timeout : Boolean = false
) {
    // The var status already produces a JVM method setStatus(boolean), so this one is renamed to
    // setStatusFn on the JVM to avoid a signature clash; Kotlin callers still write setStatus(v).
    @JvmName("setStatusFn") fun setStatus(v: Boolean) { status = v }
    // Same clash as setStatus: the timeout property's own setter takes the name setTimeout.
    @JvmName("setTimeoutFn") fun setTimeout(v: Boolean) { timeout = v }
}
