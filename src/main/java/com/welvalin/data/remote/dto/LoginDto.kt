/*
 * Gson model of a login response that carries either the id, token and expiry or an error reason
 * and code, with every field defaulting to null.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

class LoginDto(
    @SerializedName("id") val id: String? = null,
    @SerializedName("token") val token: String? = null,
    @SerializedName("tokenExpires") val tokenExpires: DateDto? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("errorReason") val errorReason: String? = null,
    @SerializedName("errorCode") val errorCode: Int? = null
)
