package com.fennoren.hav.view.fragment.dash_board.social

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.fennoren.hav.data.communication.repositry.MemberRepo
import com.fennoren.hav.data.util.CommonUtil
import com.fennoren.hav.model.responds.CommonResponds

class MemberViewModel : ViewModel() {
    // repository for member API calls
    private val memberRepo = MemberRepo()

    // add member at backend server
    fun addMember(havUser: HashMap<String, String>): MutableLiveData<CommonResponds> {
        // Callers observe the returned LiveData to get the server response.
        return memberRepo.addMember(CommonUtil.apiInterface, havUser)
    }
    // remove member at backend server
    fun removeMember(type: String, havId: String): MutableLiveData<CommonResponds> {
        // The type string is passed through unchanged to pick which kind of member is removed.
        return memberRepo.removeMember(CommonUtil.apiInterface, type, havId)
    }
}
