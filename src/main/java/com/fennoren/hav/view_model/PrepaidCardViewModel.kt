/*
 * Handles cashback redemption for the UI. It deletes the cached cashback API responses on a
 * background thread and sends the request to PrepaidCardRepo without waiting. It then returns that
 * repository's LiveData.
 */
package com.fennoren.hav.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fennoren.hav.HavApp
import com.fennoren.hav.cache.HavCacheUtil
import com.fennoren.hav.data.communication.repositry.PrepaidCardRepo
import com.fennoren.hav.data.data_base.AppDatabase
import com.fennoren.hav.model.responds.CommonResponds

import java.util.HashMap

import org.jetbrains.anko.doAsync

class PrepaidCardViewModel : ViewModel() {

    /**
     * Assigned only in init, so the safe call below does not yield null.
     */
    private var prepaidCardRepo: PrepaidCardRepo? = null

    init {
        prepaidCardRepo = PrepaidCardRepo()
    }

    /**
     * Redeem Cashback
     */
    fun redeemCashback(request: HashMap<String, Any>): MutableLiveData<CommonResponds>? {
        //reset redeem back cache to get updated value
        doAsync {
            AppDatabase.getInstance(HavApp.gContext).havCacheDao().deleteCacheByApiNames(HavCacheUtil.cashbackRefreshApis)
        }

        return prepaidCardRepo?.redeemCashback(request)

    }
}
