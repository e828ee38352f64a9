/*
 * Thin view-model over SignInRepo: each public method hands its request map or multipart part to
 * the repository and returns the repository's LiveData for the screen to observe. The onboarding,
 * profile and profile-picture updates first call resetCache, which deletes the cached entries for
 * the APIs listed in HavCacheUtil.userProfileRefreshApis.
 */
package com.fennoren.hav.view.activity.sign_in

import android.util.Log

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fennoren.hav.HavApp
import com.fennoren.hav.cache.HavCacheUtil
import com.fennoren.hav.data.communication.repositry.SignInRepo
import com.fennoren.hav.data.data_base.AppDatabase
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.model.responds.CommonResponds
import com.fennoren.hav.model.responds.UserResponds

import okhttp3.MultipartBody

import org.jetbrains.anko.doAsync

class SignInViewModel : ViewModel() {
    /**
     * One repository per view-model instance, shared by every request method below.
     */
    private val userRepo = SignInRepo()

    fun createProfile(havUser: HashMap<String, String>): MutableLiveData<UserResponds> {
        Log.i("ViewModel", "i called getPastData")
        return userRepo.createProfileData(CommonUtil.apiInterface, havUser)
    }

    fun updateOnBoarding(havRequest: HashMap<String, String>): MutableLiveData<CommonResponds> {
        Log.i("ViewModel", "i called getPastData")
        resetCache()
        return userRepo.onBoarding(CommonUtil.apiInterface, havRequest)
    }

    fun updateDeviceToken(havRequest: HashMap<String, Any>): MutableLiveData<CommonResponds> {
        Log.i("ViewModel", "i called updateDeviceToken")
        return userRepo.updateDeviceToken(CommonUtil.apiInterface, havRequest)
    }

    /**
     * Unlike the other calls, no api interface is passed here; the repository takes only the part
     * and the id.
     */
    fun updateProfilePic(request: MultipartBody.Part, id: String): MutableLiveData<UserResponds> {
        Log.i("ViewModel", "i called getPastData")
        resetCache()
        return userRepo.updateProfilePic(request, id)
    }

    fun updateProfile(request: HashMap<String, Any>): MutableLiveData<UserResponds> {
        Log.i("ViewModel", "i called getPastData")
        resetCache()

        return userRepo.updateProfile(request)
    }

    /**
     * The deletion runs on a background thread through doAsync and is not awaited, so it may still
     * be running when the caller's request is sent. createProfile and updateDeviceToken do not
     * call it.
     */
    private fun resetCache() {
        doAsync {
            val havCacheDao = AppDatabase.getInstance(HavApp.gContext).havCacheDao()
            havCacheDao.deleteCacheByApiNames(HavCacheUtil.userProfileRefreshApis)
        }
    }
}
