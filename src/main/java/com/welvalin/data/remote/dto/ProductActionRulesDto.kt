/*
 * Gson model of an action's rules: product code, count and sum thresholds, price, discount, gifts,
 * restrictions and display price.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * count is Double, while summa, price and discount are Float. The untyped gifts list gets Gson's
 * default objects, maps for JSON objects.
 */
class ProductActionRulesDto(
    @SerializedName("productCode")
    val productCode: String? = null,
    @SerializedName("count")
    val count: Double? = null,
    @SerializedName("summa")
    val summa: Float? = null,
    @SerializedName("price")
    val price: Float? = null,
    @SerializedName("gifts")
    val gifts: List<Any?>? = null,
    @SerializedName("discount")
    val discount: Float? = null,
    @SerializedName("restrictions")
    val restrictions: ProductActionRulesRestrictionsDto? = null,
    @SerializedName("displayPrice")
    val displayPrice: PriceDto? = null
)
