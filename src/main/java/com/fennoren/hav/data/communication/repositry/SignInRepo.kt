/*
 * Wraps the sign-in and profile endpoints of Network so that each method returns a
 * MutableLiveData, which one asynchronous Retrofit callback fills later. All five methods share
 * one shape: HTTP 200 posts the parsed body with status true, and any other code posts a fresh
 * object with status false plus the server's "message" when the error body has one. A transport
 * failure records an analytics event with the throwable's message and the stored user id, then
 * posts a timeout-flagged object. Some methods take the Network from the caller while others build
 * their own client, and several read the user id from HavApp.havPreference.
 */
package com.fennoren.hav.data.communication.repositry

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.fennoren.hav.HavApp
import com.fennoren.hav.data.communication.Api
import com.fennoren.hav.data.communication.Network
import com.fennoren.hav.data.util.AnalyticsUtil
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.model.responds.CommonResponds
import com.fennoren.hav.model.responds.UserResponds
import okhttp3.MultipartBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class SignInRepo {
    /**
     * The caller supplies the Network instance, so the caller decides which Retrofit client sends
     * this request.
     */
    fun createProfileData(apiInterface: Network, havUser: HashMap<String, String>): MutableLiveData<UserResponds> {
        val userResponds = MutableLiveData<UserResponds>()
        apiInterface.profileCreate(havUser, CommonUtil.header)
            .enqueue(object : Callback<UserResponds> {
                override fun onResponse(
                    call: Call<UserResponds>,
                    response: Response<UserResponds>
                ) {
                    // Only exactly 200 is success, so a 201 here takes the error branch and is
                    // posted with status false.
                    if (response.code() == 200) {
                        val responds = response.body()
                        responds!!.setStatus(true)
                        userResponds.setValue(responds)
                    } else {
                        val responds = UserResponds()
                        try {
                            // errorBody().string() consumes the body, so it is read once and
                            // parsed here. A non-JSON body or a missing "message" key throws, the
                            // exception is caught, and message stays unset while status false is
                            // still posted.
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            Log.i("errorBody", jObjError.toString())
                            responds.message = jObjError.getString("message")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        responds.setStatus(false)
                        userResponds.setValue(responds)
                    }
                }

                override fun onFailure(call: Call<UserResponds>, t: Throwable) {
                    val map = HashMap<String, Any>()
                    // toString on these nullable values records a null message or a missing
                    // preference as the text "null" rather than leaving the key out of the map.
                    map["message"] = t.message.toString()
                    map["userId"] = HavApp.havPreference?.id.toString()
                    // Each method uses its own event label, so recorded failures can be told apart
                    // by endpoint.
                    AnalyticsUtil.recordEvent(true, true, "SIGN IN REPO : CREATE PROFILE DATA : ON FAILURE", map)
                    val userRespond = UserResponds()
                    userRespond.setStatus(false)
                    // Status false together with timeout true separates a transport failure from a
                    // server error, because the error branch never calls setTimeout.
                    userRespond.setTimeout(true)
                    userResponds.setValue(userRespond)
                }
            })
        return userResponds
    }

    fun onBoarding(
        apiInterface: Network, request: HashMap<String, String>
    ): MutableLiveData<CommonResponds> {
        val data = MutableLiveData<CommonResponds>()
        // The stored user id is a precondition. If the preference object or its id is null, !!
        // throws here before any request is sent, and the LiveData is never returned.
        val userId = HavApp.havPreference!!.id
        // The user id goes in as the first argument, ahead of the header and the onboarding
        // fields.
        apiInterface.onBoardingUpdate(userId!!, CommonUtil.header, request)
            .enqueue(object : Callback<CommonResponds> {
                override fun onResponse(
                    call: Call<CommonResponds>,
                    response: Response<CommonResponds>
                ) {
                    if (response.code() == 200) {
                        val registerResponds = response.body()
                        registerResponds!!.setStatus(true)
                        data.setValue(registerResponds)
                    } else {
                        val registerResponds = CommonResponds()
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            Log.i("errorBody", jObjError.toString())
                            registerResponds.message = jObjError.getString("message")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        registerResponds.setStatus(false)
                        data.setValue(registerResponds)
                    }
                }

                override fun onFailure(call: Call<CommonResponds>, t: Throwable) {
                    val map = HashMap<String, Any>()
                    map["message"] = t.message.toString()
                    map["userId"] = HavApp.havPreference?.id.toString()
                    AnalyticsUtil.recordEvent(true, true, "SIGN IN REPO : ON BOARD : ON FAILURE", map)
                    val registerResponds = CommonResponds()
                    registerResponds.setStatus(false)
                    registerResponds.setTimeout(true)
                    data.setValue(registerResponds)
                }
            })
        return data
    }

    /**
     * Uses the client from Api.getImage() rather than a caller-supplied Network. Because of the ?.
     * chain, if getImage() returns null, no request is enqueued and the returned LiveData never
     * receives a value.
     */
    fun updateProfilePic(
        request: MultipartBody.Part,
        id: String
    ): MutableLiveData<UserResponds> {
        val userResponds = MutableLiveData<UserResponds>()
        HavApp.havPreference?.id
        Api.getImage()?.create(Network::class.java)
            ?.profilePic(request, CommonUtil.header)?.enqueue(object : Callback<UserResponds?> {
                override fun onResponse(call: Call<UserResponds?>, response: Response<UserResponds?>) {
                    // The same status rule applies here: only exactly 200 posts the body, and
                    // every other code posts a fresh UserResponds.
                    if (response.code() == 200) {
                        val responds = response.body()
                        responds!!.setStatus(true)
                        userResponds.setValue(responds)
                    } else {
                        val responds = UserResponds()
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            Log.i("errorBody", jObjError.toString())
                            responds.message = jObjError.getString("message")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        responds.setStatus(false)
                        userResponds.setValue(responds)
                    }
                }

                override fun onFailure(call: Call<UserResponds?>, t: Throwable) {
                    val map = HashMap<String, Any>()
                    map["message"] = t.message.toString()
                    map["userId"] = HavApp.havPreference?.id.toString()
                    AnalyticsUtil.recordEvent(true, true, "SIGN IN REPO : UPDATE PROFILE PIC : ON FAILURE", map)
                    val responds = UserResponds()
                    // Unlike the other failure paths, this one sets only the timeout flag and
                    // never calls setStatus, so callers should check the timeout flag to detect
                    // this failure.
                    responds.setTimeout(true)
                    Log.i("updateProfilePic", "onFailure")
                    userResponds.setValue(responds)
                }
            })
        return userResponds
    }

    /**
     * The id read here becomes the id argument of profileUpdate. If the preference or its id is
     * null, !! throws before the call is enqueued.
     */
    fun updateProfile(request: HashMap<String, Any>): MutableLiveData<UserResponds> {
        val userResponds = MutableLiveData<UserResponds>()
        val id = HavApp.havPreference?.id
        // Builds its client through CommonUtil.getApiInterface() instead of taking a Network from
        // the caller as createProfileData and onBoarding do.
        CommonUtil.getApiInterface()
            .profileUpdate(id!!, request, CommonUtil.header)
            .enqueue(object : Callback<UserResponds> {
                override fun onResponse(call: Call<UserResponds>, response: Response<UserResponds>) {
                    if (response.code() == 200) {
                        val registerResponds = response.body()
                        registerResponds!!.setStatus(true)
                        userResponds.setValue(registerResponds)
                    } else {
                        val registerResponds = UserResponds()
                        try {
                            // The message is parsed from the JSON error body in the same way as in
                            // the other methods, and the same catch lets status false be posted
                            // even when parsing fails.
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            Log.i("errorBody", jObjError.toString())
                            registerResponds.message = jObjError.getString("message")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        registerResponds.setStatus(false)
                        userResponds.setValue(registerResponds)
                    }
                }

                override fun onFailure(call: Call<UserResponds>, t: Throwable) {
                    val map = HashMap<String, Any>()
                    map["message"] = t.message.toString()
                    map["userId"] = HavApp.havPreference?.id.toString()
                    AnalyticsUtil.recordEvent(true, true, "SIGN IN REPO : UPDATE PROFILE : ON FAILURE", map)
                    val registerResponds = UserResponds()
                    registerResponds.setStatus(false)
                    registerResponds.setTimeout(true)
                    userResponds.setValue(registerResponds)
                }
            })
        return userResponds
    }

    /**
     * The caller supplies the Network instance here too, and the request map is sent as given with
     * CommonUtil.header added.
     */
    fun updateDeviceToken(apiInterface: Network, request: HashMap<String, Any>): MutableLiveData<CommonResponds> {
        val data = MutableLiveData<CommonResponds>()
        apiInterface.updateDeviceToken(request, CommonUtil.header)
            .enqueue(object : Callback<CommonResponds> {
                override fun onResponse(
                    call: Call<CommonResponds>,
                    response: Response<CommonResponds>
                ) {
                    // As elsewhere, only 200 posts the server's body with status true, and any
                    // other code posts status false.
                    if (response.code() == 200) {
                        val registerResponds = response.body()
                        registerResponds!!.setStatus(true)
                        data.setValue(registerResponds)
                    } else {
                        val registerResponds = CommonResponds()
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            Log.i("errorBody", jObjError.toString())
                            registerResponds.message = jObjError.getString("message")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        registerResponds.setStatus(false)
                        data.setValue(registerResponds)
                    }
                }

                // This failure is recorded under its own analytics label and posts status false
                // with timeout true, the same shape as the onboarding and profile-update failures.
                override fun onFailure(call: Call<CommonResponds>, t: Throwable) {
                    val map = HashMap<String, Any>()
                    map["message"] = t.message.toString()
                    map["userId"] = HavApp.havPreference?.id.toString()
                    AnalyticsUtil.recordEvent(true, true, "SIGN IN REPO : UPDATE DEVICE TOKEN : ON FAILURE", map)
                    val registerResponds = CommonResponds()
                    registerResponds.setStatus(false)
                    registerResponds.setTimeout(true)
                    data.setValue(registerResponds)
                }
            })
        // The LiveData is returned before the callback runs, so its value stays null until the
        // request completes or fails.
        return data
    }
}
