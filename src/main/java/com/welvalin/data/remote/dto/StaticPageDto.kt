/*
 * Gson-mapped static page; every field defaults to null, and only slug is mutable.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

class StaticPageDto(
    @SerializedName("_id") val id: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("slug") var slug: String? = null,
    @SerializedName("content") val content: String? = null
)
