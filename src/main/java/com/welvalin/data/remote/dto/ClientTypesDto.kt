/*
 * Describes one client type entry parsed from JSON; each property is nullable and defaults to
 * null.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

class ClientTypesDto(
    @SerializedName("key") val key: String? = null,
    @SerializedName("value") val value: List<String>? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("description") val description: String? = null
)
