/*
 * Gson models of an order as the API returns it. Every field is nullable and defaults to null, so
 * a key absent from the JSON stays null until OrderDtoKt replaces it with a domain default.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * The client and vendor come from the short JSON keys C and V. createdAt and updatedAt are typed
 * Any? so that whatever JSON value arrives is kept and left for getDate to interpret.
 */
data class OrderDto(
    @SerializedName("_id") val id: String? = null,
    @SerializedName("number") val number: String? = null,
    @SerializedName("C") val client: OrderClientDto? = null,
    @SerializedName("state") val state: String? = null,
    @SerializedName("deliveryDate") val deliveryDate: String? = null,
    @SerializedName("pickup") val pickup: Boolean? = null,
    @SerializedName("createdAt") val createdAt: Any? = null,
    @SerializedName("updatedAt") val updatedAt: Any? = null,
    @SerializedName("currency") val currency: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("history") val history: List<OrderHistoryDto>? = null,
    @SerializedName("V") val vendor: OrderVendorDto? = null,
    @SerializedName("total") val total: Float? = null,
)
