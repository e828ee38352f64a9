package com.fennoren.hav.data.communication.repositry.complaint_repo

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.model.responds.CommonResponds
import okhttp3.MultipartBody

/**
 * ViewModel class who's responcable to make request to the repositry and like connector between repo and view
 * Note: ViewModel does not request to the network
 */
class ComplaintViewModel : ViewModel() {

    /**
     * Each call below returns a fresh LiveData from the repo, not a shared one. Observers must
     * watch the instance returned for their own request.
     */
    private var complaintRepo: ComplaintRepo? = ComplaintRepo()

    fun getComplaint(body: HashMap<String, Any>): MutableLiveData<CommonResponds>? {
        return complaintRepo?.userComplaintData(CommonUtil.apiInterface, body)
    }

    fun uploadComplaintPic(body: MultipartBody.Part): MutableLiveData<CommonResponds>? {
        Log.i("ViewModel", "i called getPastData")
        return complaintRepo?.userComplaintPic(body)
    }



}
