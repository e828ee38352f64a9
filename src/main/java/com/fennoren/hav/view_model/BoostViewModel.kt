/*
 * Exposes the scratch-card unlock and redeem actions and the stepathon start and claim actions to
 * the UI, each returning the LiveData that the matching BoostRepo call produces. Before each
 * request it queues a background deletion of cached responses for a related set of API names, so
 * later reads fetch fresh data.
 */
package com.fennoren.hav.view_model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fennoren.hav.HavApp
import com.fennoren.hav.cache.HavCacheUtil
import com.fennoren.hav.data.communication.repositry.BoostRepo
import com.fennoren.hav.data.data_base.AppDatabase
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.model.responds.CommonResponds
import com.fennoren.hav.model.responds.boost.BoostResponds
import org.jetbrains.anko.doAsync

class BoostViewModel : ViewModel() {

    private var boostRepo = BoostRepo()

    fun unlockScratch(request: HashMap<String, Any>): MutableLiveData<BoostResponds> {
        // The cache clear starts on a background thread and is not awaited, so it may still be
        // running when the repository call below begins.
        resetDailyBonusCache()
        Log.i("ViewModel", "i called getPastData")
        return boostRepo.unlockScratchData(CommonUtil.apiInterface, request)
    }

    fun redeemScratch(request: HashMap<String, Any>): MutableLiveData<CommonResponds> {
        resetDailyBonusCache()
        Log.i("ViewModel", "i called getPastData")
        return boostRepo.redeemScratchData(CommonUtil.apiInterface, request)
    }


    fun startStepathon(stepthonID :String,request: HashMap<String, Any>): MutableLiveData<CommonResponds> {
        // Stepathon actions clear a different API-name set from the scratch actions, so only APIs
        // listed in that set lose their cached responses here.
        resetStepathonBonusCache()
        Log.i("ViewModel", "i called getPastData")
        return boostRepo.startStepathonData(CommonUtil.apiInterface,stepthonID, request)
    }

    fun claimStepathon(stepthonID :String,request: HashMap<String, Any>): MutableLiveData<CommonResponds> {
        resetStepathonBonusCache()
        Log.i("ViewModel", "i called getPastData")
        return boostRepo.claimStepathonData(CommonUtil.apiInterface,stepthonID, request)
    }

    private fun resetDailyBonusCache(){
        doAsync {
            AppDatabase.getInstance(HavApp.gContext).havCacheDao().deleteCacheByApiNames(HavCacheUtil.dailyBonusRefreshApis)
        }
    }
    private fun resetStepathonBonusCache(){
        doAsync {
            AppDatabase.getInstance(HavApp.gContext).havCacheDao().deleteCacheByApiNames(HavCacheUtil.stepathonRefreshApis)
        }
    }

}
