/*
 * Sends a prepaid-card cashback redemption request and reports its outcome through a LiveData. The
 * method returns an empty MutableLiveData at once, and the Retrofit callback later posts one value
 * to it. That value is the parsed body on HTTP 200, an error object carrying the server's message
 * for any other code, or a timeout-flagged object if the call itself fails.
 */
package com.fennoren.hav.data.communication.repositry

import androidx.lifecycle.MutableLiveData
import com.fennoren.hav.data.communication.Api
import com.fennoren.hav.data.communication.Network
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.model.responds.CommonResponds
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import timber.log.Timber

class PrepaidCardRepo {
    /**
     * A new LiveData is made for each call, so callers must observe the instance returned here,
     * because an observer on an earlier call's LiveData never sees this result.
     */
    fun redeemCashback(request: HashMap<String, Any>): MutableLiveData<CommonResponds> {
        val data = MutableLiveData<CommonResponds>()
        Api.getClient()!!.create(Network::class.java)
            .redeemPrepaidCardCashback(request, CommonUtil.header)
            .enqueue(object : Callback<CommonResponds> {
                override fun onResponse(
                    call: Call<CommonResponds>,
                    response: Response<CommonResponds>
                ) {
                    // Only exactly 200 counts as success, so a 201 or 204, for example, takes the
                    // error branch and is posted with status false.
                    if (response.code() == 200) {
                        val registerResponds = response.body()
                        registerResponds!!.setStatus(true)
                        data.setValue(registerResponds)
                    } else {
                        val registerResponds = CommonResponds()
                        try {
                            // If the error body is not JSON or has no "message" key, the exception
                            // is caught and status false is still posted with no message set.
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            Timber.tag("errorBody").i(jObjError.toString())
                            registerResponds.message = jObjError.getString("message")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        registerResponds.setStatus(false)
                        data.setValue(registerResponds)
                    }
                }

                override fun onFailure(call: Call<CommonResponds>, t: Throwable) {
                    val registerResponds = CommonResponds()
                    registerResponds.setStatus(false)
                    registerResponds.setTimeout(true)
                    data.setValue(registerResponds)
                }
            })
        return data
    }
}
