/*
 * Holds a user profile as it is read from and written to JSON: personal details, body
 * measurements, address and phone objects, and account flags for card and registration states.
 * Gson maps each property to its JSON key through @SerializedName. The @Serializable marker lets
 * kotlinx.serialization handle the same class too, but that library does not read Gson's
 * annotations, so there the Kotlin property names are the keys instead. The nested country,
 * language, height, weight, address, phone and score types carry their own fields.
 */
package com.fennoren.hav.model.responds.user

import com.fennoren.hav.model.responds.country.CountryData
import com.fennoren.hav.model.responds.country.LanguageData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class ProfileData(

    @Expose
    @SerializedName("email")
    var email: String? = null,

    @Expose
    @SerializedName("userTheme")
    var userTheme: Int = 0,

    @Expose
    @SerializedName("name")
    var name: String? = "",

    @Expose
    @SerializedName("lastname")
    var lastName: String? = "",

    @Expose
    @SerializedName("country")
    var countryCode: CountryData? = CountryData(),

    @Expose
    @SerializedName("language")
    var languageCode: LanguageData? = LanguageData(),

    @Expose
    @SerializedName("role")
    val role: String? = "",

    @Expose
    @SerializedName("contactNumber")
    var contactNumber: String? = "",

    @Expose
    @SerializedName("referralcode")
    val referralCode: String? = "",
    @Expose
    @SerializedName("birthDate")
    var birthDate: String? = "",

    @Expose
    @SerializedName("gender")
    var gender: String? = "",

    @Expose
    @SerializedName("profession")
    var profession: String? = "",

    @Expose
    @SerializedName("location")
    var location: String? = "",

    @Expose
    @SerializedName("interests")
    var interests: ArrayList<String>? = arrayListOf(),

    @Expose
    @SerializedName("medicalCondition")
    var medicalCondition: ArrayList<String>? = arrayListOf(),

    @Expose
    @SerializedName("physicalState")
    var physicalState: String? = "",

    @Expose
    @SerializedName("mentalState")
    var mentalState: String? = "",

    @Expose
    @SerializedName("height")
    var height: Height? = Height(),

    @Expose
    @SerializedName("weight")
    var weight: Weight? = Weight(),

    @Expose
    @SerializedName("shippingAddress")
    var shippingAddress: ShippingAddress? = ShippingAddress(),

    @Expose
    @SerializedName("phoneNumber")
    var phoneNumber: PhoneNumber? = PhoneNumber(),

    @Expose
    @SerializedName("isNewUSer")
    var isNewUSer: Boolean? = false,

    @Expose
    @SerializedName("imageUrl")
    var imageUrl: String = "",

    @Expose
    @SerializedName("profileComplete")
    var profileComplete: Boolean? = false,

    @Expose
    @SerializedName("personalBestScore")
    var personalBestScore: PersonalBestScore? = null,

    @Expose
    @SerializedName("isExcludeFromRootCheck")
    var isExcludeFromRootCheck: Boolean? = true,

    @Expose
    @SerializedName("preSignedUp")
    var preSignedUp: Boolean? = false,

    @Expose
    @SerializedName("isSignedBharatX")
    var isSignedBharatX: Boolean? = false,

    @Expose
    @SerializedName("isPreSignedUpActive")
    var isPreSignedUpActive: Boolean? = false,

    @Expose
    @SerializedName("isBharatXRejected")
    var isBharatXRejected: Boolean? = false,

    @Expose
    @SerializedName("bharatXRejectedDate")
    var bharatXRejectedDate: String = "",

    @Expose
    @SerializedName("isActivatedPrePaidCard")
    var isActivatedPrePaidCard: Boolean? = false,

    @Expose
    @SerializedName("isAppliedPhysicalPrepaidCard")
    var isAppliedPhysicalPrepaidCard: Boolean? = false,

    @Expose
    @SerializedName("physicalPrepaidCardStatus")
    var physicalPrepaidCardStatus: Int? = 0,

    @Expose
    @SerializedName("bounzPhoneNumber")
    var bounzPhoneNumber: String? = "",

    @Expose
    @SerializedName("isBounzRegistered")
    var isBounzRegistered: Boolean? = false,

    @Expose
    @SerializedName("bounzMemberId")
    var bounzMemberId: String? = "",

    @Expose
    @SerializedName("message")
    var message: String? = "",

    var status: Boolean = false,
    var timeout: Boolean = false,
)
