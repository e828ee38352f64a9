/*
 * Posts a referral to the backend through the given Network interface with CommonUtil.header and
 * returns a MutableLiveData that the Retrofit callback fills later. A 200 reply is forwarded as
 * the server's own body with status set to true. Any other code yields a new response with status
 * false and, when the error body is JSON with a "message" field, that message. A transport failure
 * yields status false and timeout true, with no analytics logging.
 */
package com.fennoren.hav.data.communication.repositry.dialog_repo

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.fennoren.hav.data.communication.Network
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.model.responds.CommonResponds
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Repositry class who's responcable to make request to the api and return the result
 * as live data to the view model
 */
class DialogRepo {
    fun setReferral(
        apiInterface: Network,
        body: HashMap<String, Any>
    ): MutableLiveData<CommonResponds> {

        // Empty when returned; observers must wait for the callback, which sets it once.
        val data = MutableLiveData<CommonResponds>()
        apiInterface.setReferral(body, CommonUtil.header).enqueue(object :
            Callback<CommonResponds> {
            override fun onResponse(
                call: Call<CommonResponds>,
                response: Response<CommonResponds>
            ) {
                if (response.code() == 200) {
                    // The server's body is kept as is and only status is overridden, so its other
                    // fields reach the observer.
                    val data1 = response.body()!!
                    data1.status = true
                    data.value = data1
                } else {
                    val responds = CommonResponds()
                    try {
                        // Any failure to read or parse the body, or a missing "message" key, is
                        // caught, so the error path still emits a response with status false.
                        val errorMsg = JSONObject(response.errorBody()!!.string())
                        Log.i("errorBody", errorMsg.toString())
                        responds.message = errorMsg.getString("message")
                    } catch (e: java.lang.Exception) {
                        e.printStackTrace()
                    }
                    responds.status = false
                    data.value = responds
                }
            }

            // Reached when no HTTP response arrives; timeout true lets the view tell this apart
            // from a rejected referral.
            override fun onFailure(call: Call<CommonResponds>, t: Throwable) {
                val responds = CommonResponds()

                responds.status = false
                responds.timeout = true
                data.value = responds


            }
        })



        return data
    }
}
