/*
 * Gson model of a recipient; the "vendor" key fills vendorSlug.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

data class InvoiceRequestRecipientDto(
    @SerializedName("vendor")
    val vendorSlug: String?,
    @SerializedName("branch")
    val branch: String?
)
