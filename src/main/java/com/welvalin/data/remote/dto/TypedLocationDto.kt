/*
 * Gson model of a location: a type string plus a coordinate list.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

class TypedLocationDto(
    @SerializedName("type") val type: String? = null,
    @SerializedName("coordinates") val coordinates: List<Double>? = null
)
