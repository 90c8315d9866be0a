/*
 * Gson-mapped product entry of a search suggestion; id, name and image stay null when absent.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

data class SearchSuggestionProductDto(
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("image")
    val image: String? = null
)
