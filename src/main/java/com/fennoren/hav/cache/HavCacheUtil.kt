/*
 * Sorts the same bracketed API key strings used by HavCacheExpiry into named refresh lists, plus
 * one private exclusion list. All of them are filled once, in the init block, when the object is
 * first accessed. Callers read the public lists to find which cached keys belong to a kind of
 * refresh, and call containExcludedApiNames to ask whether a key is excluded. Many keys appear in
 * several lists; for example, the six-name ScoreBoard key is in ten of the twelve refresh lists,
 * so it is covered by almost every kind of refresh.
 */
package com.fennoren.hav.cache

object HavCacheUtil {
    /**
     * Private, so membership can only be checked through containExcludedApiNames.
     */
    private val excludedApiNames = ArrayList<String>()
    /**
     * The refresh lists are public mutable ArrayLists, so any caller can add or remove entries.
     * Each entry must equal a key string character for character, brackets and ", " separators
     * included, for it to match.
     */
    val challengeRefreshApis = ArrayList<String>() // for any challenge refresh
    val activityRefreshApis = ArrayList<String>() // Activities refresh
    val userProfileRefreshApis = ArrayList<String>() // User Profile refresh
    val userReferralRefreshApis = ArrayList<String>() // User Referral user refresh
    val notificationRefreshApis = ArrayList<String>() // Notification refresh
    val storeRefreshApis = ArrayList<String>() // Store refresh
    val dailyBonusRefreshApis = ArrayList<String>() // DailyBonus refresh
    val stepathonRefreshApis = ArrayList<String>() // Stepathon refresh
    val socialRefreshApis = ArrayList<String>() // Social refresh
    val preSignUpRefreshApis = ArrayList<String>() // PreSignUp refresh
    val cashbackRefreshApis = ArrayList<String>() // Cashback Refresh
    val postPayRefreshApis = ArrayList<String>() // Post pay refresh
    val bharatXRejectRefreshApis = ArrayList<String>() // Bharat X reject refresh

