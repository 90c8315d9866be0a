/*
 * Per-vendor section of the cart: vendor identity, minimum and current order totals, weight,
 * validity, cars and warnings.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * The "summa" and "minSumma" keys are renamed sum and minSum, while timeX, pickupTimeX and
 * timezone stay raw strings with no parsing here.
 */
class CartVendorDto(
    @SerializedName("_id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("phone") val phone: String? = null,
    @SerializedName("slug") val slug: String? = null,
    @SerializedName("logo") val logo: String? = null,
    @SerializedName("minSumma") val minSum: Float? = null,
    @SerializedName("timeX") val timeX: String? = null,
    @SerializedName("pickupTimeX") val pickupTimeX: String? = null,
    @SerializedName("timezone") val timezone: String? = null,
    @SerializedName("summa") val sum: Float? = null,
    @SerializedName("weight") val weight: Float? = null,
    @SerializedName("valid") val valid: Boolean? = null,
    @SerializedName("cars") val cars: List<CarDto>? = null,
    @SerializedName("warnings") val warnings: List<CartWarningDto>? = null
)
