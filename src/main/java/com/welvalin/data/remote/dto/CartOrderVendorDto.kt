/*
 * Vendor summary nested in CartOrderDto; its fields are non-null, unlike the sibling DTOs.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

data class CartOrderVendorDto(
    @SerializedName("slug") val slug: String,
    @SerializedName("name") val name: String,
    @SerializedName("phone") val phone: String
)
