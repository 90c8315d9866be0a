/*
 * Gson model of one template row as received; every field is nullable with a null default, so
 * absent keys stay null until toTemplateRow fills them.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "summa" maps to sum and "images" to imageUrls.
 */
data class TemplateRowDto(
    @SerializedName("product") val product: String? = null,
    @SerializedName("price") val price: Float? = null,
    @SerializedName("count") val count: Float? = null,
    @SerializedName("summa") val sum: Float? = null,
    @SerializedName("weight") val weight: Float? = null,
    @SerializedName("unit") val unit: String? = null,
    @SerializedName("productCode") val productCode: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("images") val imageUrls: List<String>? = null,
    @SerializedName("meta") val meta: ProductMetaDto? = null,
    @SerializedName("categories") val categories: List<String>? = null
)
