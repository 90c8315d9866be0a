/*
 * Holds a client's cart as parsed JSON: a list of vendor entries plus an overall sum, a weight and
 * a PriceDto for display.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

class CartDto(
    @SerializedName("client") val client: String? = null,
    @SerializedName("vendors") val vendors: List<CartVendorDto>? = null,
    @SerializedName("summa") val summa: Float? = null,
    @SerializedName("weight") val weight: Float? = null,
    @SerializedName("displaySumma") val displaySumma: PriceDto? = null,
)
