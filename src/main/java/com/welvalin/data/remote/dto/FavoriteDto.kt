/*
 * Gson model of a favorite, pairing nullable product and user keys.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

data class FavoriteDto(
    @SerializedName("product")
    val product: String? = null,
    @SerializedName("user")
    val user: String? = null
)
