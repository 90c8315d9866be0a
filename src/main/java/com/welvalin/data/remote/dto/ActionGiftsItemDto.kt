/*
 * Gift entry of an action as parsed by Gson, with each missing field left null.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

class ActionGiftsItemDto(
    @SerializedName("productCode") val productCode: String? = null,
    @SerializedName("count") val count: Int? = null,
    @SerializedName("ratio") val ratio: Float? = null
)
