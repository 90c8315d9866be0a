/*
 * Unit of measure attached to a cart line, read from the "currentUnit" key of CartProductDto.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so any key may be missing from the JSON.
 */
class CartProductCurrentUnitDto(
    @SerializedName("default") val default: Boolean? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("shortName") val shortName: String? = null,
    @SerializedName("capacity") val capacity: Float? = null,
    @SerializedName("kvant") val kvant: Float? = null,
    @SerializedName("unit") val unit: String? = null,
    @SerializedName("weight") val weight: Float? = null,
    @SerializedName("type") val type: String? = null
)
