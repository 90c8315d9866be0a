/*
 * Server reply to placing a cart order, read by Gson; keys absent from the JSON keep the null
 * defaults, or false for isFirstOrder.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

data class CartOrderDto(
    @SerializedName("error") val error: String? = null,
    @SerializedName("reason") val reason: String? = null,
    @SerializedName("_id") val id: String? = null,
    @SerializedName("number") val number: String? = null,
    @SerializedName("isFirstOrder") val isFirstOrder: Boolean = false,
    @SerializedName("vendor") val vendor: CartOrderVendorDto? = null
)
