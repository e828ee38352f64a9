/*
 * Holds one language's id, from key _id, and its name; as a plain class it gets no generated
 * equals or copy.
 */
package com.fennoren.hav.model.responds.country

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
class LanguageData(
    @Expose
    @SerializedName("_id")
    val id: String? = null,
    @Expose
    @SerializedName("name")
    val name: String? = null
)
