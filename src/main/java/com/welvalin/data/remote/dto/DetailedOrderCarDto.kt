/*
 * Holds a car's code and number as parsed from JSON.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

data class DetailedOrderCarDto(
		@SerializedName("code") val code: String?,
		@SerializedName("number") val number: String?
)
