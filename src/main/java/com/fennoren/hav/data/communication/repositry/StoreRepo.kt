/*
 * Wraps a set of store and payment endpoints from Network so that each asynchronous Retrofit call
 * becomes a MutableLiveData that receives exactly one CommonResponds. Every method follows the
 * same path: it creates a fresh LiveData, enqueues the call with CommonUtil.header, and returns
 * the LiveData at once, before any result exists. The callback then posts a single value: the
 * server body with status true on HTTP 200, a new CommonResponds with status false and the
 * server's "message" on any other code, or status false with timeout true when the call fails
 * outright. The repository holds no state of its own; it only reads CommonUtil.header and, for the
 * two redeem calls, HavApp.havPreference.
 */
package com.fennoren.hav.data.communication.repositry

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.fennoren.hav.HavApp
import com.fennoren.hav.data.communication.Network
import com.fennoren.hav.data.util.AnalyticsUtil
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.model.responds.CommonResponds
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Stateless, so one instance can serve any number of concurrent requests; each call owns its own
 * LiveData and callback.
 */
class StoreRepo {
    /**
     * Sends the redeem request with string-only parameters; the caller must observe the returned
     * LiveData to get the outcome, since nothing is set when this method returns.
     */
    fun redeem(
        apiInterface: Network,
        hashMap: HashMap<String, String>


    ): MutableLiveData<CommonResponds> {
        // A new LiveData per call means observers of one redeem never see results from another,
        // and an observer added after the callback still gets the stored value.
        val liveData = MutableLiveData<CommonResponds>()
        // The shared header map is read at enqueue time, so any change made to it later does not
        // affect this request.
        apiInterface.redeem(hashMap, CommonUtil.header)
            .enqueue(object : Callback<CommonResponds?> {
                // Runs for any Throwable Retrofit reports, such as no network or a body that
                // cannot be converted, not only for timeouts.
                override fun onFailure(call: Call<CommonResponds?>, t: Throwable) {
                    val map = HashMap<String, Any>()
                    // When the Throwable has no message, toString on the null gives the text
                    // "null" rather than throwing.
                    map["message"] = t.message.toString()
                    // If havPreference is null, the safe call yields null and toString turns it
                    // into "null", so the event is still recorded with userId "null".
                    map["userId"] = "${HavApp.havPreference?.id.toString()}"
                    // Only the two redeem methods report failures to analytics; the payment and
                    // refund methods below set the same flags silently.
                    AnalyticsUtil.recordEvent(true, true, "STORE REPO : REDEEM : IN FAILURE", map)

                    val responds = CommonResponds()
                    responds.status = false
                    // Callers can tell a transport failure from a server rejection because only
                    // this branch sets timeout; the non-200 branch leaves it at the CommonResponds
                    // default.
                    responds.timeout = true
                    // Setting value directly relies on Retrofit's Android default of delivering
                    // callbacks on the main thread, which LiveData.setValue requires.
                    liveData.value = responds
                }

                override fun onResponse(
                    call: Call<CommonResponds?>,
                    response: Response<CommonResponds?>
                ) {
                    // Success is strictly code 200. For example, a 201 or 204 falls into the else
                    // branch and is reported with status false.
                    if (response.code() == 200) {
                        val responds = response.body()!!
                        // The server body is passed on as it is, but its status is forced to true,
                        // so the flag reflects the HTTP result and not whatever the body carried.
                        responds.status = true
                        liveData.value = responds
                    } else {
                        // A fresh object is used instead of the body, since Retrofit gives no
                        // converted body for non-2xx responses.
                        val responds = CommonResponds()
                        try {
                            // An OkHttp response body can be read only once, so the text is
                            // captured here and parsed from this string.
                            val errorBody = response.errorBody()!!.string()
                            val error = JSONObject(errorBody)
                            Log.i("errorBody", error.toString())
                            // Throws if the body is not a JSON object or has no "message" key; the
                            // catch below swallows that, and the message is then left as
                            // CommonResponds sets it by default.
                            responds.message = error.getString("message")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Set after the try, so the failure status is posted even when the error
                        // body could not be parsed.
                        responds.status = false
                        liveData.value = responds
                    }
                }
            })
        // Returned immediately; the value arrives later through one of the two callbacks above.
        return liveData
    }

    /**
     * Same flow as redeem, but the parameters allow non-string values and go to redeemV2. Failures
     * are recorded under the same analytics event name as redeem, so those events cannot be told
     * apart by name.
     */
    fun redeemV2(
        apiInterface: Network,
        hashMap: HashMap<String, Any>


    ): MutableLiveData<CommonResponds> {
        val liveData = MutableLiveData<CommonResponds>()
        apiInterface.redeemV2(hashMap, CommonUtil.header)
            .enqueue(object : Callback<CommonResponds?> {
                override fun onFailure(call: Call<CommonResponds?>, t: Throwable) {
                    val map = HashMap<String, Any>()
                    map["message"] = t.message.toString()
                    map["userId"] = "${HavApp.havPreference?.id.toString()}"
                    // The event text matches the one in redeem; only the map contents are recorded
                    // with it.
                    AnalyticsUtil.recordEvent(true, true, "STORE REPO : REDEEM : IN FAILURE", map)

                    val responds = CommonResponds()
                    responds.status = false
                    responds.timeout = true
                    liveData.value = responds
                }

                override fun onResponse(
                    call: Call<CommonResponds?>,
                    response: Response<CommonResponds?>
                ) {
                    if (response.code() == 200) {
                        val responds = response.body()!!
                        responds.status = true
                        liveData.value = responds
                    } else {
                        val responds = CommonResponds()
                        try {
                            val errorBody = response.errorBody()!!.string()
                            val error = JSONObject(errorBody)
                            Log.i("errorBody", error.toString())
                            responds.message = error.getString("message")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        responds.status = false
                        liveData.value = responds
                    }
                }
            })
        return liveData
    }

    /**
     * Requests a token from the createCashFreeToken endpoint and reports it through the same three
     * outcomes: a 200 body, a server error message, or a timeout flag.
     */
    fun createCashFreeToken(
        apiInterface: Network,
        request: HashMap<String, Any>
    ):MutableLiveData<CommonResponds>{
        val liveData = MutableLiveData<CommonResponds>()
        apiInterface.createCashFreeToken(request, CommonUtil.header)
            .enqueue(object : Callback<CommonResponds?> {
                // Unlike the redeem methods, nothing is logged here; the caller sees only status
                // false and timeout true.
                override fun onFailure(call: Call<CommonResponds?>, t: Throwable) {
                    val responds = CommonResponds()
                    responds.status = false
                    responds.timeout = true
                    liveData.value = responds
                }

                override fun onResponse(
                    call: Call<CommonResponds?>,
                    response: Response<CommonResponds?>
                ) {
                    if (response.code() == 200) {
                        val responds = response.body()!!
                        responds.status = true
                        liveData.value = responds
                    } else {
                        val responds = CommonResponds()
                        try {
                            val errorBody = response.errorBody()!!.string()
                            val error = JSONObject(errorBody)
                            Log.i("errorBody", error.toString())
                            responds.message = error.getString("message")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        responds.status = false
                        liveData.value = responds
                    }
                }
            })
        return liveData
    }

    /**
     * Same pattern as the previous method, for the createStripeToken endpoint. On 200 the caller
     * receives the whole response body, so any token fields are read from that object.
     */
    fun createStripeToken(
        apiInterface: Network,
        request: HashMap<String, Any>
    ):MutableLiveData<CommonResponds>{
        val liveData = MutableLiveData<CommonResponds>()
        apiInterface.createStripeToken(request, CommonUtil.header)
            .enqueue(object : Callback<CommonResponds?> {
                override fun onFailure(call: Call<CommonResponds?>, t: Throwable) {
                    val responds = CommonResponds()
                    responds.status = false
                    responds.timeout = true
                    liveData.value = responds
                }

                override fun onResponse(
                    call: Call<CommonResponds?>,
                    response: Response<CommonResponds?>
                ) {
                    if (response.code() == 200) {
                        val responds = response.body()!!
                        responds.status = true
                        liveData.value = responds
                    } else {
                        val responds = CommonResponds()
                        try {
                            val errorBody = response.errorBody()!!.string()
                            val error = JSONObject(errorBody)
                            Log.i("errorBody", error.toString())
                            responds.message = error.getString("message")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        responds.status = false
                        liveData.value = responds
                    }
                }
            })
        return liveData
    }

    /**
     * Sends the payment request to postPay. As in every method here, a non-200 answer yields
     * status false with the server's message when it is readable JSON.
     */
    fun postPayRequest(
        apiInterface: Network,
        request: HashMap<String, Any>
    ):MutableLiveData<CommonResponds>{
        val liveData = MutableLiveData<CommonResponds>()
        apiInterface.postPay(request, CommonUtil.header)
            .enqueue(object : Callback<CommonResponds?> {
                override fun onFailure(call: Call<CommonResponds?>, t: Throwable) {
                    val responds = CommonResponds()
                    responds.status = false
                    responds.timeout = true
                    liveData.value = responds
                }

                override fun onResponse(
                    call: Call<CommonResponds?>,
                    response: Response<CommonResponds?>
                ) {
                    if (response.code() == 200) {
                        val responds = response.body()!!
                        responds.status = true
                        liveData.value = responds
                    } else {
                        val responds = CommonResponds()
                        try {
                            val errorBody = response.errorBody()!!.string()
                            val error = JSONObject(errorBody)
                            Log.i("errorBody", error.toString())
                            responds.message = error.getString("message")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        responds.status = false
                        liveData.value = responds
                    }
                }
            })
        return liveData
    }

    /**
     * Calls initiateTestTransaction with the given map. Any identifier comes back inside the 200
     * body, since this method adds no fields of its own besides status.
     */
    fun initiateTestTransactionId(
        apiInterface: Network,
        request: HashMap<String, Any>
    ):MutableLiveData<CommonResponds>{
        val liveData = MutableLiveData<CommonResponds>()
        apiInterface.initiateTestTransaction(request, CommonUtil.header)
            .enqueue(object : Callback<CommonResponds?> {
                override fun onFailure(call: Call<CommonResponds?>, t: Throwable) {
                    val responds = CommonResponds()
                    responds.status = false
                    responds.timeout = true
                    liveData.value = responds
                }

                override fun onResponse(
                    call: Call<CommonResponds?>,
                    response: Response<CommonResponds?>
                ) {
                    // Same rule as above: only exactly 200 produces status true.
                    if (response.code() == 200) {
                        val responds = response.body()!!
                        responds.status = true
                        liveData.value = responds
                    } else {
                        val responds = CommonResponds()
                        try {
                            val errorBody = response.errorBody()!!.string()
                            val error = JSONObject(errorBody)
                            Log.i("errorBody", error.toString())
                            responds.message = error.getString("message")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        responds.status = false
                        liveData.value = responds
                    }
                }
            })
        return liveData
    }


    /**
     * Sends a refund request. Network failures post timeout true without analytics, and server
     * rejections carry the parsed "message" when one is present.
     */
    fun refund(
        apiInterface: Network,
        request: HashMap<String, Any>
    ):MutableLiveData<CommonResponds>{
        val liveData = MutableLiveData<CommonResponds>()
        apiInterface.refund(request, CommonUtil.header)
            .enqueue(object : Callback<CommonResponds?> {
                override fun onFailure(call: Call<CommonResponds?>, t: Throwable) {
                    val responds = CommonResponds()
                    responds.status = false
                    responds.timeout = true
                    liveData.value = responds
                }

                override fun onResponse(
                    call: Call<CommonResponds?>,
                    response: Response<CommonResponds?>
                ) {
                    if (response.code() == 200) {
                        val responds = response.body()!!
                        responds.status = true
                        liveData.value = responds
                    } else {
                        val responds = CommonResponds()
                        try {
                            val errorBody = response.errorBody()!!.string()
                            val error = JSONObject(errorBody)
                            Log.i("errorBody", error.toString())
                            responds.message = error.getString("message")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Posted whether or not the error JSON parsed, so an observer always
                        // receives one value per call.
                        responds.status = false
                        liveData.value = responds
                    }
                }
            })
        return liveData
    }
}
