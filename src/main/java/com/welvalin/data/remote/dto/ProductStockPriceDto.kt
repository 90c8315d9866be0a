/*
 * Holds one typed price entry from a stock's prices list, with the amount kept as a Double.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

data class ProductStockPriceDto(
    @SerializedName("type") val type: String,
    @SerializedName("price") val price: Double
)
