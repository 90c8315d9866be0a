/*
 * Wraps a single nullable ts value read from the JSON key ts.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

class RawDateDto(
    @SerializedName("ts")
    val ts: Long? = null
)
