/*
 * Holds the current and previous prepaid physical card charges from a wallet response, with the
 * current charge as a Long and the old one as an Int.
 */
package com.fennoren.hav.model.responds.wallet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so either may be missing from the JSON.
 */
@Serializable
data class CardCharge(@Expose
                      @SerializedName("prePaidPhysicalCardCharge")
                      val prePaidPhysicalCardCharge: Long? = null,
                      @Expose
                      @SerializedName("prePaidPhysicalCardOldCharge")
                      val prePaidPhysicalCardOldCharge: Int? = null
)
