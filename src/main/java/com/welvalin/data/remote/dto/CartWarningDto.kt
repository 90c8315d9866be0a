/*
 * Title and message of one warning in CartVendorDto's warnings list.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

class CartWarningDto(
    @SerializedName("title") val title: String? = null,
    @SerializedName("message") val message: String? = null
)
