/*
 * Gson model of a cashback entry on a product. The JSON key "cashback" fills the property
 * cashBack.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

class ProductCashbackDto(
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("global")
    val global: Boolean? = null,
    @SerializedName("cashback")
    val cashBack: Float? = null
)
