/*
 * Holds one cart bonus as parsed JSON.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * sourceProducts and items use different DTOs: the first refers to products by String, the second
 * carries full ProductDto objects.
 */
class CartBonusDto(
    @SerializedName("action") val action: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("sourceProducts") val sourceProducts: List<CartBonusSourceProductDto>? = null,
    @SerializedName("items") val items: List<CartBonusProductDto>? = null,
)
