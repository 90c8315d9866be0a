/*
 * Gson model of one catalog filter; data stays a raw List<Any> whose element type depends on the
 * type string.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

data class CatalogFilterDto(
    @SerializedName("data")
    val data: List<Any>? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("sort")
    val sort: Int? = null,
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("name")
    val name: String? = null,
)
