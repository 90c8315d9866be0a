/*
 * Carries one client record as Gson parses it; the toClient extensions turn it into the domain
 * Client, replacing each null with a default.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * clientType is Any; the mapper keeps it only when Gson yields a String, else it becomes empty.
 */
data class ClientDto(
        @SerializedName("_id") val id: String?,
        @SerializedName("name") val name: String?,
        @SerializedName("inn") val inn: String?,
        @SerializedName("logisticAddress") val logisticAddress: String?,
        @SerializedName("logisticAddress2") val logisticAddress2: String?,
        @SerializedName("clientType") val clientType: Any?,
        @SerializedName("users") val users: List<String>?,
        @SerializedName("branch") val branch: String?,
        @SerializedName("active") val active: Boolean?,
        @SerializedName("location") val location: TypedLocationDto?,
        @SerializedName("visit") val visit: String?,
        @SerializedName("contacts") val contacts: List<ClientContactDto>?,
        @SerializedName("firms") val firms: List<ClientFirmDto>?
)
