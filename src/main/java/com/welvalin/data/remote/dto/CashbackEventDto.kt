/*
 * Gson model of one cashback event, which toCashbackEvent turns into a domain subtype based on its
 * nested objects.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * id and createdAt are typed Any?, so Gson accepts any JSON shape for them; toId and getDate
 * convert them during mapping.
 */
class CashbackEventDto(
    @SerializedName("_id")
    val id: Any?,
    @SerializedName("current")
    val current: Double?,
    @SerializedName("previous")
    val previous: Double?,
    @SerializedName("total")
    val total: Double?,
    @SerializedName("createdAt")
    val createdAt: Any?,
    @SerializedName("user")
    val user: String?,
    @SerializedName("orderId")
    val orderId: String?,
    @SerializedName("order")
    val order: CashbackEvenOrderDto?,
    @SerializedName("cert")
    val cert: CashbackEvenCertDto?,
    @SerializedName("correction")
    val correction: CashbackEvenCorrectionDto?,
)
