/*
 * Runs the challenge network calls (subscribe to a sponsor challenge, create, delete and join a
 * challenge) and turns each Retrofit callback into one value on a LiveData. Every method builds a
 * fresh MutableLiveData, enqueues its call with the header map from CommonUtil.getHeader(), and
 * returns the LiveData at once, before any result exists. All four methods map outcomes the same
 * way. An HTTP 200 body is delivered with status set true, while any other code yields a new
 * object with status false and the server's JSON "message" when it can be read. A transport
 * failure is logged to analytics and yields status false with timeout true.
 */
package com.fennoren.hav.data.communication.repositry

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.fennoren.hav.HavApp
import com.fennoren.hav.data.communication.Network
import com.fennoren.hav.data.util.AnalyticsUtil
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.model.request.CreateOwnChallengeRequest
import com.fennoren.hav.model.responds.CommonResponds
import com.fennoren.hav.model.responds.challenge.SponsorChallengeResponds

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Holds no fields, so one instance can serve any number of calls; each result lives only in the
 * LiveData its method returns.
 */
class ChallengeRepo {

    //region SPONSOR CHALLENGE
    fun subscribeChallengeData(apiInterface: Network, request: String): MutableLiveData<SponsorChallengeResponds> {
        val challengeLiveData: MutableLiveData<SponsorChallengeResponds> = MutableLiveData()
        val h: HashMap<String?, String?> = HashMap()
        // If the preference object is null, the safe call gives null and toString() turns it into
        // the literal text "null", which is then sent as the "user" value.
        h["user"] = HavApp.havPreference?.id.toString()
        // On Android, Retrofit delivers enqueue callbacks on the main thread, which is what lets
        // the handlers below assign .value directly rather than using postValue.
        apiInterface.subscribeSponsorChallenge(request, h, CommonUtil.getHeader())
            .enqueue(object : Callback<SponsorChallengeResponds> {
                // Reached only when no HTTP reply arrived, such as no connection or a socket
                // timeout; 4xx and 5xx replies go to onResponse instead.
                override fun onFailure(call: Call<SponsorChallengeResponds>, t: Throwable) {
                    val params: HashMap<String, Any> = HashMap()
                    params["message"] = t.message.toString()
                    params["userId"] = HavApp.havPreference?.id.toString()

                    AnalyticsUtil.recordEvent(true, true, "CHALLENGE REPO: SUBSCRIBE SPONSOR CHALLENGE: ON FAILURE", params)

                    val data = SponsorChallengeResponds()
                    data.status = false
                    // timeout is set only on this path; the error branch below leaves it
                    // untouched, which lets observers tell a lost request from a server rejection.
                    data.timeout = true
                    challengeLiveData.value = data
                }

                override fun onResponse(
                    call: Call<SponsorChallengeResponds>,
                    response: Response<SponsorChallengeResponds>
                ) {
                    // Only the exact code 200 counts as success, so a 201 or 204 falls into the
                    // else branch and is reported with status false.
                    if (response.code() == 200) {
                        val body = response.body()!!
                        body.status = true
                        challengeLiveData.value = body
                    } else {
                        val body = SponsorChallengeResponds()
                        try {
                            // The error body can be read only once, so its text is kept in result;
                            // if there is no error body, !! throws and the catch absorbs it.
                            val result = response.errorBody()!!.string()
                            val jsonObj = JSONObject(result)
                            Log.i("errorBody", jsonObj.toString())
                            // Example: an error body of {"message":"Challenge full"} sets message
                            // to "Challenge full". A non-JSON body or a missing key throws
                            // JSONException, and message stays as constructed.
                            body.message = jsonObj.getString("message")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // Placed after the try so that status false is still delivered when
                        // parsing the error body failed.
                        body.status = false
                        challengeLiveData.value = body
                    }
                }
            })

        // Returned before the request finishes, so callers must observe it rather than read .value
        // at once; a repeated call returns a new instance, which older observers never see.
        return challengeLiveData

    }
    //endregion

    //region CREATE CHALLENGE
    fun createChallengeData(apiInterface: Network, body: CreateOwnChallengeRequest): MutableLiveData<CommonResponds> {
        // Follows the same flow as subscribeChallengeData, but the CreateOwnChallengeRequest is
        // handed to the Network method unchanged, with no user map.
        val challengeLiveData: MutableLiveData<CommonResponds> = MutableLiveData()
        apiInterface.createChallengeData(body, CommonUtil.getHeader())
            .enqueue(object : Callback<CommonResponds> {
                override fun onFailure(call: Call<CommonResponds>, t: Throwable) {
                    val params: HashMap<String, Any> = HashMap()
                    params["message"] = t.message.toString()
                    params["userId"] = HavApp.havPreference?.id.toString()
                    // The event name differs per method so the analytics record shows which call
                    // failed; a null t.message is recorded as the text "null".
                    AnalyticsUtil.recordEvent(true, true, "CHALLENGE REPO : CREATE CHALLENGE : ON FAILURE", params)

                    val data = CommonResponds()
                    data.status = false
                    data.timeout = true
                    challengeLiveData.value = data
                }

                override fun onResponse(call: Call<CommonResponds>, response: Response<CommonResponds>) {
                    if (response.code() == 200) {
                        val body = response.body()!!
                        body.status = true
                        challengeLiveData.value = body
                    } else {
                        // A new object is built because Retrofit leaves response.body() null for
                        // non-2xx codes.
                        val body = CommonResponds()
                        try {
                            val result = response.errorBody()!!.string()
                            val jsonObj = JSONObject(result)
                            Log.i("errorBody", jsonObj.toString())
                            body.message = jsonObj.getString("message")
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                        body.status = false
                        challengeLiveData.value = body
                    }
                }
            })

        return challengeLiveData

    }
    //endregion

    //region DELETE CHALLENGE
    fun deleteChallengeData(
        apiInterface: Network,
        cId: String,

        ): MutableLiveData<CommonResponds> {
        val challengeLiveData: MutableLiveData<CommonResponds> = MutableLiveData()
        // cId goes to the Network method without checks, so an empty id is sent as is.
        apiInterface.deleteChallengeData(cId, CommonUtil.getHeader())
            .enqueue(object : Callback<CommonResponds> {
                override fun onFailure(call: Call<CommonResponds>, t: Throwable) {
                    val params: HashMap<String, Any> = HashMap()
                    params["message"] = t.message.toString()
                    params["userId"] = HavApp.havPreference?.id.toString()
                    AnalyticsUtil.recordEvent(true, true, "CHALLENGE REPO : DELETE CHALLENGE DATA ON FAILURE", params)

                    val data = CommonResponds()
                    data.status = false
                    data.timeout = true
                    challengeLiveData.value = data
                }

                override fun onResponse(call: Call<CommonResponds>, response: Response<CommonResponds>) {
                    if (response.code() == 200) {
                        val body = response.body()!!
                        body.status = true
                        challengeLiveData.value = body
                    } else {
                        val body = CommonResponds()
                        try {
                            val result = response.errorBody()!!.string()
                            val jsonObj = JSONObject(result)
                            Log.i("errorBody", jsonObj.toString())
                            body.message = jsonObj.getString("message")
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                        body.status = false
                        challengeLiveData.value = body
                    }
                }
            })

        return challengeLiveData

    }
    //endregion

    //region JOIN CHALLENGE
    fun subscribeJoinData(
        apiInterface: Network,
        id: String,

        ): MutableLiveData<CommonResponds> {
        val challengeLiveData: MutableLiveData<CommonResponds> = MutableLiveData()
        // The join call passes an empty HashMap where subscribeChallengeData passes a map holding
        // the user id.
        apiInterface.subscribeJoin(id, HashMap(), CommonUtil.getHeader()).enqueue(object : Callback<CommonResponds> {
            override fun onFailure(call: Call<CommonResponds>, t: Throwable) {
                val params: HashMap<String, Any> = HashMap()
                params["message"] = t.message.toString()
                params["userId"] = HavApp.havPreference?.id.toString()
                AnalyticsUtil.recordEvent(true, true, "CHALLENGE REPO : SUBSCRIBE JOIN DATA : ON FAILURE", params)

                val data = CommonResponds()
                data.status = false
                data.timeout = true
                challengeLiveData.value = data
            }

            override fun onResponse(call: Call<CommonResponds>, response: Response<CommonResponds>) {
                if (response.code() == 200) {
                    val body = response.body()!!
                    body.status = true
                    challengeLiveData.value = body
                } else {
                    val body = CommonResponds()
                    try {
                        val result = response.errorBody()!!.string()
                        val jsonObj = JSONObject(result)
                        Log.i("errorBody", jsonObj.toString())
                        body.message = jsonObj.getString("message")
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    body.status = false
                    challengeLiveData.value = body
                }
            }
        })

        return challengeLiveData

    }
    //endregion

}
