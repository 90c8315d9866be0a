/*
 * Holds a named cart entry as Gson parses it, carrying its products, sums, weight, validity flag,
 * rules, bonuses, delivery dates and display price.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * Unlike the numeric minSum, pickupMinSumma arrives as a String; several property names differ
 * from their JSON keys, so renaming a key means editing only its SerializedName.
 */
class CarDto(
    @SerializedName("_id") val id: String? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("minSumma") val minSum: Float? = null,
    @SerializedName("schedule") val schedule: Int? = null,
    @SerializedName("summa") val sum: Float? = null,
    @SerializedName("weight") val weight: Float? = null,
    @SerializedName("valid") val valid: Boolean? = null,
    @SerializedName("products") val products: List<CartProductDto>? = null,
    @SerializedName("rules") val rules: List<CartRulesDto>? = null,
    @SerializedName("bonus") val bonus: List<CartBonusDto>? = null,
    @SerializedName("deliveryDates") val deliveryDates: DeliveryDatesDto? = null,
    @SerializedName("displaySumma") val displaySumma: PriceDto? = null,
    @SerializedName("pickupMinSumma") val pickupMinSumma: String? = null,
    @SerializedName("hasFgis_MT") val isCarHaveTrueSignProduct: Boolean? = null,
)
