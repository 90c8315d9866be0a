/*
 * Holds one cart line as Gson reads it. Every field is nullable, so a JSON key that is absent
 * arrives as null.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

data class CartItemDto(
    @SerializedName("product") val product: String?,
    @SerializedName("meta") val meta: ProductPackageDto?,
    @SerializedName("vendor") val vendor: String?,
    @SerializedName("count") val count: Float?,
    @SerializedName("client") val client: String?,
)
