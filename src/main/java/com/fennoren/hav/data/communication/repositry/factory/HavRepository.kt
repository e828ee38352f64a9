/*
 * Fetches factory data for a request map, answering from a Room-backed response cache when it can
 * and otherwise calling the API through Retrofit. The request map is serialized with Gson and
 * MD5-hashed. Most APIs are cached per request hash, while excluded API names share one cache
 * entry per name. A fresh cache hit is posted and the network is skipped. An expired entry is
 * posted first as a stale value and then refreshed. A successful response is posted, given an
 * expiry clamped to noon or midnight, and written back to the cache; errors and failures post a
 * response with status false.
 */
package com.fennoren.hav.data.communication.repositry.factory

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.fennoren.hav.HavApp
import com.fennoren.hav.cache.HavCacheExpiry
import com.fennoren.hav.cache.HavCacheUtil
import com.fennoren.hav.data.data_base.AppDatabase
import com.fennoren.hav.data.data_base.entity.HavCacheEntity
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.model.responds.FactoryResponds
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import org.jetbrains.anko.doAsync
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber
import java.math.BigInteger
import java.security.MessageDigest
import java.time.Instant
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.LocalTime
import java.time.ZoneId

/**
 * A singleton, so its init block runs once, on first access, and plants a Timber debug tree that
 * the Timber calls below log through.
 */
object HavRepository {
    init {
        Timber.plant(Timber.DebugTree())
    }

