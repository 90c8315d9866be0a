/*
 * Gson-mapped search suggestion category; every field is nullable and defaults to null when
 * absent.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

data class SearchSuggestionCategoryDto(
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("slug")
    val slug: String? = null
)
