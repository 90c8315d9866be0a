/*
 * Outer wrapper of a certificate's download data, under the "OrderDownloadParams" key.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

class CashbackEvenCertDownloadDto(
    @SerializedName("OrderDownloadParams") val params: CashbackEvenCertDownloadParamsDto?
)
