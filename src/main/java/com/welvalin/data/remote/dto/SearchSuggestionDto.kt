/*
 * Gson-mapped search suggestion payload with optional category and product lists, either of which
 * may be missing.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

data class SearchSuggestionDto(
    @SerializedName("categories")
    val categories: List<SearchSuggestionCategoryDto>? = null,
    @SerializedName("products")
    val products: List<SearchSuggestionProductDto>? = null
)
