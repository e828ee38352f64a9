/*
 * Exercises the network layer end to end against the in-process backend, reading through
 * HavViewModel.getDataInfo as the app does. Each test starts a fresh backend and signs in one
 * user. The three tests cover the home bundle and its cache fallback when the server refuses, a
 * store redeem reflected in the next score, and a refusal message translated by StatusCodes.
 */
package com.fennoren.hav.backend

import backend.Backend
import backend.Tx
import com.fennoren.hav.HavApp
import com.fennoren.hav.data.communication.repositry.factory.HavViewModel
import com.fennoren.hav.data.data_base.AppDatabase
import com.fennoren.hav.model.request.RequestValue
import com.fennoren.hav.model.request.RequestValueWithReferralId
import com.fennoren.hav.model.responds.CommonResponds
import com.fennoren.hav.model.responds.FactoryResponds
import com.fennoren.hav.offMain
import com.fennoren.hav.signIn
import com.fennoren.hav.startBackend
import com.fennoren.hav.status.StatusCodes
import com.fennoren.hav.view.fragment.dash_board.store.StoreViewModel
import com.fennoren.hav.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class BackendTest {
    private lateinit var backend: Backend
    // HomeFragment's request, as the app builds it
    private val home = HashMap(listOf("ScoreBoard.get", "SystemChallenge.get_all_by_location_and_subscription", "Referral.get_my_referral_code",
        "Referral.get_my_referred_user", "Notifications.get_all", "Activity.get_prev_aggregate_activity").associateWith { RequestValue() })

    /**
     * The backend starts before sign-in, so the app's base URL already points at it.
     */
    @Before fun start() { backend = startBackend(); signIn("ada@example.com") }
    @After fun stop() = backend.stop()

    /**
     * Only one user signs in per test, so single finds exactly that one.
     */
    private fun user() = backend.users.values.single()

    private fun read(body: Map<String, Any>): FactoryResponds {
        var res: FactoryResponds? = null
        // observeForever needs no lifecycle owner. waitFor then pumps the main looper until the
        // first answer is captured.
        HavViewModel().getDataInfo(body).observeForever { res = it }
        waitFor("factory read") { res != null }
        return res!!
    }

    @Test
    fun factoryReadComesBackAndIsCached() {
        val res = read(home)
        assertTrue(res.status)
        assertEquals(user().referralCode, res.getMyReferralCode)
        // The backend answers the aggregate call with seven entries.
        assertEquals(7, res.activityGetPrevAggregateActivity!!.size)
        val dao = AppDatabase.getInstance(HavApp.gContext).havCacheDao()
        // The cache key is the key set's toString. Using the same map keeps the iteration order,
        // and so the key, identical between calls.
        waitFor("cache row") { offMain { dao.isAPICacheExists(home.keys.toString()) } }
        backend.maintenance = true // the server now refuses: the answer comes from the cache
        assertEquals(user().referralCode, read(home).getMyReferralCode)
    }

    @Test
    fun storeRedeemIsSeenByTheNextFactoryRead() {
        // Credits 500 coins dated today before the first read.
        user().tx += Tx("COINS", "CREDIT", "TEST", "${LocalDate.now()}T00:00:00", "500", "test coins")
        assertEquals(500, read(home).scoreBoardGet!!.coins)
        var res: CommonResponds? = null
        StoreViewModel().redeem(hashMapOf("itemId" to "it0000000000000000000003")).observeForever { res = it }
        waitFor("redeem") { res != null }
        assertTrue(res!!.success)
        // After the redeem the balance drops from 500 to 400, so the next home read reflects the
        // store change.
        assertEquals(400, read(home).scoreBoardGet!!.coins)
    }

    @Test
    fun refusalReachesTheCallerTranslated() {
        val res = read(hashMapOf("UserChallenge.get_by_referral_code" to RequestValueWithReferralId("HAVNOSUCH1")))
        assertFalse(res.status)
        // With no stored language, the translation falls back to "en".
        assertEquals("invalid referral code", StatusCodes().getTranslatedMessage(HavApp.havPreference?.appLanguage ?: "en", res.message!!))
    }
}
