/*
 * Gson model for per-channel notification settings; either channel is null when the JSON omits it.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

data class UserNotificationsDto(
    @SerializedName("application") val application: UserNotificationsStatusDto?,
    @SerializedName("email") val email: UserNotificationsStatusDto?,
)
