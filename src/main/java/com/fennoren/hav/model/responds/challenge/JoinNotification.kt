/*
 * Holds one challenge-join notification from JSON, mapping server field names through Gson
 * annotations and also usable with kotlinx serialization.
 */
package com.fennoren.hav.model.responds.challenge

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Only notification, status, timeout and message can be reassigned; the last three have no Gson
 * annotations and start as false, false and empty.
 */
@Serializable
data class JoinNotification(
    @SerializedName("_id")
    @Expose
    val id: String? = null,

    @SerializedName("notificationType")
    @Expose
    val notificationType: String? = null,

    @SerializedName("notification")
    @Expose
    var notification: OwnChallengeJoin? = null,

    @SerializedName("user")
    @Expose
    val user: String? = null,

    @SerializedName("notificationStatus")
    @Expose
    val notificationStatus: String? = null,

    var status: Boolean = false,

    var timeout: Boolean = false,

    var message: String? = "",
)
