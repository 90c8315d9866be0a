/*
 * Gson-mapped visit in which the JSON key uuid fills id, alongside a client id.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

data class AgentVisitDto(
    @SerializedName("uuid")
    val id: String?,
    @SerializedName("clientId")
    val clientId: String?
)
