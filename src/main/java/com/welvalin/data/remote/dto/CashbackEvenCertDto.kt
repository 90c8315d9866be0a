/*
 * A cashback certificate; unlike the cart DTOs, its "summa" keeps the name summa and is a Double.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

class CashbackEvenCertDto(
    @SerializedName("_id") val id: String?,
    @SerializedName("summa") val summa: Double?,
    @SerializedName("name") val name: String?,
    @SerializedName("download") val download: CashbackEvenCertDownloadDto?
)
