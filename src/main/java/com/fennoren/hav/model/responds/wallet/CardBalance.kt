/*
 * Holds a wallet card's balance response, annotated so that both Gson and kotlinx.serialization
 * can map the same JSON keys onto its fields.
 */
package com.fennoren.hav.model.responds.wallet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * With kotlinx.serialization, a missing key leaves its field null, except availableAmount, which
 * falls back to 0f and, unlike the other Int amounts, is a Float.
 */
@Serializable
data class CardBalance(
    @SerializedName("referenceNumber")
    @Expose
    val referenceNumber: Long? = null,
    @SerializedName("loadAmount")
    @Expose
    val loadAmount: Int? = null,
    @SerializedName("redeemAmount")
    @Expose
    val redeemAmount: Int? = null,
    @SerializedName("availableAmount")
    @Expose
    val availableAmount: Float? = 0f,
    @SerializedName("blockedAmount")
    @Expose
    val blockedAmount: Int? = null,
    @SerializedName("monthlyCreditAmount")
    @Expose
    val monthlyCreditAmount: Int? = null,
    @SerializedName("responseCode")
    @Expose
    val responseCode: Int? = null,
    @SerializedName("responseMessage")
    @Expose
    val responseMessage: String? = null,
)
