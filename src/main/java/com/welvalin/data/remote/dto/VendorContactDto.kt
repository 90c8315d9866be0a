/*
 * Vendor address and phone from JSON; toVendor copies both onto Vendor, empty when absent.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

data class VendorContactDto(
    @SerializedName("address") val address: String? = null,
    @SerializedName("phone") val phone: String? = null
)
