/*
 * Holds a client's firm code and title as Gson parses them.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

data class ClientFirmDto(
        @SerializedName("code") val code: String?,
        @SerializedName("title") val title: String?
)
