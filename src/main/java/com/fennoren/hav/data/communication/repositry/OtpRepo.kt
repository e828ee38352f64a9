/*
 * Sends one-off requests through the Retrofit Network service and turns each reply into a
 * CommonResponds delivered through LiveData. Every method follows the same path: it gets a Network
 * service, either built from Api.getClient() or passed in. It then enqueues an asynchronous call
 * with CommonUtil.getHeader() and returns a fresh MutableLiveData that is still empty. The
 * callback later fills it in one of three ways. An HTTP 200 gives the server's body with status
 * true. Any other code gives a new object with status false and the server's message. A call that
 * fails outright gives a new object with status false and isTimeout true.
 */
package com.fennoren.hav.data.communication.repositry

import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.fennoren.hav.data.communication.Api
import com.fennoren.hav.data.communication.Network
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.model.responds.CommonResponds
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Has no fields, so one instance can be shared; each call's result lives only in the LiveData that
 * call returns, and observers must watch that returned instance to see it.
 */
class OtpRepo {

    /**
     * Enqueues the resend request and returns at once; the returned LiveData has no value until
     * Retrofit invokes one of the two callbacks below. The same flow and result mapping repeat in
     * every method of the class.
     */
    fun resendOTP(request: HashMap<String, Any>): MutableLiveData<CommonResponds> {
        val data = MutableLiveData<CommonResponds>()
        // A new Network proxy is created on every call; Api.getClient() must not return null here,
        // or the !! throws before any request is sent.
        val apiService: Network =
            Api.getClient()!!.create<Network>(Network::class.java!!)

        // getHeader() is evaluated now, when the call is built, so the request carries the header
        // values current at this moment; the request map is passed on without being checked or
        // changed.
        apiService.resend(request, CommonUtil.getHeader()).enqueue(object :
            Callback<CommonResponds?> {
            override fun onResponse(
                call: Call<CommonResponds?>,
                response: Response<CommonResponds?>) {
                // Only an exact 200 counts as success. Any other code goes to the else branch,
                // including other 2xx codes such as 201 or 204. For those, errorBody() is null,
                // the !! throws inside the try, and the result carries status false with
                // CommonResponds' default message.
                if (response.code() == 200) {
                    val commonResponds = response.body()
                    // The server's own object is handed back with only status overwritten to true,
                    // so every field the body carried is kept; a 200 reply must carry a parsed
                    // body for the !! to pass.
                    commonResponds!!.status = true
                    // setValue must run on the main thread; this relies on the enqueue callbacks
                    // arriving there, which is Retrofit's default on Android.
                    data.setValue(commonResponds)
                } else {
                    val commonResponds = CommonResponds()
                    try {
                        // The error body can be read only once, so it is read a single time into a
                        // JSONObject, which then serves both the log line and the message lookup.
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Log.i("errorBody", jObjError.toString() + "")
                        // getString throws when the key is missing. For example,
                        // {"message":"Invalid OTP"} yields message "Invalid OTP". Other JSON such
                        // as {"error":"x"}, an empty body or non-JSON text lands in the catch and
                        // leaves message at its default.
                        commonResponds.message = jObjError.getString("message")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // Set after the try so that a failed parse still yields a definite failure
                    // result; isTimeout is not touched on this path, unlike in onFailure.
                    commonResponds.status = false
                    data.setValue(commonResponds)
                }
            }
            // Runs when no HTTP response was obtained or it could not be converted; the Throwable
            // is never inspected, so every such failure is reported the same way.
            override fun onFailure(call: Call<CommonResponds?>, t: Throwable) {
                var commonResponds=CommonResponds()
                commonResponds.status=false
                // Set for every failure reaching this callback, not only timeouts. No message is
                // filled in, so observers need their own text for this case.
                commonResponds.isTimeout=true
                data.setValue(commonResponds)
            }
        })
        // Returned before the request completes; reading its value right away gives null.
        return data
    }

    /**
     * Sends the OTP confirmation through Network.confirm with the same mapping as resendOTP. A
     * rejected code reported with a non-200 status therefore arrives as status false plus the
     * server's message.
     */
    fun verifyOTP(request: HashMap<String, Any>): MutableLiveData<CommonResponds>{
        val data = MutableLiveData<CommonResponds>()
        val apiService: Network =
            Api.getClient()!!.create<Network>(Network::class.java!!)

        // The map must already hold whatever confirm needs; this method adds nothing to it and
        // does no checking.
        apiService.confirm(request, CommonUtil.getHeader()).enqueue(object : Callback<CommonResponds?> {
            override fun onResponse(
                call: Call<CommonResponds?>,
                response: Response<CommonResponds?>) {
                if (response.code() == 200) {
                    val commonResponds = response.body()
                    commonResponds!!.status = true
                    data.setValue(commonResponds)
                } else {
                    val commonResponds = CommonResponds()
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Log.i("errorBody", jObjError.toString() + "")
                        commonResponds.message = jObjError.getString("message")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    commonResponds.status = false
                    data.setValue(commonResponds)
                }
            }
            override fun onFailure(call: Call<CommonResponds?>, t: Throwable) {
                var commonResponds=CommonResponds()
                commonResponds.status=false
                commonResponds.isTimeout=true
                data.setValue(commonResponds)
            }
        })
        return data
    }

    /**
     * Calls Network.activateUser with the same 200, other-code and failure mapping. A false status
     * alone does not show whether the server or the network refused, so callers should also check
     * isTimeout, which only onFailure sets.
     */
    fun activateUser(request: HashMap<String, Any>): MutableLiveData<CommonResponds>{
        val data = MutableLiveData<CommonResponds>()
        val apiService: Network =
            Api.getClient()!!.create<Network>(Network::class.java!!)

        apiService.activateUser(request, CommonUtil.getHeader()).enqueue(object : Callback<CommonResponds?> {
            override fun onResponse(
                call: Call<CommonResponds?>,
                response: Response<CommonResponds?>) {
                if (response.code() == 200) {
                    val commonResponds = response.body()
                    commonResponds!!.status = true
                    data.setValue(commonResponds)
                } else {
                    val commonResponds = CommonResponds()
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Log.i("errorBody", jObjError.toString() + "")
                        commonResponds.message = jObjError.getString("message")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    commonResponds.status = false
                    data.setValue(commonResponds)
                }
            }
            override fun onFailure(call: Call<CommonResponds?>, t: Throwable) {
                var commonResponds=CommonResponds()
                commonResponds.status=false
                commonResponds.isTimeout=true
                data.setValue(commonResponds)
            }
        })
        return data
    }

    /**
     * Reload request via reloadPrePaidCard. The chained enqueue on the next line is only a layout
     * difference; the callback logic matches the other methods line for line.
     */
    fun cardReload(request: HashMap<String, Any>): MutableLiveData<CommonResponds>{
        val data = MutableLiveData<CommonResponds>()
        val apiService: Network =
            Api.getClient()!!.create<Network>(Network::class.java!!)

        apiService.reloadPrePaidCard(request, CommonUtil.getHeader())
            .enqueue(object : Callback<CommonResponds?> {
                override fun onResponse(
                    call: Call<CommonResponds?>,
                    response: Response<CommonResponds?>) {
                    if (response.code() == 200) {
                        val commonResponds = response.body()
                        commonResponds!!.status = true
                        data.setValue(commonResponds)
                    } else {
                        val commonResponds = CommonResponds()
                        try {
                            val jObjError = JSONObject(response.errorBody()!!.string())
                            Log.i("errorBody", jObjError.toString() + "")
                            commonResponds.message = jObjError.getString("message")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        commonResponds.status = false
                        data.setValue(commonResponds)
                    }
                }
                override fun onFailure(call: Call<CommonResponds?>, t: Throwable) {
                    var commonResponds=CommonResponds()
                    commonResponds.status=false
                    commonResponds.isTimeout=true
                    data.setValue(commonResponds)
                }
            })
        return data
    }

    /**
     * Block request via Network.cardBlock. Each call creates its own LiveData, so two blocks
     * issued back to back report on separate instances, and neither observer sees the other's
     * result.
     */
    fun cardBlock(request: HashMap<String, Any>): MutableLiveData<CommonResponds>{
        val data = MutableLiveData<CommonResponds>()
        val apiService: Network =
            Api.getClient()!!.create<Network>(Network::class.java!!)

        apiService.cardBlock(request, CommonUtil.getHeader()).enqueue(object : Callback<CommonResponds?> {
            override fun onResponse(
                call: Call<CommonResponds?>,
                response: Response<CommonResponds?>) {
                if (response.code() == 200) {
                    val commonResponds = response.body()
                    commonResponds!!.status = true
                    data.setValue(commonResponds)
                } else {
                    val commonResponds = CommonResponds()
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Log.i("errorBody", jObjError.toString() + "")
                        commonResponds.message = jObjError.getString("message")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    commonResponds.status = false
                    data.setValue(commonResponds)
                }
            }
            override fun onFailure(call: Call<CommonResponds?>, t: Throwable) {
                var commonResponds=CommonResponds()
                commonResponds.status=false
                commonResponds.isTimeout=true
                data.setValue(commonResponds)
            }
        })
        return data
    }

    /**
     * Application request via physicalCardApply, mapped like the others. On a non-200 reply only
     * the message field reaches the observer; the rest of the error JSON is logged and then
     * dropped.
     */
    fun physicalCardApply(request: HashMap<String, Any> ): MutableLiveData<CommonResponds>{
        val data = MutableLiveData<CommonResponds>()
        val apiService: Network =
            Api.getClient()!!.create<Network>(Network::class.java!!)

        apiService.physicalCardApply(request, CommonUtil.getHeader()).enqueue(object : Callback<CommonResponds?> {
            override fun onResponse(
                call: Call<CommonResponds?>,
                response: Response<CommonResponds?>) {
                if (response.code() == 200) {
                    val commonResponds = response.body()
                    commonResponds!!.status = true
                    data.setValue(commonResponds)
                } else {
                    val commonResponds = CommonResponds()
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Log.i("errorBody", jObjError.toString() + "")
                        commonResponds.message = jObjError.getString("message")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    commonResponds.status = false
                    data.setValue(commonResponds)
                }
            }
            override fun onFailure(call: Call<CommonResponds?>, t: Throwable) {
                var commonResponds=CommonResponds()
                commonResponds.status=false
                commonResponds.isTimeout=true
                data.setValue(commonResponds)
            }
        })
        return data
    }

    /**
     * Unlike most methods here, this one uses the Network instance the caller passes in instead of
     * building one from Api.getClient(). The caller therefore decides which client and
     * configuration the request goes through.
     */
    fun cardTopUpCashFreeToken(apiInterface: Network,request: HashMap<String, Any> ): MutableLiveData<CommonResponds>{
        val data = MutableLiveData<CommonResponds>()
        // Result handling is identical to the other methods; only the source of the service
        // differs.
        apiInterface.cardTopUpCashFreeToken(request, CommonUtil.getHeader()).enqueue(object : Callback<CommonResponds?> {
            override fun onResponse(
                call: Call<CommonResponds?>,
                response: Response<CommonResponds?>) {
                if (response.code() == 200) {
                    val commonResponds = response.body()
                    commonResponds!!.status = true
                    data.setValue(commonResponds)
                } else {
                    val commonResponds = CommonResponds()
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Log.i("errorBody", jObjError.toString() + "")
                        commonResponds.message = jObjError.getString("message")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    commonResponds.status = false
                    data.setValue(commonResponds)
                }
            }
            override fun onFailure(call: Call<CommonResponds?>, t: Throwable) {
                var commonResponds=CommonResponds()
                commonResponds.status=false
                commonResponds.isTimeout=true
                data.setValue(commonResponds)
            }
        })
        return data
    }

    /**
     * Takes a caller-supplied Network and sends no request map, only the header from
     * CommonUtil.getHeader(); the reply is mapped to CommonResponds like every other call.
     */
    fun cardCashFreeToken(apiInterface: Network): MutableLiveData<CommonResponds>{
        val data = MutableLiveData<CommonResponds>()
        // The header is the only input here, so two calls made with the same header values send
        // the same request.
        apiInterface.cardCashFreeToken( CommonUtil.getHeader()).enqueue(object : Callback<CommonResponds?> {
            override fun onResponse(
                call: Call<CommonResponds?>,
                response: Response<CommonResponds?>) {
                if (response.code() == 200) {
                    val commonResponds = response.body()
                    commonResponds!!.status = true
                    data.setValue(commonResponds)
                } else {
                    val commonResponds = CommonResponds()
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Log.i("errorBody", jObjError.toString() + "")
                        commonResponds.message = jObjError.getString("message")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    commonResponds.status = false
                    data.setValue(commonResponds)
                }
            }
            override fun onFailure(call: Call<CommonResponds?>, t: Throwable) {
                var commonResponds=CommonResponds()
                commonResponds.status=false
                commonResponds.isTimeout=true
                data.setValue(commonResponds)
            }
        })
        return data
    }

    /**
     * Sends the map to preSignUpSave and reports through LiveData like the rest. On a 200 the
     * server's object is handed back, so any extra fields parsed into CommonResponds reach the
     * observer.
     */
    fun preSignUp(request: HashMap<String, Any> ): MutableLiveData<CommonResponds>{
        val data = MutableLiveData<CommonResponds>()
        val apiService: Network =
            Api.getClient()!!.create<Network>(Network::class.java!!)

        apiService.preSignUpSave(request, CommonUtil.getHeader()).enqueue(object : Callback<CommonResponds?> {
            override fun onResponse(
                call: Call<CommonResponds?>,
                response: Response<CommonResponds?>) {
                if (response.code() == 200) {
                    val commonResponds = response.body()
                    commonResponds!!.status = true
                    data.setValue(commonResponds)
                } else {
                    val commonResponds = CommonResponds()
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Log.i("errorBody", jObjError.toString() + "")
                        commonResponds.message = jObjError.getString("message")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    commonResponds.status = false
                    data.setValue(commonResponds)
                }
            }
            override fun onFailure(call: Call<CommonResponds?>, t: Throwable) {
                var commonResponds=CommonResponds()
                commonResponds.status=false
                commonResponds.isTimeout=true
                data.setValue(commonResponds)
            }
        })
        return data
    }

    /**
     * Sends the map to Network.bharatX; only the endpoint differs from preSignUp, and the result
     * mapping is the same.
     */
    fun preSignUpBharatX(request: HashMap<String, Any> ): MutableLiveData<CommonResponds>{
        val data = MutableLiveData<CommonResponds>()
        val apiService: Network =
            Api.getClient()!!.create<Network>(Network::class.java!!)

        apiService.bharatX(request, CommonUtil.getHeader()).enqueue(object : Callback<CommonResponds?> {
            override fun onResponse(
                call: Call<CommonResponds?>,
                response: Response<CommonResponds?>) {
                if (response.code() == 200) {
                    val commonResponds = response.body()
                    commonResponds!!.status = true
                    data.setValue(commonResponds)
                } else {
                    val commonResponds = CommonResponds()
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Log.i("errorBody", jObjError.toString() + "")
                        commonResponds.message = jObjError.getString("message")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    commonResponds.status = false
                    data.setValue(commonResponds)
                }
            }
            override fun onFailure(call: Call<CommonResponds?>, t: Throwable) {
                var commonResponds=CommonResponds()
                commonResponds.status=false
                commonResponds.isTimeout=true
                data.setValue(commonResponds)
            }
        })
        return data
    }

    /**
     * Sends the map to bharatXRejection and maps the outcome exactly as the methods above do.
     */
    fun rejectBharatX(request: HashMap<String, Any> ): MutableLiveData<CommonResponds>{
        val data = MutableLiveData<CommonResponds>()
        val apiService: Network =
            Api.getClient()!!.create<Network>(Network::class.java!!)

        // Trace: a 400 reply with body {"message":"Already rejected"} gives status false and that
        // message. A dropped connection skips onResponse and gives status false, isTimeout true
        // and no message.
        apiService.bharatXRejection(request, CommonUtil.getHeader()).enqueue(object : Callback<CommonResponds?> {
            override fun onResponse(
                call: Call<CommonResponds?>,
                response: Response<CommonResponds?>) {
                if (response.code() == 200) {
                    val commonResponds = response.body()
                    commonResponds!!.status = true
                    data.setValue(commonResponds)
                } else {
                    val commonResponds = CommonResponds()
                    try {
                        val jObjError = JSONObject(response.errorBody()!!.string())
                        Log.i("errorBody", jObjError.toString() + "")
                        commonResponds.message = jObjError.getString("message")
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    commonResponds.status = false
                    data.setValue(commonResponds)
                }
            }
            override fun onFailure(call: Call<CommonResponds?>, t: Throwable) {
                var commonResponds=CommonResponds()
                commonResponds.status=false
                commonResponds.isTimeout=true
                data.setValue(commonResponds)
            }
        })
        // As in every method, the LiveData is empty here, and its value is set later by whichever
        // callback runs.
        return data
    }
}
