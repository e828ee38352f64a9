/*
 * Holds one parsed response of display strings, image or link strings, numeric limits and lists
 * that the app reads after parsing JSON. The class can be built by Gson, which maps each key
 * through its SerializedName. It can also be built by kotlinx.serialization, whose generated
 * serializer uses the property names, and here those names match the keys. Nothing in the class
 * checks or transforms the data. Every property is a read-only val, so a parsed instance keeps
 * whatever the response carried, and changed values come only from copy or a fresh parse.
 */
package com.fennoren.hav.model.responds

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import kotlinx.serialization.Serializable

/**
 * Every constructor parameter has a default, so on the JVM Kotlin also emits a no-argument
 * constructor. Gson uses that constructor, so a key absent from the JSON keeps its default, and
 * kotlinx.serialization likewise fills absent keys from defaults. Text defaults to empty strings,
 * the integer counts to 0, the double to 0.0 and the three lists to null. Readers must null-check
 * the lists but can treat a missing label as empty: a body holding only storeLabel yields
 * maximumCoinsCount 0 and affiliateAds null. Expose matters only when Gson is set to exclude
 * unannotated fields, and every property here carries it.
 */
@Serializable
data class StaticLabels(

    @Expose
    @SerializedName("walletExpiryLabel")
    val walletExpiryLabel: String = "",

    @Expose
    @SerializedName("storeLabel")
    val storeLabel: String = "",

    @Expose
    @SerializedName("gcpApiKey")
    val gcpApiKey: String = "",

    @Expose
    @SerializedName("maximumCoinsCount")
    val maximumCoinsCount: Int = 0,

    @Expose
    @SerializedName("havCoinEquivalent")
    val havCoinEquivalent: Double = 0.0,

    @Expose
    @SerializedName("coinsLimitLabel")
    val coinsLimitLabel: String = "",

    @Expose
    @SerializedName("preSignedUpBannerArray")
    val preSignedUpBannerArray: ArrayList<String>? = null,

    @Expose
    @SerializedName("postSignUpBannerImages")
    val postSignUpBannerImages: ArrayList<String>? = null,

    @Expose
    @SerializedName("preSignUpCoins")
    val preSignUpCoins: Int = 0,

    @Expose
    @SerializedName("preSignUpFormLabel")
    val preSignUpFormLabel: String = "",

    @Expose
    @SerializedName("nonPreSignedUpBanner")
    val nonPreSignedUpBanner: String = "",

    @Expose
    @SerializedName("preSignedUpBanner")
    val preSignedUpBanner: String = "",

    @Expose
    @SerializedName("nonPreSignUpVoucherLabel")
    val nonPreSignUpVoucherLabel: String = "",

    @Expose
    @SerializedName("preSignUpVoucherLabel")
    val preSignUpVoucherLabel: String = "",

    @Expose
    @SerializedName("voucherPageSecondaryLabel")
    val voucherPageSecondaryLabel: String = "",

    @Expose
    @SerializedName("storeVouchersBanner")
    val storeVouchersBanner: String = "",

    @Expose
    @SerializedName("storeVouchersBannerNew")
    val storeVouchersBannerNew: String = "",

    @Expose
    @SerializedName("preSignedUpSmallBanner")
    val preSignedUpSmallBanner: String = "",

    @Expose
    @SerializedName("atmCard")
    val atmCard: String = "",

    @Expose
    @SerializedName("havCardDetailTitle")
    val havCardDetailTitle: String = "",

    @Expose
    @SerializedName("havCardDetailSubTitle")
    val havCardDetailSubTitle: String = "",

    @Expose
    @SerializedName("havCardDetailSecondary")
    val havCardDetailSecondary: String = "",

    @Expose
    @SerializedName("verificationSuccessDesc")
    val verificationSuccessDesc: String = "",

    @Expose
    @SerializedName("verificationSuccessDescSecondary")
    val verificationSuccessDescSecondary: String = "",

    @Expose
    @SerializedName("orderHistoryLabel")
    val orderHistoryLabel: String = "",

    @Expose
    @SerializedName("bharatXRejectionText")
    val bharatXRejectionText: String = "",

    @Expose
    @SerializedName("tempPostPayBanner")
    val tempPostPayBanner: String = "",

    @Expose
    @SerializedName("stepathonWinnerInfoLabel")
    val stepathonWinnerInfoLabel: String = "",

    @Expose
    @SerializedName("emptyStepathonImage")
    val emptyStepathonImage: String = "",

    @Expose
    @SerializedName("stepathonStaticTitle")
    val stepathonStaticTitle: String = "",

    @Expose
    @SerializedName("stepathonStaticDesc")
    val stepathonStaticDesc: String = "",

    @Expose
    @SerializedName("gameZopLink")
    val gameZopLink: String = "",

    @Expose
    @SerializedName("nirvanaBgLink")
    val nirvanaBgLink: String = "",

    @Expose
    @SerializedName("gameZopBannerLink")
    val gameZopBannerLink: String = "",

    @Expose
    @SerializedName("affiliateAds")
    val affiliateAds: ArrayList<AffiliateAdResponse>? = null,

    @Expose
    @SerializedName("bounzIcon")
    val bounzIcon: String = "",

    @Expose
    @SerializedName("bounzStoreBg")
    val bounzStoreBg: String = "",

    @Expose
    @SerializedName("bounzAppUrl")
    val bounzAppUrl: String = "",

    @Expose
    @SerializedName("bounzThumbnail")
    val bounzThumbnail: String = "",

    @Expose
    @SerializedName("bounzInfoDialogTitle")
    val bounzInfoDialogTitle: String = "",

    @Expose
    @SerializedName("bounzInfoDialogDescription")
    val bounzInfoDialogDescription: String = "",

    @Expose
    @SerializedName("storeListingTitle")
    val storeListingTitle: String = ""
)
