/*
 * One entry of an order's history, with its date wrapped in a DateDto that toOrderHistory unwraps.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

data class OrderHistoryDto(
    @SerializedName("date") val date: DateDto? = null,
    @SerializedName("action") val action: String? = null,
    @SerializedName("user") val user: String? = null,
)
