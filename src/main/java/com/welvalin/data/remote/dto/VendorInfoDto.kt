/*
 * Gson envelope pairing a vendor with the client's status there; toVendorInfo consumes it.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

class VendorInfoDto(
    @SerializedName("vendor") val vendor: VendorDto?,
    @SerializedName("client") val client: VendorClientDto?,
)
