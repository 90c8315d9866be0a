/*
 * Gson model of an invoice request response's type and href.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

data class InvoiceRequestResponseDto(
    @SerializedName("type")
    val type: String?,
    @SerializedName("href")
    val href: String?
)
