/*
 * Sends a user complaint and its picture to the backend through Retrofit and hands each outcome
 * back as a MutableLiveData. That LiveData is returned before the request finishes and is filled
 * once by the callback. The text complaint goes through the Network instance passed in, while the
 * picture upload builds its own Network from Api.image; both attach CommonUtil.header. A 200 reply
 * maps to status true, any other code to a response carrying the server's "message" field when
 * that can be parsed, and a transport failure to a timeout response after an analytics event is
 * logged.
 */
package com.fennoren.hav.data.communication.repositry.complaint_repo

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.fennoren.hav.HavApp
import com.fennoren.hav.data.communication.Api
import com.fennoren.hav.data.communication.Network
import com.fennoren.hav.data.util.AnalyticsUtil
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.model.responds.CommonResponds
import okhttp3.MultipartBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Repositry class who's responcable to make request to the api and return the result
 * as live data to the view model
 */
class ComplaintRepo {
    fun userComplaintData(
        apiInterface: Network,
        body: HashMap<String, Any>
    ):
        MutableLiveData<CommonResponds> {
        // Returned empty right away; enqueue runs the request asynchronously, so observers see a
        // value only when the callback sets it, and setValue relies on Retrofit delivering
        // callbacks on the main thread, as it does by default on Android.
        val data = MutableLiveData<CommonResponds>()
        apiInterface.userComplaint(body, CommonUtil.header).enqueue(object :
            Callback<CommonResponds> {
            // Reached when no HTTP response arrives at all; timeout is flagged so the view can
            // tell this apart from a server rejection.
            override fun onFailure(call: Call<CommonResponds>, t: Throwable) {
                val map = HashMap<String, Any>()
                map["message"] = t.message.toString()
                // If havPreference is null the safe call yields null, and toString stores the text
                // "null".
                map["userId"] = HavApp.havPreference?.id.toString()
                AnalyticsUtil.recordEvent(true, true, "COMPLAINT REPO: COMPLAINT : ON FAILURE", map)
                val responds = CommonResponds()
                responds.status = false
                responds.timeout = true
                data.value = responds
            }

            override fun onResponse(
                call: Call<CommonResponds>,
                response: Response<CommonResponds>
            ) {
                // Only exactly 200 counts as success, so a 201 or 204 takes the error branch; the
                // reply body is ignored and a fresh response with status true is emitted.
                if (response.code() == 200) {
                    val responds = CommonResponds()
                    responds.status = true
                    data.value = responds
                } else {
                    val responds = CommonResponds()
                    try {
                        // A missing error body, non-JSON text or a missing "message" key throws
                        // here, is caught below, and leaves message unset.
                        val errorMsg = JSONObject(response.errorBody()!!.string())
                        Log.i("errorBody", errorMsg.toString())
                        responds.message = errorMsg.getString("message")
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    // Set after the try so status is false whether or not the message could be
                    // parsed.
                    responds.status = false
                    data.value = responds
                }
            }
        })

        return data
    }


    fun userComplaintPic(body: MultipartBody.Part): MutableLiveData<CommonResponds> {

        val data = MutableLiveData<CommonResponds>()
        // Uses the separate Retrofit instance from Api.image for the multipart upload; when it is
        // null no request is sent and nothing is posted to the returned LiveData here.
        val image = Api.image
        if (image != null) {
            val networkInterface = image.create(Network::class.java)
            networkInterface.complaintPic(body, CommonUtil.header).enqueue(object : Callback<CommonResponds> {
                override fun onResponse(call: Call<CommonResponds>, response: Response<CommonResponds>) {
                    if (response.code() == 200) {
                        // Unlike the text complaint, the server's own body is passed on with only
                        // status overridden, so fields the server returns reach the observer.
                        val data1 = response.body()!!
                        data1.status = true
                        data.value = data1
                    } else {
                        val responds = CommonResponds()
                        try {
                            val errorMsg = JSONObject(response.errorBody()!!.string())
                            Log.i(
                                "errorBody", errorMsg.toString()
                            )
                            responds.message = errorMsg.getString("message")
                        } catch (e: java.lang.Exception) {
                            e.printStackTrace()
                        }
                        data.value = responds
                    }
                }

                override fun onFailure(call: Call<CommonResponds>, t: Throwable) {
                    val map = HashMap<String, Any>()
                    map["message"] = t.message.toString()
                    map["userId"] = HavApp.havPreference?.id.toString()
                    AnalyticsUtil.recordEvent(true, true, "SIGN IN REPO : UPLOAD COMPLAINT PIC : ON FAILURE", map)

                    val responds = CommonResponds()
                    // Only timeout is set here; observers tell this case apart from a server error
                    // by that flag.
                    responds.timeout = true
                    Log.i("updateProfilePic", "onFailure")
                    data.value = responds

                }
            })
        }
        return data
    }


}
