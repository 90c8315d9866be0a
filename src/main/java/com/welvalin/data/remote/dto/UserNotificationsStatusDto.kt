/*
 * Gson wrapper for one channel's flag, which is null when the JSON omits it.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

data class UserNotificationsStatusDto(
    @SerializedName("status") val status: Boolean?,
)
