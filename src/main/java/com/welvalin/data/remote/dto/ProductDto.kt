/*
 * Holds one product record as Gson reads it from a JSON object, with each JSON key bound to a
 * property through its serialized name, so the server's "_id" key lands in id.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, and absent keys
 * stay null rather than failing the parse. Fields typed Any (producer, rating, branches) take
 * whatever JSON shape arrives, so callers must check their runtime type before use.
 */
data class ProductDto(
    @SerializedName("_id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("description") val description: String? = null,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("brand") val brand: String? = null,
    @SerializedName("producer") val producer: Any? = null,
    @SerializedName("age") val age: Int? = null,
    @SerializedName("country") val country: String? = null,
    @SerializedName("images") val images: List<String>? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("locked") val locked: Boolean? = null,
    @SerializedName("meta") val meta: ProductMetaDto? = null,
    @SerializedName("properties") val properties: List<ProductPropertyDto>? = null,
    @SerializedName("status") val status: ProductStatusDto? = null,
    @SerializedName("categories") val categories: List<String>? = null,
    @SerializedName("rating") val rating: Any? = null,
    @SerializedName("productCode") val productCode: String? = null,
    @SerializedName("vendor") val vendor: String? = null,
    @SerializedName("branches") val branches: Any? = null,
    @SerializedName("active") val active: Boolean? = null,
    @SerializedName("offer") val offer: ProductOfferDto? = null,
    @SerializedName("enabled") val enabled: Boolean? = null,
    @SerializedName("favorites") val favorites: Boolean? = null,
    @SerializedName("hit") val hit: Boolean? = null,
    @SerializedName("certs") val certs: List<ProductCertDto>? = null,
    @SerializedName("stock") val stock: ProductStockDto? = null,
)
