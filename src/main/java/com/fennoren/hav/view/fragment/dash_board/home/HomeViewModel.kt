/*
 * Gives the home screen LiveData for the sync-step ConfigEntity and for the ScoreEntity, and both
 * getters delegate to one EntityRepo.
 */
package com.fennoren.hav.view.fragment.dash_board.home

import android.content.Context
import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fennoren.hav.data.data_base.EntityRepo
import com.fennoren.hav.data.data_base.entity.ConfigEntity
import com.fennoren.hav.data.data_base.entity.ScoreEntity

class HomeViewModel : ViewModel() {
    /**
     * Created once per view model, so both getters use the same repository for as long as the view
     * model lives, across configuration changes.
     */
    private val entityRepo = EntityRepo()

    fun getSyncStepData(context: Context): MutableLiveData<ConfigEntity> {
        Log.i("ViewModel","i called getPastData")
        return entityRepo.getSyncStep(context)
    } fun getScoreData(context: Context): MutableLiveData<ScoreEntity> {
        Log.i("ViewModel","i called getPastData")
        return entityRepo.getScore(context)
    }
}
