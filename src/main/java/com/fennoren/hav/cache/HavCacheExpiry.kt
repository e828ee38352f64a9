/*
 * Assigns a cache lifetime in seconds to each API call group and answers lookups for it. Each
 * group is keyed by a bracketed, comma-separated list of call names. The table is filled once when
 * the object is first used and is read only through getExpiry, which returns the stored seconds,
 * or 1 when the key is absent.
 */
package com.fennoren.hav.cache

import org.json.JSONObject

object HavCacheExpiry {
    /**
     * A JSONObject used as a plain string-to-number map. Keys are compared as whole strings, so
     * the order and spacing of names inside the brackets must match the caller's key exactly.
     */
    private val expirySeconds = JSONObject()
    init {
        // Lifetimes are written as products: 2 * 60 * 60 = 7200 seconds, and 12 * 60 * 60 = 43200.
        expirySeconds.put("[Users.get_user, Activity.get_summary, Activity.get_aggregate_activity]", 2 * 60 * 60)
        expirySeconds.put("[Subscription.myown_upcoming_and_running, Subscription.all_active_sponsor, Subscription.all_completed_v2]", 5 * 60 * 60)
        expirySeconds.put("[Referral.get_my_referral_code]", 12 * 60 * 60)
        expirySeconds.put("[ScoreBoard.get]", 2 * 60 * 60)
        expirySeconds.put("[SystemChallenge.get_all_by_location_and_subscription]", 2 * 60 * 60)
        expirySeconds.put("[Notifications.get_all]", 12 * 60 * 60)
        expirySeconds.put("[Activity.get_prev_aggregate_activity]", 12 * 60 * 60)
        expirySeconds.put("[Referral.get_my_referred_user]", 12 * 60 * 60)
        expirySeconds.put("[Users.get_user]", 12 * 60 * 60)
        expirySeconds.put("[Wallet.get_transactions_v2, Wallet.get_status]", 2 * 60 * 60)
        expirySeconds.put("[Wallet.get_transactions_v2, PrepaidCard.get, Wallet.get_status, PrepaidCard.get_balance]", 2 * 60 * 60)
        expirySeconds.put("[PrepaidCard.get]", 12 * 60 * 60)
        expirySeconds.put("[PrepaidCard.get_balance]", 12 * 60 * 60)
        // A combined key has its own entry, separate from its parts. This one lasts 1 second,
        // although [Users.get_user] alone lasts 43200.
        expirySeconds.put("[Users.get_user, Country.get]", 1)
        expirySeconds.put("[Members.get_members]", 5 * 60 * 60) // members will be refreshed 5 hours
        expirySeconds.put("[Activity.get_summary]", 5 * 60 * 60)
        expirySeconds.put("[Activity.get_aggregate_activity]", 2 * 60 * 60)
        expirySeconds.put("[Subscription.all_completed_v2]", 12 * 60 * 60)
        expirySeconds.put("[Subscription.get_leaderboard]", 30 * 60)
        expirySeconds.put("[SystemChallenge.get_by_challenge_id]", 15 * 60)
        expirySeconds.put("[UserChallenge.get_by_challenge_id]", 5 * 60)
        expirySeconds.put("[UserChallenge.get_by_referral_code]", 5 * 60)
        expirySeconds.put("[Store.get_all_v5]", 12 * 60 * 60)
        expirySeconds.put("[Store.get_by_id]", 12 * 60 * 60)
        expirySeconds.put("[Store.get_filters]", 12 * 60 * 60)
        expirySeconds.put("[Store.get_keywords]", 12 * 60 * 60)
        expirySeconds.put("[Store.get_categories]", 12 * 60 * 60)
        expirySeconds.put("[StoreOrders.get_all]", 12 * 60 * 60)
        expirySeconds.put("[Wallet.get_transactions_v2]", 2 * 60 * 60)
        expirySeconds.put("[StaticLabels.get]", 12 * 60 * 60)
        expirySeconds.put("[PrepaidCardCashback.get, Users.get_user]", 30 * 60)
        // Stored as 0, so getExpiry returns 0 for this key rather than the default 1.
        expirySeconds.put("[Terra.get_session]", 0)
        expirySeconds.put("[Terra.get_daily_data]", 0)
        expirySeconds.put("[Notifications.get]", 5 * 60)
        expirySeconds.put("[Country.get]", 1)
        expirySeconds.put("[DailyBonus.get]", 12 * 60 * 60)
        expirySeconds.put("[DailyBonus.get_transactions]", 12 * 60 * 60)
        expirySeconds.put("[StepathonChallenge.get_all_by_location]", 12 * 60 * 60)
        expirySeconds.put("[ScoreBoard.get, SystemChallenge.get_all_by_location_and_subscription, Referral.get_my_referral_code, Referral.get_my_referred_user, Notifications.get_all, Activity.get_prev_aggregate_activity]", 2 * 60 * 60)
    }

    fun getExpiry(apiName: String) : Long{
        return if (expirySeconds.has(apiName)){
            // Values are stored as Int, so the stored object is turned into text and parsed as
            // Long; for example, 5 * 60 * 60 becomes 18000L.
            expirySeconds.get(apiName).toString().toLong()
        }else{
            // An absent key, including a known name list written in a different order, yields the
            // same 1 second as an explicit entry such as [Country.get], so the caller cannot tell
            // the two apart.
            1 // 1 is default
        }
    }
}
