/*
 * Gson reads one packaging option of an offer from JSON, and each field defaults to null when its
 * key is missing.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

class ProductPackageDto(
        @SerializedName("name") val name: String? = null,
        @SerializedName("shortName") val shortName: String? = null,
        @SerializedName("capacity") val capacity: Float? = null,
        @SerializedName("kvant") val kvant: Float? = null
)
