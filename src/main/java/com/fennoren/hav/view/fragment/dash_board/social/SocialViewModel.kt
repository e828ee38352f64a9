/*
 * Holds the friend and family lists as lazily created LiveData, each with a null value until a
 * list is set.
 */
package com.fennoren.hav.view.fragment.dash_board.social

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SocialViewModel : ViewModel() {
    val friends: MutableLiveData<ArrayList<FriendItem>> by lazy {
        MutableLiveData<ArrayList<FriendItem>>()
    }
    val families: MutableLiveData<ArrayList<FamilyItem>> by lazy {
        MutableLiveData<ArrayList<FamilyItem>>()
    }

}
