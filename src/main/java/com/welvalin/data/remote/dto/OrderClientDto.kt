/*
 * Gson model of an order's client, keyed by _id and name.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

data class OrderClientDto(
    @SerializedName("_id") val id: String? = null,
    @SerializedName("name") val name: String? = null
)