    /**
     * Runs once, when HavCacheUtil is first referenced, so every list is complete before any
     * caller reads it.
     */
    init {
        // Only this exact single-name key is excluded. The six-name ScoreBoard key also names
        // SystemChallenge.get_all_by_location_and_subscription, but it is a different string and
        // is not matched.
        excludedApiNames.add("[SystemChallenge.get_all_by_location_and_subscription]")

        // Holds both combined keys and their separate single-name keys, such as the three-name
        // Subscription key and [Subscription.all_completed_v2], because each string is its own
        // cache entry.
        challengeRefreshApis.add("[Subscription.myown_upcoming_and_running, Subscription.all_active_sponsor, Subscription.all_completed_v2]")
        challengeRefreshApis.add("[SystemChallenge.get_all_by_location_and_subscription]")
        challengeRefreshApis.add("[SystemChallenge.get_by_challenge_id]")
        challengeRefreshApis.add("[Subscription.all_completed_v2]")
        challengeRefreshApis.add("[Subscription.get_leaderboard]")
        challengeRefreshApis.add("[UserChallenge.get_by_challenge_id]")
        challengeRefreshApis.add("[UserChallenge.get_by_referral_code]")
        challengeRefreshApis.add("[Notifications.get_all]")
        challengeRefreshApis.add("[ScoreBoard.get]")
        // Wallet keys recur in most lists. As a result, challenge, activity, referral, store,
        // bonus, stepathon, sign-up and cashback refreshes all cover wallet data too.
        challengeRefreshApis.add("[Wallet.get_transactions_v2]")
        challengeRefreshApis.add("[Wallet.get_transactions_v2, Wallet.get_status]")
        challengeRefreshApis.add("[ScoreBoard.get, SystemChallenge.get_all_by_location_and_subscription, Referral.get_my_referral_code, Referral.get_my_referred_user, Notifications.get_all, Activity.get_prev_aggregate_activity]")

        activityRefreshApis.add("[Users.get_user, Activity.get_summary, Activity.get_aggregate_activity]")
        activityRefreshApis.add("[Activity.get_summary]")
        activityRefreshApis.add("[ScoreBoard.get]")
        // [Terra.get_daily_data] has a lifetime of 0 in HavCacheExpiry, and this is the only list
        // that holds it.
        activityRefreshApis.add("[Terra.get_daily_data]")
        activityRefreshApis.add("[Activity.get_aggregate_activity]")
        activityRefreshApis.add("[Activity.get_prev_aggregate_activity]")
        activityRefreshApis.add("[Wallet.get_transactions_v2]")
        activityRefreshApis.add("[Wallet.get_transactions_v2, Wallet.get_status]")
        activityRefreshApis.add("[Subscription.myown_upcoming_and_running, Subscription.all_active_sponsor, Subscription.all_completed_v2]")
        activityRefreshApis.add("[ScoreBoard.get, SystemChallenge.get_all_by_location_and_subscription, Referral.get_my_referral_code, Referral.get_my_referred_user, Notifications.get_all, Activity.get_prev_aggregate_activity]")

        // Includes both [Country.get] and [Users.get_user, Country.get], and both keys have a
        // lifetime of 1 second.
        userProfileRefreshApis.add("[Users.get_user, Activity.get_summary, Activity.get_aggregate_activity]")
        userProfileRefreshApis.add("[Users.get_user, Country.get]")
        userProfileRefreshApis.add("[Country.get]")
        userProfileRefreshApis.add("[Users.get_user]")
        userProfileRefreshApis.add("[Referral.get_my_referred_user]")
        userProfileRefreshApis.add("[ScoreBoard.get, SystemChallenge.get_all_by_location_and_subscription, Referral.get_my_referral_code, Referral.get_my_referred_user, Notifications.get_all, Activity.get_prev_aggregate_activity]")

        // Compared with userProfileRefreshApis, this list adds the wallet and prepaid card keys
        // but drops [Country.get].
        userReferralRefreshApis.add("[Referral.get_my_referred_user]")
        userReferralRefreshApis.add("[Users.get_user]")
        userReferralRefreshApis.add("[Users.get_user, Activity.get_summary, Activity.get_aggregate_activity]")
        userReferralRefreshApis.add("[Users.get_user, Country.get]")
        userReferralRefreshApis.add("[ScoreBoard.get]")
        userReferralRefreshApis.add("[Wallet.get_transactions_v2]")
        userReferralRefreshApis.add("[Wallet.get_transactions_v2, Wallet.get_status]")
        userReferralRefreshApis.add("[Wallet.get_transactions_v2, PrepaidCard.get, Wallet.get_status, PrepaidCard.get_balance]")
        userReferralRefreshApis.add("[ScoreBoard.get, SystemChallenge.get_all_by_location_and_subscription, Referral.get_my_referral_code, Referral.get_my_referred_user, Notifications.get_all, Activity.get_prev_aggregate_activity]")

        // Both keys here contain Notifications.get_all, while [Notifications.get] appears in no
        // list.
        notificationRefreshApis.add("[Notifications.get_all]")
        notificationRefreshApis.add("[ScoreBoard.get, SystemChallenge.get_all_by_location_and_subscription, Referral.get_my_referral_code, Referral.get_my_referred_user, Notifications.get_all, Activity.get_prev_aggregate_activity]")

        // [Store.get_filters], [Store.get_keywords] and [Store.get_categories] have expiries but
        // appear in no list.
        storeRefreshApis.add("[Store.get_all_v5]")
        storeRefreshApis.add("[Store.get_by_id]")
        storeRefreshApis.add("[StoreOrders.get_all]")
        storeRefreshApis.add("[ScoreBoard.get]")
        storeRefreshApis.add("[Wallet.get_transactions_v2, Wallet.get_status]")
        storeRefreshApis.add("[Wallet.get_transactions_v2]")
        storeRefreshApis.add("[Wallet.get_transactions_v2, PrepaidCard.get, Wallet.get_status, PrepaidCard.get_balance]")
        storeRefreshApis.add("[ScoreBoard.get, SystemChallenge.get_all_by_location_and_subscription, Referral.get_my_referral_code, Referral.get_my_referred_user, Notifications.get_all, Activity.get_prev_aggregate_activity]")

        dailyBonusRefreshApis.add("[DailyBonus.get]")
        dailyBonusRefreshApis.add("[DailyBonus.get_transactions]")
        dailyBonusRefreshApis.add("[ScoreBoard.get]")
        dailyBonusRefreshApis.add("[Wallet.get_transactions_v2]")
        dailyBonusRefreshApis.add("[Wallet.get_transactions_v2, Wallet.get_status]")
        dailyBonusRefreshApis.add("[Wallet.get_transactions_v2, PrepaidCard.get, Wallet.get_status, PrepaidCard.get_balance]")
        dailyBonusRefreshApis.add("[ScoreBoard.get, SystemChallenge.get_all_by_location_and_subscription, Referral.get_my_referral_code, Referral.get_my_referred_user, Notifications.get_all, Activity.get_prev_aggregate_activity]")

        stepathonRefreshApis.add("[StepathonChallenge.get_all_by_location]")
        stepathonRefreshApis.add("[ScoreBoard.get]")
        stepathonRefreshApis.add("[Wallet.get_transactions_v2]")
        stepathonRefreshApis.add("[Wallet.get_transactions_v2, Wallet.get_status]")
        stepathonRefreshApis.add("[Wallet.get_transactions_v2, PrepaidCard.get, Wallet.get_status, PrepaidCard.get_balance]")
        stepathonRefreshApis.add("[ScoreBoard.get, SystemChallenge.get_all_by_location_and_subscription, Referral.get_my_referral_code, Referral.get_my_referred_user, Notifications.get_all, Activity.get_prev_aggregate_activity]")

        // The only refresh list with a single entry, and [Members.get_members] appears in no other
        // list.
        socialRefreshApis.add("[Members.get_members]")

        // Holds the same eight keys, in the same order, as cashbackRefreshApis.
        preSignUpRefreshApis.add("[Users.get_user]")
        preSignUpRefreshApis.add("[PrepaidCardCashback.get, Users.get_user]")
        preSignUpRefreshApis.add("[StaticLabels.get]")
        preSignUpRefreshApis.add("[ScoreBoard.get]")
        preSignUpRefreshApis.add("[Wallet.get_transactions_v2]")
        preSignUpRefreshApis.add("[Wallet.get_transactions_v2, Wallet.get_status]")
        preSignUpRefreshApis.add("[Wallet.get_transactions_v2, PrepaidCard.get, Wallet.get_status, PrepaidCard.get_balance]")
        preSignUpRefreshApis.add("[ScoreBoard.get, SystemChallenge.get_all_by_location_and_subscription, Referral.get_my_referral_code, Referral.get_my_referred_user, Notifications.get_all, Activity.get_prev_aggregate_activity]")

        cashbackRefreshApis.add("[Users.get_user]")
        cashbackRefreshApis.add("[PrepaidCardCashback.get, Users.get_user]")
        cashbackRefreshApis.add("[StaticLabels.get]")
        cashbackRefreshApis.add("[ScoreBoard.get]")
        cashbackRefreshApis.add("[Wallet.get_transactions_v2]")
        cashbackRefreshApis.add("[Wallet.get_transactions_v2, Wallet.get_status]")
        cashbackRefreshApis.add("[Wallet.get_transactions_v2, PrepaidCard.get, Wallet.get_status, PrepaidCard.get_balance]")
        cashbackRefreshApis.add("[ScoreBoard.get, SystemChallenge.get_all_by_location_and_subscription, Referral.get_my_referral_code, Referral.get_my_referred_user, Notifications.get_all, Activity.get_prev_aggregate_activity]")

        // postPayRefreshApis and bharatXRejectRefreshApis hold the same two keys.
        postPayRefreshApis.add("[Users.get_user]")
        postPayRefreshApis.add("[StaticLabels.get]")

        bharatXRejectRefreshApis.add("[Users.get_user]")
        bharatXRejectRefreshApis.add("[StaticLabels.get]")
    }

    /**
     * Returns true only when apiName equals the excluded key exactly, since ArrayList.contains
     * compares whole strings with equals. A name list that merely includes the excluded name
     * returns false.
     */
    fun containExcludedApiNames(apiName: String): Boolean {
        return excludedApiNames.contains(apiName)
    }
}
