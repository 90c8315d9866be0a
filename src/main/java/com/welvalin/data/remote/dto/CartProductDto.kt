/*
 * One product line of the cart as Gson reads it, with the nested offer, unit, price and meta
 * objects taken as their own DTOs.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "summa" lands in sum. Stock is typed Any?, so Gson fills it with whatever shape
 * arrives: a Double for a number, a String, a Boolean, or a map or list for an object or array.
 * Code reading it must check its type first.
 */
class CartProductDto(
    @SerializedName("_id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("image") val image: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("productCode") val productCode: String? = null,
    @SerializedName("stock") val stock: Any? = null,
    @SerializedName("count") val count: Float? = null,
    @SerializedName("defaultPrice") val defaultPrice: Float? = null,
    @SerializedName("summa") val sum: Float? = null,
    @SerializedName("weight") val weight: Float? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("offer") val offer: ProductOfferDto? = null,
    @SerializedName("isGift") val isGift: Boolean? = null,
    @SerializedName("hit") val hit: Boolean? = null,
    @SerializedName("currentUnit") val currentUnit: CartProductCurrentUnitDto? = null,
    @SerializedName("displayDefaultPrice") val displayDefaultPrice: PriceDto? = null,
    @SerializedName("displayPrice") val displayPrice: PriceDto? = null,
    @SerializedName("meta") val meta: ProductMetaDto? = null
)
