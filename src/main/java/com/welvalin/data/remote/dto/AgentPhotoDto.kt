/*
 * Gson-mapped record of a photo tied to a user, a client and a visit; every field is nullable.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

data class AgentPhotoDto(
    @SerializedName("userId")
    val userId: String?,
    @SerializedName("clientId")
    val clientId: String?,
    @SerializedName("visitId")
    val visitId: String?,
    @SerializedName("photo")
    val photo: String?
)
