/*
 * Gson model of a client's standing with a vendor, with every field nullable; toClientInfo turns
 * absent lists into empty ones.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

data class VendorClientDto(
    @SerializedName("managers") val managers: List<String>?,
    @SerializedName("warnings") val warnings: List<VendorWarningDto>?,
    @SerializedName("stop") val stop: Boolean?,
    @SerializedName("debt") val debt: Double?,
)
