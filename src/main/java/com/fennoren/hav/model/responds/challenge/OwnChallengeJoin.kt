/*
 * Holds one challenge record read from a JSON response, with each property bound to its JSON key
 * by Gson's @SerializedName. Every constructor parameter has a default, so Kotlin also emits a
 * no-argument constructor, and Gson fills that instance; keys absent from the JSON keep the
 * defaults shown, such as "NOT STARTED" for status or an empty leaderBoard list. The properties
 * declared with var (days, dayCompleted, dayCompletedAvr, status and the last three) can be
 * reassigned after parsing. The last three properties have no @Expose, so a Gson instance that
 * excludes fields without @Expose skips them.
 */
package com.fennoren.hav.model.responds.challenge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class OwnChallengeJoin (

    @SerializedName("challengeType") @Expose val challengeType         : ArrayList<String>? = null,
    @SerializedName("challengeName") @Expose val challengeName         : String?        = null,
    @SerializedName("days") @Expose var challengeDays        : Int?            = 0,
    @SerializedName("targetSteps") @Expose val targetSteps        : Int?            = null,
    @SerializedName("targetCalories") @Expose val targetCalories     : Int?            = null,
    @SerializedName("targetSleep") @Expose val targetSleep        : Int?            = null,
    @SerializedName("targetGlasses") @Expose val targetGlasses      : Int?            = null,
    @SerializedName("noOfUsersJoined") @Expose val noOfUsersJoined    : Int?            = 0,
    @SerializedName("noOfActiveUsers") @Expose val noOfActiveUsers    : Int?            = 0,
    @SerializedName("subscriptionList") @Expose val subscriptionList   : List<String>?   = null,
    @SerializedName("_id") @Expose val id                  : String?        = "",
    @SerializedName("creator") @Expose val creator             : Creator?       = null,
    @SerializedName("challengePrize") @Expose val challengePrize       : String?        = null,
    @SerializedName("createdAt") @Expose val createdAt           : String?        = null,
    @SerializedName("startDate") @Expose val startDate           : String?        = null,
    @SerializedName("endDate") @Expose val endDate             : String?        = null,
    @SerializedName("description") @Expose val description         : String?        = null,
    @SerializedName("dayCompleted") @Expose var dayCompleted         : String?        = "",
    @SerializedName("dayCompletedAvr") @Expose var dayCompletedAvr         : Int?        = 0,
    @SerializedName("__v") @Expose val v                   : Int?           = null,
    @SerializedName("isActive") @Expose val isActive          : Boolean?       = null,
    @SerializedName("status") @Expose var status            : String?        = "NOT STARTED",
    @SerializedName("referralCode") @Expose val referralCode      : String?        = "",
    @SerializedName("leaderBoard") @Expose val leaderBoard       : ArrayList<LeaderBoard>?      = ArrayList(),

    var cusWidth   : Int?        = 0,
    var levelNumber   : Int?        = 0,
    var user : String = ""


)
