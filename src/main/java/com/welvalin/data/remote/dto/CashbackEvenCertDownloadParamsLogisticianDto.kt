/*
 * Innermost download level: the "URL" and "Pin" strings, both nullable.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

class CashbackEvenCertDownloadParamsLogisticianDto(
    @SerializedName("URL") val url: String?,
    @SerializedName("Pin") val pin: String?
)