    /**
     * Returns the LiveData at once, while all lookups run on a background thread through doAsync
     * and results arrive later via postValue. An observer can receive up to two values: a stale
     * cached response, then the network result or an error response.
     */
    fun getData(body: Map<*, *>): MutableLiveData<FactoryResponds> {
        val data: MutableLiveData<FactoryResponds> = MutableLiveData()
        doAsync {
            val apiInterface = CommonUtil.getApiInterface()
            val md = MessageDigest.getInstance("md5")
            val cacheDB = AppDatabase.getInstance(HavApp.gContext).havCacheDao()
            // The key set's string form is the API name. For example, a map whose only key is
            // UserChallenge.get_by_referral_code gives "[UserChallenge.get_by_referral_code]",
            // which is the bracketed form the when block below matches.
            val apiName: String = body.keys.toString()
            var isExcludeApi = false
            // True means the network request must still be sent; only a fresh, unexpired cache hit
            // sets it to false.
            var cache: Boolean
            // Holds the stale response posted from an expired entry, so the callback can compare
            // the fresh response against it before overwriting the cache.
            var factoryRespondsFromCache: FactoryResponds? = null
            var isApiCacheExists: Boolean
            var cachedRes: HavCacheEntity?
            val gson = GsonBuilder().serializeNulls().create()
            val jsonBody = gson.toJson(body)
            val bytes: ByteArray = jsonBody.toByteArray()
            val bytesMd5: ByteArray = md.digest(bytes)
            // BigInteger with signum 1 reads the digest as a positive number, and toString(16)
            // drops leading zeros, so padStart restores the full width. For example, a digest
            // whose first byte is 0x0a yields 31 hex characters, which are padded back to 32.
            val reqBodyHash = BigInteger(1, bytesMd5).toString(16).padStart(32, '0')
            Timber.i("reqBodyHash: $reqBodyHash")
            Timber.i("reqBodyJson: $jsonBody")
            Timber.i("apiName: $apiName")
            // Excluded APIs are looked up by apiName alone, so requests to them with different
            // bodies share one cached entry.
            if (HavCacheUtil.containExcludedApiNames(apiName)) {
                isExcludeApi = true
                cache = true
                isApiCacheExists = cacheDB.isAPICacheExists(apiName)
                Timber.i("apiCacheExists: $isApiCacheExists")
                if (isApiCacheExists) {
                    cachedRes = cacheDB.getCachedResponseFromApiName(apiName)
                    if (cachedRes != null) {
                        // expiryAt is in epoch seconds. A value of zero or less means the stored
                        // body is never read, and control falls through to the network call.
                        if (cachedRes.expiryAt > 0) {
                            val time = Instant.ofEpochSecond(cachedRes.expiryAt)
                                .atZone(ZoneId.systemDefault()).toLocalDateTime()
                            // While the current time is before the stored expiry, the entry counts
                            // as fresh: it is posted, and cache is set to false so no request is
                            // sent.
                            if (LocalDateTime.now().atZone(ZoneId.systemDefault())
                                    .isBefore(time.atZone(ZoneId.systemDefault()))
                            ) {
                                cache = false
                                val res = gson.fromJson(
                                    cachedRes.resBodyHash,
                                    FactoryResponds::class.java
                                )
                                // status is set to true so observers handle a cached body the same
                                // way as a successful network response.
                                res.status = true
                                data.postValue(res)
                            } else {
                                // Past expiry, the stale body is still posted right away and kept
                                // in factoryRespondsFromCache, while cache stays true so a fresh
                                // request follows.
                                cachedRes.let {
                                    factoryRespondsFromCache = gson.fromJson(
                                        it.resBodyHash,
                                        FactoryResponds::class.java
                                    )
                                    factoryRespondsFromCache?.status = true
                                    data.postValue(factoryRespondsFromCache!!)
                                }
                            }
                        } else {
                            Timber.d("CACHE-EXPIRED: $apiName")
                        }
                    } else {
                        Timber.d("NO-CACHE-DB-FOUND: $apiName")
                    }
                } else {
                    Timber.d("NO-CACHE-FOUND: $apiName")
                }
            } else {
                // Same steps as the branch above, but keyed by reqBodyHash, so each distinct
                // request body for an API gets its own entry.
                cache = true
                isApiCacheExists = cacheDB.isCacheExists(reqBodyHash)
                if (isApiCacheExists) {
                    cachedRes = cacheDB.getCachedResponse(reqBodyHash)
                    if (cachedRes != null) {
                        if (cachedRes.expiryAt > 0) {
                            val time = Instant.ofEpochSecond(cachedRes.expiryAt)
                                .atZone(ZoneId.systemDefault()).toLocalDateTime()
                            if (LocalDateTime.now().atZone(ZoneId.systemDefault())
                                    .isBefore(time.atZone(ZoneId.systemDefault()))
                            ) {
                                cache = false
                                val res = gson.fromJson(
                                    cachedRes.resBodyHash,
                                    FactoryResponds::class.java
                                )
                                res.status = true
                                data.postValue(res)
                            } else {
                                cachedRes.let {
                                    factoryRespondsFromCache = gson.fromJson(
                                        it.resBodyHash,
                                        FactoryResponds::class.java
                                    )
                                    factoryRespondsFromCache?.status = true
                                    data.postValue(factoryRespondsFromCache!!)
                                }
                            }
                        } else {
                            Timber.d("CACHE-EXPIRED: $apiName")
                        }
                    } else {
                        Timber.d("NO-CACHE-DB-FOUND: $apiName")
                    }
                } else {
                    Timber.d("NO-CACHE-FOUND: $apiName")
                }
            }
            if (cache) {
                try {
                    val request = apiInterface
                        .getFactoryData(CommonUtil.getHeader(), body)

                    // enqueue returns at once, and the callback runs later. It captures data,
                    // gson, apiName, reqBodyHash and factoryRespondsFromCache from this call.
                    request.enqueue(object : Callback<FactoryResponds?> {
                        override fun onResponse(
                            call: Call<FactoryResponds?>,
                            response: Response<FactoryResponds?>
                        ) {
                            // Only code 200 counts as success; any other code, including other 2xx
                            // codes, takes the error branch.
                            if (response.code() == 200) {
                                var insertCache = true
                                val res = response.body()!!
                                res.status = true
                                // The body is serialized after status is set to true, so the
                                // cached JSON already carries status true.
                                val factoryRespondsJson = gson.toJson(res)
                                data.postValue(res)
                                val expirySeconds = HavCacheExpiry.getExpiry(apiName)
                                Timber.i("ExpirySeconds: $expirySeconds, $apiName")
                                // The raw expiry is now plus the per-API expirySeconds; it is
                                // clamped just below.
                                val expiredAt = LocalDateTime.now()
                                    .plusSeconds(expirySeconds)
                                    .atZone(ZoneId.systemDefault())
                                val time = LocalDateTime.now()
                                    .atZone(ZoneId.systemDefault())
                                val todayNoon =
                                    LocalDateTime.of(LocalDate.now(), LocalTime.NOON)
                                        .atZone(ZoneId.systemDefault())
                                val tomorrowMidnight =
                                    LocalDateTime.of(LocalDate.now().plusDays(1), LocalTime.MIDNIGHT)
                                        .atZone(ZoneId.systemDefault())
                                Timber.i("expiredAt: ${expiredAt.toEpochSecond()}")
                                // A raw expiry strictly between today's noon and tonight's
                                // midnight is cut to noon when the request was made before noon. A
                                // raw expiry after midnight is cut to midnight. Anything else is
                                // kept. Examples: at 10:00 with 4h the raw expiry is 14:00, which
                                // is cut to 12:00. At 13:00 with 2h, 15:00 is kept. At 20:00 with
                                // 10h, 06:00 tomorrow is cut to midnight. At 09:00 with 1h, 10:00
                                // is kept.
                                val expiredAtTimestamp =
                                    if (expiredAt.isAfter(todayNoon)
                                            && expiredAt.isBefore(tomorrowMidnight)
                                    ) {
                                        // today
                                        if (time.isBefore(todayNoon)
                                        ) {
                                            // before today's noon
                                            todayNoon.toEpochSecond()
                                        } else {
                                            expiredAt.toEpochSecond()
                                        }
                                    } else if (expiredAt.isAfter(tomorrowMidnight)) {
                                        tomorrowMidnight.toEpochSecond()
                                    } else {
                                        expiredAt.toEpochSecond()
                                    }
                                Timber.i("expiredAtTimestamp: $expiredAtTimestamp")

                                // Keep the stale cache when the fresh response reports fewer joined users
                                try {
                                    // factoryRespondsFromCache is set only on the expired-entry
                                    // path, so the join-count check runs only when a stale
                                    // response was posted first.
                                    if (factoryRespondsFromCache != null) {
                                        // Matching uses the bracketed apiName, so only requests
                                        // whose map holds just one of these three keys are
                                        // compared.
                                        when (apiName) {
                                            "[UserChallenge.get_by_referral_code]" -> {
                                                // If either count is null, the !! throws. The catch
                                                // below then records the error and leaves
                                                // insertCache true, so the fresh body is cached.
                                                if (res.userChallengeGetByReferralCode?.noOfUsersJoined!! <
                                                    factoryRespondsFromCache?.userChallengeGetByReferralCode?.noOfUsersJoined!!
                                                ) {
                                                    // The fresh response has already been posted; only
                                                    // the cache write is skipped, leaving the stale row
                                                    // in place.
                                                    insertCache = false
                                                }
                                            }
                                            "[SystemChallenge.get_by_challenge_id]" -> {
                                                if (res.spGetByChallengeId?.noOfUsersJoined!! <
                                                    factoryRespondsFromCache?.spGetByChallengeId?.noOfUsersJoined!!
                                                ) {
                                                    insertCache = false
                                                }
                                            }
                                            "[UserChallenge.get_by_challenge_id]" -> {
                                                if (res.ownGetByChallengeId?.noOfUsersJoined!! <
                                                    factoryRespondsFromCache?.ownGetByChallengeId?.noOfUsersJoined!!
                                                ) {
                                                    insertCache = false
                                                }
                                            }
                                        }
                                    }
                                } catch (e: Exception) {
                                    Timber.e(e)
                                    FirebaseCrashlytics.getInstance().recordException(e)
                                }
                                if (insertCache) {
                                    Timber.i("INSERT INTO CACHE: $expirySeconds, $apiName")
                                    val resCache = HavCacheEntity(
                                        apiName = apiName,
                                        expiryAt = expiredAtTimestamp,
                                        reqBodyHash = reqBodyHash,
                                        resBodyHash = factoryRespondsJson
                                    )
                                    // The write runs on another background thread. The old row is
                                    // deleted first, using the same key the lookup used: apiName
                                    // for excluded APIs, reqBodyHash otherwise.
                                    doAsync {
                                        if (isExcludeApi) {
                                            cacheDB.deleteCacheByApiName(apiName)
                                        } else {
                                            cacheDB.deleteCacheByReqBodyHash(reqBodyHash)
                                        }
                                        cacheDB.insertCache(resCache)
                                    }
                                } else {
                                    Timber.i("SKIP INSERT INTO CACHE: $expirySeconds, $apiName")
                                }
                            } else {
                                // The error response starts empty. If the error body is missing,
                                // is not JSON or lacks "message", the exception is printed and
                                // message stays unset. The response is posted with status false
                                // either way.
                                val api = FactoryResponds()
                                try {
                                    val errorBody = response.errorBody()!!.string()
                                    val jObjError = JSONObject(errorBody)
                                    Log.i("errorBody", jObjError.toString())
                                    api.message = jObjError.getString("message")
                                } catch (e: java.lang.Exception) {
                                    e.printStackTrace()
                                }
                                api.status = false
                                data.postValue(api)
                            }
                        }

                        // Every transport failure, not only a timeout, is reported with status
                        // false and timeout true.
                        override fun onFailure(call: Call<FactoryResponds?>, t: Throwable) {
                            val api = FactoryResponds()
                            api.status = false
                            api.timeout = true
                            data.postValue(api)
                        }
                    })
                } catch (e: Exception) {
                    Timber.e(e)
                    val api = FactoryResponds()
                    api.status = false
                    api.timeout = true
                    data.postValue(api)
                }
            }
        }
        // Returned before the background work posts anything, so observers see no value until the
        // first postValue.
        return data
    }

    fun cancelJobs() {
    }
}
