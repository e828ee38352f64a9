/*
 * ViewModel that passes request maps to HavRepository and returns its LiveData, so each call
 * starts a separate lookup.
 */
package com.fennoren.hav.data.communication.repositry.factory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.fennoren.hav.model.responds.FactoryResponds

class HavViewModel : ViewModel() {

    fun getDataInfo(requestValue: Map<*, *>): MutableLiveData<FactoryResponds> {
        return HavRepository.getData(requestValue)
    }

    fun cancelJobs() {
        HavRepository.cancelJobs()
    }
}
