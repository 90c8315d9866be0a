/*
 * Pairs a full product with a fractional count inside a cart bonus.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

class CartBonusProductDto(
    @SerializedName("product") val product: ProductDto? = null,
    @SerializedName("count") val count: Float? = null,
)
