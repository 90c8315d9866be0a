/*
 * One key/value property of a settlement; its value stays untyped until cast.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

class SettlementPropertyDto(
    @SerializedName("key") val key: String? = null,
    @SerializedName("value") val value: Any? = null
)
