/*
 * Holds a category listing from JSON as a total count plus the items, each null when its key is
 * absent.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

data class ProductsCategoriesDto(
        @SerializedName("total") val total: Int? = null,
        @SerializedName("items") val items: List<ProductsCategoryDto>? = null
)
