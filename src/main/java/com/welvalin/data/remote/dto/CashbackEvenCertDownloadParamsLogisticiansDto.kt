/*
 * Third level of the nesting, holding one object under "Logistician".
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

class CashbackEvenCertDownloadParamsLogisticiansDto(
    @SerializedName("Logistician") val logistician: CashbackEvenCertDownloadParamsLogisticianDto?
)
