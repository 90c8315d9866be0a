/*
 * Links an invoice number to the car and forwarder objects nested under it in the JSON, and any of
 * these may be null.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

data class DetailedOrderInvoiceDto(
    @SerializedName("number") val number: String?,
    @SerializedName("car") val car: DetailedOrderCarDto?,
    @SerializedName("forwarder") val forwarder: DetailedOrderForwarderDto?,
)
