/*
 * Gson model holding the order number attached to a cashback event.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

class CashbackEvenOrderDto(
    @SerializedName("number")
    val number: String?,
)
