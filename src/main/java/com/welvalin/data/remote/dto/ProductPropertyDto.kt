/*
 * Holds one offer property as a key and an untyped value that Gson builds from the JSON.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

class ProductPropertyDto(
        @SerializedName("key") val key: String? = null,
        @SerializedName("value") val value: Any? = null
)
