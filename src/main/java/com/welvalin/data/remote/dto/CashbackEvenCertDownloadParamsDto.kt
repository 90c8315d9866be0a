/*
 * Second level of the download nesting, read from the capitalized "Logisticians" key.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

class CashbackEvenCertDownloadParamsDto(
    @SerializedName("Logisticians") val logisticians: CashbackEvenCertDownloadParamsLogisticiansDto?
)
