/*
 * Gson maps a product's meta JSON object onto nullable fields, and any key absent from the payload
 * keeps its null default.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

class ProductMetaDto(
        @SerializedName("unit") val unit: String? = null,
        @SerializedName("weight") val weight: Float? = null,
        @SerializedName("type") val type: Any? = null,
        @SerializedName("mercury") val mercury: Any? = null,
        @SerializedName("fgis_mt") val isTrueSign: Boolean? = null
)
