/*
 * Vendor reference inside an order, read from the JSON key V.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

data class OrderVendorDto(
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("name") val name: String? = null,
)
