/*
 * Holds one banner as Gson parses it, with each field bound to its JSON key by SerializedName.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable and default to null; the date fields are typed Any and become dates only
 * in toBanner.
 */
class BannerDto(
    @SerializedName("_id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("image") val imageUrl: String? = null,
    @SerializedName("active") val active: Boolean? = null,
    @SerializedName("branches") val branches: List<String>? = null,
    @SerializedName("dateFrom") val dateFrom: Any? = null,
    @SerializedName("dateTo") val dateTo: Any? = null,
    @SerializedName("createdBy") val createdBy: String? = null,
    @SerializedName("createdAt") val createdAt: Any? = null,
    @SerializedName("href") val href: String? = null,
    @SerializedName("clientTypes") val clientTypes: List<String>? = null,
)
