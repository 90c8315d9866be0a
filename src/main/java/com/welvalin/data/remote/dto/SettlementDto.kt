/*
 * Gson-mapped settlement record whose amount sits in the key/value properties list; updatedAt is
 * left untyped.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

data class SettlementDto(
    @SerializedName("branch") val branch: String?,
    @SerializedName("client") val client: String?,
    @SerializedName("vendor") val vendor: String?,
    @SerializedName("properties") val properties: List<SettlementPropertyDto>?,
    @SerializedName("updatedAt") val updatedAt: Any?
)
