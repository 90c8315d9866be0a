/*
 * Gson model for a user's name and phone, each nullable when missing.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

data class UserProfileDto(
    @SerializedName("name") val name: String?,
    @SerializedName("phone") val phone: String?,
)
