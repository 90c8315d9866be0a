/*
 * Describes a template as read by Gson: identifier, name, client, vendor and its rows.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * id and vendor are typed Any?, so Gson stores whatever JSON shape arrives for them.
 */
data class TemplateDto(
    @SerializedName("_id") val id: Any? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("client") val client: String? = null,
    @SerializedName("vendor") val vendor: Any? = null,
    @SerializedName("rows") val rows: List<TemplateRowDto>? = null,
)
