/*
 * Carries a forwarder's code, name and phone from an invoice's JSON, and each of them may be null.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

data class DetailedOrderForwarderDto(
    @SerializedName("code") val code: String?,
    @SerializedName("name") val name: String?,
    @SerializedName("phone") val phone: String?,
)
