/*
 * Gson model of an issue as received. Every field is nullable, and toIssue replaces nulls with
 * empty values while parsing the untyped date fields with the short format.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

data class IssueDto(
    @SerializedName("client") val client: String?,
    @SerializedName("dateFrom") val dateFrom: Any?,
    @SerializedName("dateTo") val dateTo: Any?,
    @SerializedName("prize") val prize: Int?,
    @SerializedName("source") val source: String?,
    @SerializedName("state") val state: String?,
    @SerializedName("text") val text: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("images") val images: List<String?>?,
    @SerializedName("visitId") val visitId: String?
)
