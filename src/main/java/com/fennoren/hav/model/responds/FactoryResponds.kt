/*
 * Holds one parsed reply that can carry the results of many remote calls at once, each under a key
 * named in a "Group.method" form. Callers read whichever field matches the call they made; the
 * other fields stay null when their key is absent. Beyond those results, the reply holds a message
 * and two flags, status and timeout, that are not tied to any result key.
 */
package com.fennoren.hav.model.responds

import com.fennoren.hav.data.data_base.entity.ScoreEntity
import com.fennoren.hav.model.responds.activity.ActivityData
import com.fennoren.hav.model.responds.boost.DailyBonusGet
import com.fennoren.hav.model.responds.boost.MonthBonusGet
import com.fennoren.hav.model.responds.boost.StepathonResponds
import com.fennoren.hav.model.responds.challenge.ActivitySummaryResponse
import com.fennoren.hav.model.responds.challenge.ChallengeData
import com.fennoren.hav.model.responds.challenge.JoinNotification
import com.fennoren.hav.model.responds.challenge.LeaderBoard
import com.fennoren.hav.model.responds.challenge.MemberResponse
import com.fennoren.hav.model.responds.challenge.SponsorChallenge
import com.fennoren.hav.model.responds.country.CountryData
import com.fennoren.hav.model.responds.music.MusicCategoryResponse
import com.fennoren.hav.model.responds.music.MusicListResponseData
import com.fennoren.hav.model.responds.music.MusicResponse
import com.fennoren.hav.model.responds.store.CategoryResponds
import com.fennoren.hav.model.responds.store.FilterResponds
import com.fennoren.hav.model.responds.store.OrderResponds
import com.fennoren.hav.model.responds.store.StoreData
import com.fennoren.hav.model.responds.store.StoreResponse
import com.fennoren.hav.model.responds.user.ProfileData
import com.fennoren.hav.model.responds.wallet.CardBalance
import com.fennoren.hav.model.responds.wallet.CardCharge
import com.fennoren.hav.model.responds.wallet.CardUserData
import com.fennoren.hav.model.responds.wallet.WalletInfoResponse
import com.fennoren.hav.model.responds.wallet.WalletObject
import com.fennoren.hav.model.responds_data.factory.activity.PrevActivityData
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import kotlinx.serialization.Serializable

@Serializable
data class FactoryResponds(
    @SerializedName("Country.get")
    @Expose
    val countryGet: List<CountryData>? = null,

    @SerializedName("ScoreBoard.get")
    @Expose
    val scoreBoardGet: ScoreEntity? = null,

    @SerializedName("Referral.get_my_referral_code")
    @Expose
    val getMyReferralCode: String? = null,

    @SerializedName("Referral.get_my_referred_user")
    @Expose
    val referralGetMyReferredUser: String? = null,

    @SerializedName("Activity.get_prev_aggregate_activity")
    @Expose
    val activityGetPrevAggregateActivity: ArrayList<PrevActivityData>? = null,

    @SerializedName("Wallet.get_transactions_v2")
    @Expose
    val walletGetTransactions: ArrayList<WalletObject>? = null,

    @SerializedName("PrepaidCard.get_balance")
    @Expose
    val walletCardBalance: CardBalance? = null,

    @SerializedName("PrepaidCard.get_charges")
    @Expose
    val walletCardCharge: CardCharge? = null,

    @SerializedName("PrepaidCard.get")
    @Expose
    val walletCardUserData: CardUserData? = null,

    @SerializedName("StaticLabels.get")
    @Expose
    val staticLabels: StaticLabels? = null,

    @SerializedName("Wallet.get_status")
    @Expose
    val walletGetStatus: WalletInfoResponse? = null,

    @SerializedName("Subscription.all_completed_v2")
    @Expose
    val allCompleted: ArrayList<ChallengeData>? = null,

    @SerializedName("Subscription.myown_upcoming_and_running")
    @Expose
    val myOwnUpcomingAndRunning: ArrayList<ChallengeData>? = null,

    @SerializedName("Subscription.all_active_sponsor")
    @Expose
    val subscriptionAllActive: ArrayList<ChallengeData>? = null,

    @SerializedName("Users.get_user")
    @Expose
    val usersGetUser: ProfileData? = null,

    @SerializedName("Activity.get_aggregate_activity")
    @Expose
    val getAggregateActivity: ArrayList<ActivityData>? = null,

    @SerializedName("SystemChallenge.get_all_by_location_and_subscription")
    @Expose
    val spLocationSubscription: ArrayList<SponsorChallenge>? = null,

    @SerializedName("SystemChallenge.get_by_challenge_id")
    @Expose
    val spGetByChallengeId: SponsorChallenge? = null,

    @SerializedName("UserChallenge.get_by_challenge_id")
    @Expose
    val ownGetByChallengeId: ChallengeData? = null,

    @SerializedName("Subscription.get_leaderboard")
    @Expose
    val ownLeaderBoard: ArrayList<LeaderBoard>? = null,

    @SerializedName("UserChallenge.get_by_referral_code")
    @Expose
    val userChallengeGetByReferralCode: ChallengeData? = null,

    @SerializedName("Notifications.get_all")
    @Expose
    val notificationsGetAll: ArrayList<JoinNotification>? = null,

    @SerializedName("Notifications.get")
    @Expose
    val notificationsGet: JoinNotification? = null,

    @SerializedName("Members.get_members")
    @Expose
    val members: ArrayList<MemberResponse>? = null,

    @SerializedName("Store.get_all_v5")
    @Expose
    val storeList: StoreData? = null,

    @SerializedName("Store.get_by_id")
    @Expose
    val storeDetails: StoreResponse? = null,

    @SerializedName("StoreOrders.get_all")
    @Expose
    val orderList: ArrayList<OrderResponds>? = null,

    @SerializedName("Activity.get_summary")
    @Expose
    val getSummary: ActivitySummaryResponse? = null,

    @SerializedName("DailyBonus.get")
    @Expose
    val dailyBonusGet: DailyBonusGet? = null,

    @SerializedName("DailyBonus.get_transactions")
    @Expose
    val dailyBonusTransactions: ArrayList<MonthBonusGet>? = null,

    @SerializedName("StepathonChallenge.get_all_by_location")
    @Expose
    val stepathonGet: StepathonResponds? = null,

    @SerializedName("ErrorLogs.push_log")
    @Expose
    val errorLogRespond: CommonResponds? = null,

    @SerializedName("Store.get_keywords")
    @Expose
    val storeKeyword: ArrayList<String>? = null,

    @SerializedName("Store.get_filters")
    @Expose
    val storeFilter: FilterResponds? = null,

    @SerializedName("Store.get_categories")
    @Expose
    val storeCategory: ArrayList<CategoryResponds>? = null,

    @SerializedName("Music.get_all")
    @Expose
    val musicList: MusicListResponseData? = null,

    @SerializedName("Music.get_by_id")
    @Expose
    val musicDetails: MusicResponse? = null,

    @SerializedName("Music.get_categories")
    @Expose
    val musicCategories: ArrayList<MusicCategoryResponse>? = null,

    @SerializedName("PrepaidCardCashback.get")
    @Expose
    val cashbackResponse: PrepaidCardCashBackResponse? = null,

    @SerializedName("Terra.get_session")
    @Expose
    val terraSession: TerraSession? = null,

    @SerializedName("Terra.get_daily_data")
    @Expose
    val terraDailyData: TerraDailyData? = null,

    @SerializedName("message")
    @Expose
    var message: String? = "",

    var status: Boolean = false,

    var timeout: Boolean = false,

    )
