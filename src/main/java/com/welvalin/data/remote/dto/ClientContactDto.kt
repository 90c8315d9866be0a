/*
 * Holds one client contact as parsed by Gson; each field may be null.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

data class ClientContactDto(
        @SerializedName("fio") val fio: String?,
        @SerializedName("phone") val phone: String?,
        @SerializedName("email") val email: String?
)
