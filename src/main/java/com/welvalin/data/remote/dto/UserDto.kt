/*
 * Gson model of a user as received; every field is nullable without a default, and toUser derives
 * the domain User from these fields.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

data class UserDto(
    @SerializedName("username") val username: String?,
    @SerializedName("emails") val emails: List<UserEmailDto>?,
    @SerializedName("age") val age: Int?,
    @SerializedName("profile") val profile: UserProfileDto?,
    @SerializedName("notifications") val notifications: UserNotificationsDto?,
    @SerializedName("roles") val roles: List<String>?
)
