/*
 * Gson reads a product's status flags and update stamps, and updatedAt and updatedBy are untyped
 * so they keep whatever JSON shape arrives.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

class ProductStatusDto(
        @SerializedName("active") val active: Boolean? = null,
        @SerializedName("approved") val approved: Boolean? = null,
        @SerializedName("updatedAt") val updatedAt: Any? = null,
        @SerializedName("updatedBy") val updatedBy: Any? = null
)
