/*
 * Gson target for a price object; any key missing from the JSON leaves its property null.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

class PriceDto(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("display")
    val display: String? = null,
    @SerializedName("value")
    val value: Float? = null
)
