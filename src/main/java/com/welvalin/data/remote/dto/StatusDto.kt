/*
 * Gson-mapped status reply, read from the capitalised "Status" and "Error" JSON keys.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

class StatusDto(
    @SerializedName("Status") val status: Int? = null,
    @SerializedName("Error") val error: String? = null
)
