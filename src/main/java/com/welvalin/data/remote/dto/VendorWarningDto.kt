/*
 * Gson model of one vendor warning; toVendorWarning turns missing text into empty strings.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

data class VendorWarningDto(
    @SerializedName("title") val title: String?,
    @SerializedName("message") val message: String?,
)
