/*
 * Holds one stepathon reply from the server: a success flag and message, plus challenge settings
 * such as target steps, challenge days, restart costs, dates, winner lists and a nested
 * subscription. Each JSON key is bound to a property through Gson's SerializedName and Expose, and
 * the class is also marked Serializable for kotlinx serialization.
 */
package com.fennoren.hav.model.responds.boost

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor. When a value is
 * not supplied, rules falls back to an empty list and challengeDays to 0, and the other server
 * fields to null. status and timeout carry no Expose, so a Gson instance that requires Expose
 * skips them.
 */
@Serializable
data class StepathonResponds(
    @Expose
    @SerializedName("success") val success: Boolean? = null,

    @Expose
    @SerializedName("message") var message: String? = null,
    @Expose
    @SerializedName("_id") val id: String? = null,

    @Expose
    @SerializedName("isVisible") val isVisible: Boolean? = null,

    @Expose
    @SerializedName("sliverWinners") val sliverWinners: List<String>? = null,

    @Expose
    @SerializedName("goldWinners") val goldWinners: List<String>? = null,

    @Expose
    @SerializedName("tileImage") val tileImage: String? = null,

    @Expose
    @SerializedName("tutorialLink") val tutorialLink: String? = null,

    @Expose
    @SerializedName("footerText") val footerText: String? = null,

    @Expose
    @SerializedName("rules") val rules: ArrayList<String> = arrayListOf(),

    @Expose
    @SerializedName("timeZone") val timeZone: String? = null,

    @Expose
    @SerializedName("restartCoins") val restartCoins: Int? = null,

    @Expose
    @SerializedName("restartGems") val restartGems: Int? = null,

    @Expose
    @SerializedName("silverDayLimit") val silverDayLimit: Int? = null,

    @Expose
    @SerializedName("targetSteps") val targetSteps: Int? = null,

    @Expose
    @SerializedName("challengeDays") val challengeDays: Int? = 0,

    @Expose
    @SerializedName("startDate") val startDate: String? = null,

    @Expose
    @SerializedName("endDate") val endDate: String? = null,

    @Expose
    @SerializedName("createdAt") val createdAt: String? = null,

    @Expose
    @SerializedName("subscription") val subscription: StepthonSubscription? = null,

    @Expose
    @SerializedName("isClaimed") val isClaimed: Boolean? = null,

    @Expose
    @SerializedName("updatedAt") val updatedAt: String? = null,

    var status: Boolean = false,
    var timeout : Boolean = false
)
