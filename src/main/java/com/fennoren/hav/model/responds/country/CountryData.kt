/*
 * Holds one country decoded from JSON, with its languages as LanguageData; each field defaults to
 * null when its key is absent.
 */
package com.fennoren.hav.model.responds.country

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class CountryData(
    @Expose
    @SerializedName("_id")
    val id: String? = null,
    @Expose
    @SerializedName("languages")
    val languages: List<LanguageData>? = null,
    @Expose
    @SerializedName("name")
    val name: String? = null,
    @Expose
    @SerializedName("timeZone")
    val timeZone: String? = null
)
