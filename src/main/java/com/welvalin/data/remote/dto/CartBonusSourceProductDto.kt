/*
 * Describes a product line referenced by a cart bonus.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Only summa is non-nullable, so Gson leaves a missing summa at 0.
 */
class CartBonusSourceProductDto(
    @SerializedName("product") val product: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("count") val count: Float? = null,
    @SerializedName("summa") val sum: Float,
    @SerializedName("capacity") val capacity: Float? = null,
)
