/*
 * Wraps a list of sponsor challenges with a server message and two flags.
 */
package com.fennoren.hav.model.responds.challenge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * sponsorChallenges defaults to null rather than an empty list; status and timeout carry no Gson
 * annotations.
 */
class SponsorChallengeResponds(
    @Expose
    @SerializedName("sponsorChallenges")
    var sponsorChallenges: MutableList<SponsorChallenge>? = null,
    @Expose
    @SerializedName("message")
    var message:String?="",
    var status:Boolean=false,
    var timeout:Boolean=false,
)
