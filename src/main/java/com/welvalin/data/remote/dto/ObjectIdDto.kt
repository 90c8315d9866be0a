/*
 * Gson model of an id wrapped under $type and $value keys.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

class ObjectIdDto(
    @SerializedName("\$type") val type: String? = null,
    @SerializedName("\$value") val value: String? = null
)
