/*
 * Sends scratch-card and stepathon calls through the Network Retrofit interface and turns each
 * outcome into a status-flagged response object. Every method creates a new MutableLiveData,
 * enqueues the call with the CommonUtil.getHeader() headers, and returns the LiveData at once,
 * before any result exists. The callback later sets exactly one value, for one of three outcomes:
 * success (code 200), a server error with a parsed message, or a transport failure marked as a
 * timeout. All four methods share this same branching.
 */
package com.fennoren.hav.data.communication.repositry

import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.fennoren.hav.data.communication.Network
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.model.responds.CommonResponds
import com.fennoren.hav.model.responds.boost.BoostResponds

import java.util.HashMap

import org.json.JSONObject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class BoostRepo {

    /**
     * Observers see nothing until the enqueued call finishes. Setting value directly relies on
     * Retrofit delivering enqueue callbacks on the Android main thread.
     */
    fun unlockScratchData(apiInterface: Network, request: HashMap<String, Any>): MutableLiveData<BoostResponds> {
        val responseData: MutableLiveData<BoostResponds> = MutableLiveData()
        apiInterface.unlockScratch(request, CommonUtil.getHeader()).enqueue(object : Callback<BoostResponds> {
            // onFailure runs when no HTTP response arrived at all. It marks the result as a
            // timeout so callers can tell it apart from a server refusal.
            override fun onFailure(call: Call<BoostResponds>, t: Throwable) {
                val respond = BoostResponds()
                respond.status = false
                respond.timeout = true
                responseData.value = respond
            }

            override fun onResponse(call: Call<BoostResponds>, response: Response<BoostResponds>) {
                // Only exactly 200 counts as success. Another 2xx, such as 201, takes the error
                // branch.
                if (response.code() == 200) {
                    val respond = response.body()
                    respond!!.status = true
                    responseData.value = respond
                } else {
                    val respond = BoostResponds()
                    try {
                        // The error body is expected to be JSON with a "message" field. For
                        // example, a 400 with {"message":"Already used"} yields status false and
                        // that message. If the body is missing, is not JSON or lacks the field,
                        // the exception is swallowed and message keeps its default.
                        val errorBody = response.errorBody()!!.string()
                        val jObjError = JSONObject(errorBody)
                        Log.i("errorBody", jObjError.toString())
                        respond.message = jObjError.getString("message")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // status is set after the try, so the error result is published even when
                    // parsing failed.
                    respond.status = false
                    responseData.value = respond
                }
            }
        })
        return responseData
    }

    /**
     * Follows the same three-way outcome handling as unlockScratchData, but the result is a
     * CommonResponds.
     */
    fun redeemScratchData(apiInterface: Network, request: HashMap<String, Any>): MutableLiveData<CommonResponds> {
        val responseData: MutableLiveData<CommonResponds> = MutableLiveData()
        apiInterface.redeemScratch(request, CommonUtil.getHeader()).enqueue(object : Callback<CommonResponds> {
            override fun onFailure(call: Call<CommonResponds>, t: Throwable) {
                val respond = CommonResponds()
                respond.status = false
                respond.timeout = true
                responseData.value = respond
            }

            override fun onResponse(call: Call<CommonResponds>, response: Response<CommonResponds>) {
                if (response.code() == 200) {
                    val respond = response.body()
                    // The server's parsed body is reused and only its status flag is overwritten.
                    respond!!.status = true
                    responseData.value = respond
                } else {
                    val respond = CommonResponds()
                    try {
                        val errorBody = response.errorBody()!!.string()
                        val jObjError = JSONObject(errorBody)
                        Log.i("errorBody", jObjError.toString())
                        respond.message = jObjError.getString("message")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    respond.status = false
                    responseData.value = respond
                }
            }
        })
        return responseData
    }

    /**
     * id goes to Network.startStepathon ahead of the request map. The callbacks match the other
     * methods.
     */
    fun startStepathonData(apiInterface: Network, id:String, request: HashMap<String, Any>): MutableLiveData<CommonResponds> {
        val responseData: MutableLiveData<CommonResponds> = MutableLiveData()
        apiInterface.startStepathon(id, request, CommonUtil.getHeader()).enqueue(object : Callback<CommonResponds> {
            override fun onFailure(call: Call<CommonResponds>, t: Throwable) {
                val respond = CommonResponds()
                respond.status = false
                respond.timeout = true
                responseData.value = respond
            }

            override fun onResponse(call: Call<CommonResponds>, response: Response<CommonResponds>) {
                if (response.code() == 200) {
                    val respond = response.body()
                    respond!!.status = true
                    responseData.value = respond
                } else {
                    val respond = CommonResponds()
                    try {
                        // errorBody() can be read only once, so its text is taken into a string
                        // before it is parsed.
                        val errorBody = response.errorBody()!!.string()
                        val jObjError = JSONObject(errorBody)
                        Log.i("errorBody", jObjError.toString())
                        respond.message = jObjError.getString("message")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    respond.status = false
                    responseData.value = respond
                }
            }
        })
        return responseData
    }

    /**
     * Claims with the same id-plus-map call shape as startStepathonData. Failures and non-200
     * codes map to status false in the same way.
     */
    fun claimStepathonData(apiInterface: Network, id:String, request: HashMap<String, Any>): MutableLiveData<CommonResponds> {
        val responseData: MutableLiveData<CommonResponds> = MutableLiveData()
        apiInterface.claimStepathon(id, request, CommonUtil.getHeader()).enqueue(object : Callback<CommonResponds> {
            override fun onFailure(call: Call<CommonResponds>, t: Throwable) {
                val respond = CommonResponds()
                respond.status = false
                respond.timeout = true
                responseData.value = respond
            }

            override fun onResponse(call: Call<CommonResponds>, response: Response<CommonResponds>) {
                if (response.code() == 200) {
                    val respond = response.body()
                    respond!!.status = true
                    responseData.value = respond
                } else {
                    val respond = CommonResponds()
                    try {
                        val errorBody = response.errorBody()!!.string()
                        val jObjError = JSONObject(errorBody)
                        Log.i("errorBody", jObjError.toString())
                        respond.message = jObjError.getString("message")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // A non-200 result never sets timeout, which leaves that flag for transport
                    // failures in onFailure.
                    respond.status = false
                    responseData.value = respond
                }
            }
        })
        return responseData
    }

}
