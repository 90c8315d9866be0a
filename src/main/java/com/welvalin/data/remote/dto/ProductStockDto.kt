/*
 * Wraps a price list whose type is non-null and has no default, unlike the nullable offer DTOs.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

data class ProductStockDto(
    @SerializedName("prices") val prices: List<ProductStockPriceDto>
)
