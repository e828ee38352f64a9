/*
 * Holds one sponsored challenge as read from a response: Gson maps each JSON key named in
 * @SerializedName onto a constructor property, and the class is also marked for
 * kotlinx.serialization and java.io.Serializable. The helper methods read only startDate and
 * endDate, parse them with one fixed local date-time pattern, and turn them into display text or
 * zoned times. None of them changes state, so they can be called in any order once the dates are
 * set.
 */
package com.fennoren.hav.model.responds.challenge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale
import kotlinx.serialization.Serializable

@Serializable
data class SponsorChallenge(
    @Expose
    @SerializedName("subscription")
    val subscription: ChallengeData? = ChallengeData(),
    @Expose
    @SerializedName("info")
    var info: String? = "",
    @Expose
    @SerializedName("_id")
    val id: String? = "",
    @Expose
    @SerializedName("startDate")
    val startDate: String? = "",
    @Expose
    @SerializedName("endDate")
    val endDate: String? = "",
    @Expose
    @SerializedName("days")
    var challengeDays: Int? = 0,
    @Expose
    @SerializedName("dayCompleted")
    var dayCompleted: Int? = 0,
    @Expose
    @SerializedName("avrDayCompleted")
    var avrDayCompleted: Int? = 0,
    @Expose
    @SerializedName("challengePrize")
    val havChallengePrize: String? = "",
    @Expose
    @SerializedName("description")
    val description: String? = "",
    @Expose
    @SerializedName("shareDescription")
    val shareDescription: String? = "",
    @Expose
    @SerializedName("challengeImg")
    val challengeImg: String? = "",
    @Expose
    @SerializedName("detailImages")
    val detailImages: ArrayList<String>? = null,
    @Expose
    @SerializedName("tileImage")
    var tileImage: String? = "",
    @Expose
    @SerializedName("icon")
    val icon: String? = "",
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
    @SerializedName("locationName")
    val locationName: String? = "",
    @Expose
    @SerializedName("challengeType")
    val challengeType: ArrayList<String>? = null,
    @Expose
    @SerializedName("gems")
    val gems: Int = 0,
    @Expose
    @SerializedName("coins")
    val coins: Int = 0,
    @Expose
    @SerializedName("challengeFailedList")
    val challengeFailedList: ArrayList<String>? = arrayListOf(),
    @Expose
    @SerializedName("challengeName")
    val challengeName: String? = "",
    @Expose
    @SerializedName("rewardCoins")
    val rewardCoins: Int = 0,
    @Expose
    @SerializedName("rewardGems")
    val rewardGems: Int = 0,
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
    @SerializedName("totalCoins")
    var totalCoin: Int? = 0,
    @Expose
    @SerializedName("luckyDraw")
    var luckyDraw: String? = "",
    @Expose
    @SerializedName("challengeStatus")
    val challengeStatus: String? = "",
    @Expose
    @SerializedName("challengeBanner")
    val challengeBanner: String? = "",
    @Expose
    @SerializedName("winners")
    val winners: ArrayList<LeaderBoard>? = null,
    @Expose
    @SerializedName("noOfWinners")
    val noOfWinners: Int? = 0,
    @Expose
    @SerializedName("isHappenedLuckyDraw")
    val isHappenedLuckyDraw: Boolean? = false,
    @Expose
    @SerializedName("challengeId")
    var challengeId: String? = "",
    @Expose
    @SerializedName("winnerMode")
    var winnerMode: String? = "",
    @Expose
    @SerializedName("IsStarted")
    var isStarted: Boolean? = false,
    @Expose
    @SerializedName("challengeState")
    val challengeState: String? = "",
    @Expose
    @SerializedName("noOfUsersJoined")
    val noOfUsersJoined: Int? = 0,
    @Expose
    @SerializedName("noOfActiveUsers")
    val noOfActiveUsers: Int? = 0,
    @Expose
    @SerializedName("noOfPeopleWhoFailedLastDay")
    val noOfPeopleWhoFailedLastDay: Int? = 0,
    @Expose
    @SerializedName("__v")
    val v: Int? = 0,
    var cusWidth: Int? = 0,
) : java.io.Serializable {

    // Returns the start day as a two-digit day followed by a short month name, lowercased, with
    // the month text taken from the default locale. startDate must match the whole input pattern,
    // with no zone offset or fractional seconds; otherwise parse throws. The time part is read but
    // dropped once a LocalDate is taken.
    fun date(): String {
        val inputFormatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val outputFormatter = DateTimeFormatter.ofPattern("dd MMM", Locale.getDefault())

        val date = LocalDate.parse(startDate, inputFormatter)
        return outputFormatter.format(date).lowercase()
    }

    // Reads startDate as a wall-clock time and attaches the device's zone, so an offset-free
    // server value is taken as local time, not UTC. A null or non-matching startDate throws.
    fun formattedStartDate(): ZonedDateTime {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val dateTime = LocalDateTime.parse(startDate, formatter)
        return dateTime.atZone(ZoneId.systemDefault())
    }

    // Does the same as formattedStartDate but for endDate. Both use the same pattern and zone, so
    // the two results can be compared or subtracted directly.
    fun formattedEndDate(): ZonedDateTime {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val dateTime = LocalDateTime.parse(endDate, formatter)
        return dateTime.atZone(ZoneId.systemDefault())
    }

    // Returns the four-digit year of startDate. The same parse rules as in date() apply, and
    // lowercase() has no effect on the digits.
    fun year(): String {
        val inputFormatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
        val outputFormatter = DateTimeFormatter.ofPattern("yyyy", Locale.getDefault())
        val date = LocalDate.parse(startDate, inputFormatter)
        return outputFormatter.format(date).lowercase()
    }
}
