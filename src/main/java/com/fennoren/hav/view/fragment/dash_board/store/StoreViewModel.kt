/*
 * Gives the UI store network calls as LiveData. Each call is built by StoreRepo with the interface
 * from CommonUtil.getApiInterface(). The two redeem calls also delete the cache entries for the
 * API names in HavCacheUtil.storeRefreshApis. That deletion runs in the background through doAsync
 * and is not awaited, so it may finish after the request has been sent. The token, pay,
 * test-transaction and refund calls do not touch the cache.
 */
package com.fennoren.hav.view.fragment.dash_board.store

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fennoren.hav.HavApp
import com.fennoren.hav.cache.HavCacheUtil
import com.fennoren.hav.data.communication.repositry.StoreRepo
import com.fennoren.hav.data.data_base.AppDatabase
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.model.responds.CommonResponds
import org.jetbrains.anko.doAsync

class StoreViewModel : ViewModel() {
    /**
     * One repo per ViewModel, so it lives as long as the ViewModel does, across configuration
     * changes.
     */
    private var storeRepo: StoreRepo = StoreRepo()


    fun redeem(hashMap: HashMap<String, String>): MutableLiveData<CommonResponds> {
        doAsync {
            AppDatabase.getInstance(context = HavApp.gContext).havCacheDao()
                .deleteCacheByApiNames(HavCacheUtil.storeRefreshApis)
        }
        return storeRepo.redeem(CommonUtil.getApiInterface(), hashMap)
    }

    /**
     * Same as redeem, but the request map accepts values that are not strings.
     */
    fun redeemV2(hashMap: HashMap<String, Any>): MutableLiveData<CommonResponds> {
        doAsync {
            AppDatabase.getInstance(context = HavApp.gContext).havCacheDao()
                .deleteCacheByApiNames(HavCacheUtil.storeRefreshApis)
        }
        return storeRepo.redeemV2(CommonUtil.getApiInterface(), hashMap)
    }

    fun createCashFreeToken(request: HashMap<String, Any>): MutableLiveData<CommonResponds> {
        Log.i("ViewModel", "i called getPastData")
        return storeRepo.createCashFreeToken(CommonUtil.getApiInterface(), request)
    }
    fun createStripeToken(request: HashMap<String, Any>): MutableLiveData<CommonResponds> {
        return storeRepo.createStripeToken(CommonUtil.getApiInterface(), request)
    }

    fun postPayRequest(request: HashMap<String, Any>): MutableLiveData<CommonResponds> {
        Log.i("ViewModel", "i called getPastData")
        return storeRepo.postPayRequest(CommonUtil.getApiInterface(), request)
    }
    fun initiateTestTransactionId(request: HashMap<String, Any>): MutableLiveData<CommonResponds> {
        return storeRepo.initiateTestTransactionId(CommonUtil.getApiInterface(), request)
    }

    fun refund(request: HashMap<String, Any>): MutableLiveData<CommonResponds> {
        return storeRepo.refund(CommonUtil.getApiInterface(), request)
    }
}
