/*
 * Cart rule from the server; the JSON keys "minSumma" and "summa" map to minSum and sum.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

class CartRulesDto(
    @SerializedName("type") val type: String? = null,
    @SerializedName("minSumma") val minSum: Float? = null,
    @SerializedName("summa") val sum: Float? = null
)
