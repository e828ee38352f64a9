/*
 * Forwards OTP, card, payment-token and sign-up requests from the UI to one OtpRepo and returns
 * the repository's MutableLiveData for the caller to observe. Most calls first start an Anko
 * doAsync job that deletes cached responses for a named group of APIs from the local AppDatabase
 * cache, so those entries are gone when they are next read. The repository call is made right away
 * without waiting for that job, so the deletion and the request can run at the same time.
 */
package com.fennoren.hav.view_model

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fennoren.hav.HavApp
import com.fennoren.hav.cache.HavCacheUtil
import com.fennoren.hav.data.communication.repositry.OtpRepo
import com.fennoren.hav.data.data_base.AppDatabase
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.model.responds.CommonResponds

import java.util.HashMap

import org.jetbrains.anko.doAsync

class OtpViewModel : ViewModel() {

    /**
     * Only the init block assigns this, so the safe calls below return whatever the repository
     * returns rather than null.
     */
    private var otpRepo: OtpRepo? =null

    init {
        otpRepo = OtpRepo()
    }

    /**
     * Resending a code changes no cached data, so no cache group is cleared here.
     */
    fun resendOTP(request: HashMap<String, Any>):MutableLiveData<CommonResponds>? {
        Log.i("ViewModel","i called getPastData")
        return otpRepo?.resendOTP(request)
    }

    fun verifyOTP(request: HashMap<String, Any>):MutableLiveData<CommonResponds>? {
        Log.i("ViewModel","i called getPastData")

        doAsync {
            // The deletion runs on a background thread because a database call is not made on the
            // main thread.
            AppDatabase.getInstance(HavApp.gContext).havCacheDao().deleteCacheByApiNames(HavCacheUtil.preSignUpRefreshApis)
        }

        return otpRepo?.verifyOTP(request)
    }

    fun activateUser(request: HashMap<String, Any>):MutableLiveData<CommonResponds>? {
        Log.i("ViewModel","i called getPastData")

        doAsync {
            AppDatabase.getInstance(HavApp.gContext).havCacheDao().deleteCacheByApiNames(HavCacheUtil.preSignUpRefreshApis)
        }
        return otpRepo?.activateUser(request)
    }

    /*Reload Part*/
    fun cardReload(request: HashMap<String, Any>):MutableLiveData<CommonResponds>? {
        doAsync {
            AppDatabase.getInstance(HavApp.gContext).havCacheDao().deleteCacheByApiNames(HavCacheUtil.preSignUpRefreshApis)
        }

        return otpRepo?.cardReload(request)
    }

    /*Card Block Part*/
    fun cardBlock(request: HashMap<String, Any>):MutableLiveData<CommonResponds>? {
        Log.i("ViewModel","i called getPastData")

        doAsync {
            AppDatabase.getInstance(HavApp.gContext).havCacheDao().deleteCacheByApiNames(HavCacheUtil.preSignUpRefreshApis)
        }

        return otpRepo?.cardBlock(request)
    }

    /*Physical Card Part*/
    fun physicalCardApply(request: HashMap<String, Any>):MutableLiveData<CommonResponds>? {
        Log.i("ViewModel","i called getPastData")

        doAsync {
            AppDatabase.getInstance(HavApp.gContext).havCacheDao().deleteCacheByApiNames(HavCacheUtil.preSignUpRefreshApis)
        }

        return otpRepo?.physicalCardApply(request)
    }

    /*Card Top UP*/
    fun cardTopUpCashFreeToken(request: HashMap<String, Any>):MutableLiveData<CommonResponds>? {
        // The token calls pass the shared CommonUtil.apiInterface to the repository and clear no
        // cache.
        return otpRepo?.cardTopUpCashFreeToken(CommonUtil.apiInterface, request)
    }

    /**Cash Free Card token */
    fun cardCashFreeToken():MutableLiveData<CommonResponds>? {
        Log.i("ViewModel","i called getPastData")
        return otpRepo?.cardCashFreeToken(CommonUtil.apiInterface)
    }

   /* BharatX  Part*/
    fun preSignUp(request: HashMap<String, Any>):MutableLiveData<CommonResponds>? {
        Log.i("ViewModel","i called getPastData")

        doAsync {
            AppDatabase.getInstance(HavApp.gContext).havCacheDao().deleteCacheByApiNames(HavCacheUtil.preSignUpRefreshApis)
        }

        return otpRepo?.preSignUp(request)
    }

    fun preSignUpBharatX(request: HashMap<String, Any>):MutableLiveData<CommonResponds>? {
        Log.i("ViewModel","i called getPastData")

        doAsync {
            AppDatabase.getInstance(HavApp.gContext).havCacheDao().deleteCacheByApiNames(HavCacheUtil.preSignUpRefreshApis)
            // Both groups are deleted one after the other inside the same background job, so the
            // second starts only after the first returns.
            AppDatabase.getInstance(HavApp.gContext).havCacheDao().deleteCacheByApiNames(HavCacheUtil.postPayRefreshApis)

        }

        return otpRepo?.preSignUpBharatX(request)
    }

    fun rejectBharatX(request: HashMap<String, Any>):MutableLiveData<CommonResponds>? {
        doAsync {
            // Rejection clears its own group, bharatXRejectRefreshApis, instead of the pre-sign-up
            // group used above.
            AppDatabase.getInstance(HavApp.gContext).havCacheDao().deleteCacheByApiNames(HavCacheUtil.bharatXRejectRefreshApis)
        }
        return otpRepo?.rejectBharatX(request)
    }
}
