/*
 * Gson model of a sender; the "client" key fills clientId.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

data class InvoiceRequestSenderDto(
    @SerializedName("client")
    val clientId: String?
)
