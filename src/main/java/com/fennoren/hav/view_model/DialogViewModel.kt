/*
 * Sends a referral request through DialogRepo and hands back its LiveData, first queueing a
 * background clear of the cached user-referral API responses so that referral data is fetched
 * again.
 */
package com.fennoren.hav.view_model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fennoren.hav.HavApp
import com.fennoren.hav.cache.HavCacheUtil
import com.fennoren.hav.data.communication.repositry.dialog_repo.DialogRepo
import com.fennoren.hav.data.data_base.AppDatabase
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.model.responds.CommonResponds
import org.jetbrains.anko.doAsync

class DialogViewModel : ViewModel() {

    private var dialogRepo: DialogRepo? = DialogRepo()

    fun getReferral(body : HashMap<String,Any>): MutableLiveData<CommonResponds> {
        Log.i("ViewModel", "i called getPastData")
        // The clear runs asynchronously, so it may not have finished before the referral request
        // below is sent.
        resetCache()
        return dialogRepo!!.setReferral(CommonUtil.apiInterface,body)
    }
    private fun resetCache(){
        doAsync {
            AppDatabase.getInstance(HavApp.gContext).havCacheDao().deleteCacheByApiNames(HavCacheUtil.userReferralRefreshApis)
        }
    }
}
