/*
 * Gson model of one user email; toUser reads only the address.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

data class UserEmailDto(
    @SerializedName("address") val address: String?,
    @SerializedName("verified") val verified: Boolean?
)
