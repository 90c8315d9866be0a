/*
 * Gson model holding the reason text of a cashback event's correction.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

class CashbackEvenCorrectionDto(
    @SerializedName("reason")
    val reason: String?,
)
