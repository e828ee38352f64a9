/*
 * Forwards the challenge subscribe, create, delete and join requests to ChallengeRepo and returns
 * the LiveData each call yields. Every action first queues a background deletion of cached
 * responses for the challenge API names, so screens that read the cache fetch fresh challenge data
 * afterwards.
 */
package com.fennoren.hav.view_model

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fennoren.hav.HavApp
import com.fennoren.hav.cache.HavCacheUtil
import com.fennoren.hav.data.communication.repositry.ChallengeRepo
import com.fennoren.hav.data.data_base.AppDatabase
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.model.request.CreateOwnChallengeRequest
import com.fennoren.hav.model.responds.CommonResponds
import com.fennoren.hav.model.responds.challenge.SponsorChallengeResponds
import org.jetbrains.anko.doAsync

class ChallengeViewModel : ViewModel() {

    /**
     * The repo is created on construction and never reassigned in this class, so the non-null
     * assertions in the methods below do not throw.
     */
    private var challengeRepo: ChallengeRepo? = ChallengeRepo()

    fun subscribeChallenge(request: String): MutableLiveData<SponsorChallengeResponds> {
        Log.i("ViewModel", "i called subscribeChallenge")
        resetCache()
        return challengeRepo!!.subscribeChallengeData(CommonUtil.apiInterface,request)
    }

    fun createOwnChallenge(body : CreateOwnChallengeRequest): MutableLiveData<CommonResponds> {
        Log.i("ViewModel", "i called createOwnChallenge")
        resetCache()
        return challengeRepo!!.createChallengeData(CommonUtil.apiInterface,body)
    }

    fun deleteOwnChallengeData(cId :String): MutableLiveData<CommonResponds> {
        Log.i("ViewModel", "i called deleteOwnChallengeData")
        resetCache()
        return challengeRepo!!.deleteChallengeData(CommonUtil.apiInterface, cId)
    }

    fun subscribeJoinData(id :String): MutableLiveData<CommonResponds> {
        resetCache()
        Log.i("ViewModel", "i called subscribeJoinData")
        return challengeRepo!!.subscribeJoinData(CommonUtil.apiInterface, id)
    }

    /**
     * Runs the database delete on an Anko doAsync background thread, so callers return at once
     * without waiting, and an exception thrown there does not reach them.
     */
    private fun resetCache(){
        doAsync {
            AppDatabase.getInstance(HavApp.gContext).havCacheDao().deleteCacheByApiNames(HavCacheUtil.challengeRefreshApis)
        }
    }

}
