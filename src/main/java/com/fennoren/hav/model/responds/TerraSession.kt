/*
 * Models a session response (expiry, id, status, url) that Gson reads from snake_case JSON keys
 * and kotlinx serialization can also handle.
 */
package com.fennoren.hav.model.responds

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable but defaults to zero or empty, and those defaults fill any absent key.
 */
@Serializable
data class TerraSession(
    @SerializedName("expires_in")
    @Expose
    val expiresIn: Long?=0,
    @SerializedName("session_id")
    @Expose
    val sessionId: String?="",
    @SerializedName("status")
    @Expose
    val status: String?="",
    @SerializedName("url")
    @Expose
    val url: String?=""
)
