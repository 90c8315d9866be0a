/*
 * Holds a page of post messages read from JSON by Gson, with paging counts beside the items list.
 * All fields are nullable and null by default; toPromise turns this into the domain Promise.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

class PromiseDto(
    @SerializedName("total")
    val total: Int? = null,
    @SerializedName("offset")
    val offset: Int? = null,
    @SerializedName("totalPages")
    val totalPages: Int? = null,
    @SerializedName("limit")
    val limit: Int? = null,
    @SerializedName("pageSize")
    val pageSize: Int? = null,
    @SerializedName("currentPage")
    val currentPage: Int? = null,
    @SerializedName("items")
    val items: List<PostMessageDto>? = null
)
