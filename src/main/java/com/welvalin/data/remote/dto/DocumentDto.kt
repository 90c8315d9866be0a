/*
 * Describes a document record from JSON: its vendor, branch and client, a period given as a list
 * of strings, a nested DateDto creation date, and a file id and url. Every field defaults to null,
 * so an instance can be built with only some fields named.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

class DocumentDto(
    @SerializedName("vendor") val vendor: String? = null,
    @SerializedName("branch") val branch: String? = null,
    @SerializedName("client") val client: String? = null,
    @SerializedName("period") val period: List<String>? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("createdAt") val createdAt: DateDto? = null,
    @SerializedName("fileId") val fileId: String? = null,
    @SerializedName("url") val url: String? = null,
    @SerializedName("fields") val fields: String? = null,
)
