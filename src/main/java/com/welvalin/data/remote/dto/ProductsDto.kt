/*
 * Holds one page of products as read from JSON by Gson, each field bound to the key named in its
 * SerializedName. Every field is nullable and defaults to null, so a missing key leaves it null.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

data class ProductsDto(
    @SerializedName("items")
    val items: List<ProductDto>? = null,
    @SerializedName("total")
    val total: Int? = null,
    @SerializedName("totalPages")
    val totalPages: Int? = null,
    @SerializedName("currentPage")
    val currentPage: Int? = null,
    @SerializedName("pageSize")
    val pageSize: Int? = null,
    @SerializedName("limit")
    val limit: Int? = null,
    @SerializedName("offset")
    val offset: Int? = null,
    @SerializedName("categories")
    val categories: ProductsCategoriesDto? = null
)
