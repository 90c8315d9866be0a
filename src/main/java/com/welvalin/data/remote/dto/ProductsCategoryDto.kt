/*
 * Gson reads one category and maps the JSON key _id to id. As a data class, two instances are
 * equal when all five fields match.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

data class ProductsCategoryDto(
        @SerializedName("_id") val id: String? = null,
        @SerializedName("name") val name: String? = null,
        @SerializedName("slug") val slug: String? = null,
        @SerializedName("score") val score: Float? = null,
        @SerializedName("activeProducts") val activeProducts: Int? = null
)
