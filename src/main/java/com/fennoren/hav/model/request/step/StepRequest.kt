/*
 * Gson request body whose activity list of UserActivity records starts empty.
 */
package com.fennoren.hav.model.request.step

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class StepRequest(
    @Expose
    @SerializedName("activity")
    var activity: ArrayList<UserActivity>? = arrayListOf()

    )
