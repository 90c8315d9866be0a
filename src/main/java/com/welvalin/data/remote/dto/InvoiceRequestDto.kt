/*
 * Gson model of an invoice request with nested sender, recipient and response objects.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Only state is declared non-null; subject and state stay raw strings for a later enum lookup.
 */
data class InvoiceRequestDto(
    @SerializedName("_id")
    val id: String?,
    @SerializedName("sender")
    val sender: InvoiceRequestSenderDto?,
    @SerializedName("recipient")
    val recipient: InvoiceRequestRecipientDto?,
    @SerializedName("subject")
    val subject: String?,
    @SerializedName("state")
    val state: String,
    @SerializedName("response")
    val response: InvoiceRequestResponseDto?
)
