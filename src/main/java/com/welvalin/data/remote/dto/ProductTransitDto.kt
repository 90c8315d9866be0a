/*
 * Gson reads transit data, keeping the date as a raw string next to an integer count.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

class ProductTransitDto(
        @SerializedName("date") val date: String? = null,
        @SerializedName("count") val count: Int? = null
)
