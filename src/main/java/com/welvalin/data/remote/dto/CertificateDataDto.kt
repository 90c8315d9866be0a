/*
 * Gson model wrapping the text stored under the "__cdata" JSON key.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

class CertificateDataDto(
    @SerializedName("__cdata")
    val data: String?,
)
