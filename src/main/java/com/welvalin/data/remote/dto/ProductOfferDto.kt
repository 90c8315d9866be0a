/*
 * Gson fills one offer from JSON, nesting the property, package, action, price, transit and
 * cashback objects defined alongside it. Every field is nullable with a null default, so a partial
 * response still deserializes and readers must null-check each value.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Fields typed Any, such as stock, client and expirationDate, take whatever Gson builds from the
 * JSON: a map for an object, a list for an array and a Double for any number. The JSON key
 * cashback lands in cashBack.
 */
class ProductOfferDto(
        @SerializedName("vendor") val vendor: String? = null,
        @SerializedName("product") val product: String? = null,
        @SerializedName("active") val active: Boolean? = null,
        @SerializedName("code") val code: String? = null,
        @SerializedName("kvant") val kvant: Float? = null,
        @SerializedName("nds") val nds: Int? = null,
        @SerializedName("stock") val stock: Any? = null,
        @SerializedName("properties") val properties: List<ProductPropertyDto>? = null,
        @SerializedName("productType") val productType: String? = null,
        @SerializedName("unit") val unit: String? = null,
        @SerializedName("weight") val weight: Float? = null,
        @SerializedName("packages") val packages: List<ProductPackageDto>? = null,
        @SerializedName("client") val client: Any? = null,
        @SerializedName("defaultPrice") val defaultPrice: Float? = null,
        @SerializedName("price") val price: Float? = null,
        @SerializedName("branch") val branch: String? = null,
        @SerializedName("brand") val brand: String? = null,
        @SerializedName("productCode") val productCode: String? = null,
        @SerializedName("action") val action: ProductActionDto? = null,
        @SerializedName("displayDefaultPrice") val displayDefaultPrice: PriceDto? = null,
        @SerializedName("displayPrice") val displayPrice: PriceDto? = null,
        @SerializedName("transit") val transit: ProductTransitDto? = null,
        @SerializedName("cashback") val cashBack: ProductCashbackDto? = null,
        @SerializedName("expirationDate") val expirationDate: Any? = null
)
