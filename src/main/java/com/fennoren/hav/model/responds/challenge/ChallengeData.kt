/*
 * Holds one challenge record as read from JSON, with its step, water, calorie and sleep totals,
 * coin rewards, targets, state flags, creator details, images and winners. Gson reads it by the
 * SerializedName keys, and kotlinx.serialization can also handle it through the Serializable
 * annotation. The three methods share one path: they parse the startDate string with the fixed
 * pattern yyyy-MM-dd'T'HH:mm:ss, keep only the calendar date and reformat it for display.
 */
package com.fennoren.hav.model.responds.challenge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.serialization.Serializable

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor on the
 * JVM; Gson can then build the object and leave those defaults in place for keys that are absent
 * from the JSON. The key "IsStarted" is capitalised, unlike the property isStarted. The last four
 * properties have no Expose annotation, so a Gson configured with
 * excludeFieldsWithoutExposeAnnotation skips them.
 */
@Serializable
data class ChallengeData(
    @Expose
    @SerializedName("totalSteps")
    val totalSteps: Int?=0,
    @Expose
    @SerializedName("subscription")
    val subscription: Subscription? = null,
    @Expose
    @SerializedName("failedSteps")
    val failedSteps: Int?=0,
    @Expose
    @SerializedName("earnedCoins")
    val earnedCoins: Int=0,
    @Expose
    @SerializedName("earnedGems")
    val earnedGems: Int=0,
    @Expose
    @SerializedName("totalGlassOfWater")
    val totalGlassOfWater: Int?=0,
    @Expose
    @SerializedName("totalCalories")
    val totalCalories: Int?=0,
    @Expose
    @SerializedName("totalSleep")
    val totalSleep: Int?=0,
    @Expose
    @SerializedName("totalStepsCoins")
    val totalStepsCoins: Int?=0,
    @Expose
    @SerializedName("totalGlassOfWaterCoins")
    val totalGlassOfWaterCoins: Int?=0,
    @Expose
    @SerializedName("totalCaloriesCoins")
    val totalCaloriesCoins: Int?=0,
    @Expose
    @SerializedName("totalSleepCoins")
    val totalSleepCoins: Int?=0,
    @Expose
    @SerializedName("isEnded")
    var isEnded: Boolean? = false,
    @Expose
    @SerializedName("isSucceed")
    var isSucceed: Boolean? = false,
    @Expose
    @SerializedName("IsStarted")
    var isStarted: Boolean? = false,
    @Expose
    @SerializedName("challengeState")
    val challengeState: String? = "",
    @Expose
    @SerializedName("user")
    val user: String? = "",
    @Expose
    @SerializedName("tileImage")
    val tileImage: String? = "",
    @Expose
    @SerializedName("challengeType")
    val challengeType: ArrayList<String>? = null,
    @Expose
    @SerializedName("subscriptiondate")
    val subscriptiondate: String? = "",
    @Expose
    @SerializedName("endedDate")
    val endedDate: String? = "",
    @Expose
    @SerializedName("successfulRunningDays")
    val successfulRunningDays: Int? = null,
    @Expose
    @SerializedName("startDate")
    val startDate: String? = "",
    @Expose
    @SerializedName("endDate")
    val endDate: String? = "",
    @Expose
    @SerializedName("subscriptionId")
    val subscriptionId: String? = "",
    @Expose
    @SerializedName("netTotalCoins")
    val netTotalCoins: Int? = 0,
    @Expose
    @SerializedName("challengeId")
    val challengeId: String? = "",
    @Expose
    @SerializedName("havChallengeId")
    val havChallengeId: Int? = 0,
    @Expose
    @SerializedName("challengeCategory")
    val challengeCategory: String? = "",
    @Expose
    @SerializedName("targetSteps")
    val targetSteps: Int? = 0,
    @Expose
    @SerializedName("targetCalories")
    val targetCalories: Int? = 0,
    @Expose
    @SerializedName("targetSleep")
    val targetSleep: Int? = 0,
    @Expose
    @SerializedName("targetGlasses")
    val targetGlasses: Int? = 0,
    @Expose
    @SerializedName("creator")
    val creator: String? = "",
    @Expose
    @SerializedName("creatorName")
    val creatorName: String? = "",
    @Expose
    @SerializedName("creatorImageUrl")
    val creatorImageUrl: String? = "",
    @Expose
    @SerializedName("landscapeTileImage")
    val landscapeTileImage: String? = "",
    @Expose
    @SerializedName("portraitTileImage")
    val portraitTileImage: String? = "",
    @Expose
    @SerializedName("landscapeDetailImages")
    val landscapeDetailImages: ArrayList<String>? = null,
    @Expose
    @SerializedName("icon")
    val icon: String? = "",
    @Expose
    @SerializedName("challengeName")
    var challengeName: String? = "",
    @Expose
    @SerializedName("challengePrize")
    val challengePrize: String? = "",
    @Expose
    @SerializedName("description")
    val description: String? = "",
    @Expose
    @SerializedName("referralCode")
    val referralCode: String? = "",
    @Expose
    @SerializedName("noOfUsersJoined")
    val noOfUsersJoined: Int? = 0,
    @Expose
    @SerializedName("noOfActiveUsers")
    val noOfActiveUsers: Int? = 0,
    @Expose
    @SerializedName("days")
    var days: Int? = 0,
    @Expose
    @SerializedName("winners")
    val winners: ArrayList<LeaderBoard>? = null,
    @Expose
    @SerializedName("luckyDraw")
    var luckyDraw: String? = "",
    @Expose
    @SerializedName("isHappenedLuckyDraw")
    val isHappenedLuckyDraw: Boolean? = false,
    @Expose
    @SerializedName("isWinnerAnnounced")
    val isWinnerAnnounced: Boolean? = false,
    @Expose
    @SerializedName("winnerMode")
    var winnerMode: String? = "",
    var fromAndToData: String? = "",
    var dayCompleted: String? = "",
    var dayCompletedAvr: Int? = 0,
    var levelNumber: Int? = 0
) {
    // Returns startDate as day, short month name and year, lower-cased, for example "05 mar"
    // followed by the four-digit year when the default locale is English.
    fun date(): String {
       // The text must match this pattern exactly, with no fractional seconds or zone suffix, or
       // parsing fails. Month names come from the device's default locale, so the output varies by
       // locale.
       val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
       val outputFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.getDefault())
       // A null startDate throws NullPointerException, and the default empty string throws
       // DateTimeParseException. The time-of-day part is parsed but then dropped.
       val date = LocalDate.parse(startDate, inputFormatter)
       // Lower-casing turns month abbreviations such as "Mar" or "MAR" into "mar".
       val yn = outputFormatter.format(date).lowercase()
       return yn
    }

    // Returns only the four-digit year of startDate. It uses the same parsing rules and failure
    // cases as date().
    fun year(): String {
        val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val outputFormatter = DateTimeFormatter.ofPattern("yyyy", Locale.getDefault())
        val date = LocalDate.parse(startDate, inputFormatter)
        // DateTimeFormatter prints standard ASCII digits by default, so lowercase() leaves the
        // year unchanged.
        return outputFormatter.format(date).lowercase()
    }

    // This function shares its name with the startDate property. Kotlin allows that, and the bare
    // startDate inside the body refers to the property string.
    fun startDate(): String {
        val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val outputFormatter = DateTimeFormatter.ofPattern("dd MMM", Locale.getDefault())
        val date = LocalDate.parse(startDate, inputFormatter)
        // Yields the zero-padded day and a lower-cased month abbreviation with no year, for
        // example "05 mar" in an English locale.
        val yn = outputFormatter.format(date).lowercase()
        return yn
    }
}
