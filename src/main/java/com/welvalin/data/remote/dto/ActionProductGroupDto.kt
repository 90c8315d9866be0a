/*
 * Gson-mapped group record holding an id, a count and a sum; each field is nullable and defaults
 * to null.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

class ActionProductGroupDto(
    @SerializedName("_id")
    val id: String? = null,
    @SerializedName("count")
    val count: Int? = null,
    @SerializedName("summa")
    val summa: Float? = null
)
