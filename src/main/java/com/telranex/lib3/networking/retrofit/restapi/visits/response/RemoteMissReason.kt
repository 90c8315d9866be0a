/*
 * Gson model of a reason entry with id, type, value, sorter and optional titles. Gson ignores
 * Kotlin nullability, so missing non-null keys still arrive as null.
 */
package com.telranex.lib3.networking.retrofit.restapi.visits.response

import com.google.gson.annotations.SerializedName

data class RemoteMissReason(
    @SerializedName("id")
    val id: Int,
    @SerializedName("type")
    val type: String,
    @SerializedName("value")
    val value: String,
    @SerializedName("sorter")
    val sorter: Int,
    @SerializedName("title")
    val title: String?,
    @SerializedName("title_en")
    val titleEng: String?,
)
