/*
 * Holds one entry with key, value, type, title and description as read from JSON by Gson; every
 * field is nullable and defaults to null.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

class PublicPhoneDto(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("description")
    val description: String? = null,
)
