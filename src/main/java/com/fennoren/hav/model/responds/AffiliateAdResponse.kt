package com.fennoren.hav.model.responds

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

/**
 * An affiliate ad from the static labels, shown when no native ad fills the slot.
 */
@Serializable
data class AffiliateAdResponse(
    @Expose
    @SerializedName("icon")
    val icon: String? = null,
    @Expose
    @SerializedName("title")
    val title: String? = null,
    @Expose
    @SerializedName("description")
    val description: String? = null,
    @Expose
    @SerializedName("actionText")
    val actionText: String? = null,
    @Expose
    @SerializedName("actionUrl")
    val actionUrl: String? = null,
)
