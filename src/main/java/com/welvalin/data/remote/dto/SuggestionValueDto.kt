/*
 * Wraps one suggestion: its display value, an unrestricted value and the nested address data.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

data class SuggestionValueDto(
    @SerializedName("value") val value: String = "",
    @SerializedName("unrestricted_value") val unrestrictedValue: String? = null,
    @SerializedName("data") val data: SuggestionDataDto? = null,
)
