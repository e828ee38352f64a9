/*
 * Adds and removes members through the Network API, turning each Retrofit callback into a single
 * value on a fresh LiveData that is returned before the request completes. An HTTP 200 passes the
 * parsed body through with status true, and any other code builds a new CommonResponds with status
 * false plus the JSON "message" when it can be read. A transport failure records an analytics
 * event and sets status false with timeout true. Nothing is stored on the class, so the calls do
 * not affect each other.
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

class MemberRepo {

    fun addMember(
        apiInterface: Network,
        havUser: HashMap<String, String>
    ): MutableLiveData<CommonResponds> {
        val liveData: MutableLiveData<CommonResponds> = MutableLiveData()
        // havUser is forwarded unchanged, so the caller decides which keys it holds; nothing is
        // checked here.
        apiInterface.addMember(havUser, CommonUtil.getHeader())
            .enqueue(object : Callback<CommonResponds> {
                // Only failures with no HTTP reply land here; a null t.message is recorded as the
                // text "null".
                override fun onFailure(call: Call<CommonResponds>, t: Throwable) {
                    val params: HashMap<String, Any> = HashMap()
                    params["message"] = t.message.toString()
                    params["userId"] = HavApp.havPreference?.id.toString()
                    AnalyticsUtil.recordEvent(true, true, "MEMBER REPO : ADD MEMBER : ON FAILURE", params)


                    val data = CommonResponds()
                    data.status = false
                    data.timeout = true
                    liveData.value = data
                }

                override fun onResponse(call: Call<CommonResponds>, response: Response<CommonResponds>) {
                    // Any code other than exactly 200 counts as failure, including other 2xx
                    // codes.
                    if (response.code() == 200) {
                        val body = response.body()!!
                        body.status = true
                        liveData.value = body
                    } else {
                        val body = CommonResponds()
                        try {
                            // If the reply had no error body, !! throws and the catch leaves
                            // message as constructed, so observers still receive status false.
                            val result = response.errorBody()!!.string()
                            val jsonObj = JSONObject(result)
                            Log.i("errorBody", jsonObj.toString())
                            body.message = jsonObj.getString("message")
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                        body.status = false
                        liveData.value = body
                    }

                }

            })
        return liveData
    }

    fun removeMember(
        apiInterface: Network,
        type: String,
        havId: String,
    ): MutableLiveData<CommonResponds> {
        val liveData: MutableLiveData<CommonResponds> = MutableLiveData()
        // type and havId are passed in this order, and both are String, so swapping them at a call
        // site would still compile.
        apiInterface.removeMember(type, havId, CommonUtil.getHeader())
            .enqueue(object : Callback<CommonResponds> {
                override fun onFailure(call: Call<CommonResponds>, t: Throwable) {
                    val params: HashMap<String, Any> = HashMap()
                    params["message"] = t.message.toString()
                    params["userId"] = HavApp.havPreference?.id.toString()
                    AnalyticsUtil.recordEvent(true, true, "MEMBER REPO : REMOVE MEMBER :ON FAILURE", params)

                    val data = CommonResponds()
                    data.status = false
                    data.timeout = true
                    liveData.value = data
                }

                override fun onResponse(call: Call<CommonResponds>, response: Response<CommonResponds>) {
                    if (response.code() == 200) {
                        val body = response.body()!!
                        body.status = true
                        liveData.value = body
                    } else {
                        val body = CommonResponds()
                        try {
                            val result = response.errorBody()!!.string()
                            val jsonObj = JSONObject(result)
                            Log.i("errorBody", jsonObj.toString())
                            // Example: {"message":"Member not found"} gives status false with that
                            // message, while an HTML error page fails to parse and leaves message
                            // unset.
                            body.message = jsonObj.getString("message")
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                        body.status = false
                        liveData.value = body
                    }
                }
            })
        // Each call returns a new LiveData, so a retry must observe the instance that the retry
        // itself returns.
        return liveData
    }
}
