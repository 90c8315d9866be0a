/*
 * Holds the address parts and coordinates of one suggestion, read by Gson from the JSON keys named
 * in the annotations. Every field is nullable with a null default, so a key missing from the
 * response leaves null instead of failing. The mapper in SuggestionValueDtoKt turns those nulls
 * into empty strings or orZero results.
 */
package com.welvalin.data.remote.dto

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "flat" is read into apartment, while house and code have no annotation and are read
 * under their own property names.
 */
data class SuggestionDataDto(
    @SerializedName("country") val country: String? = null,
    @SerializedName("region_with_type") val regionWithType: String? = null,
    @SerializedName("area_with_type") val areaWithType: String? = null,
    @SerializedName("city_with_type") val cityWithType: String? = null,
    @SerializedName("city") val city: String? = null,
    @SerializedName("settlement_with_type") val settlementWithType: String? = null,
    @SerializedName("street_with_type") val streetWithType: String? = null,
    @SerializedName("house_type") val houseType: String? = null,
    val house: String? = null,
    @SerializedName("block") val block: String? = null,
    @SerializedName("block_type") val blockType: String? = null,
    @SerializedName("flat") val apartment: String? = null,
    val code: String? = null,
    @SerializedName("postal_code") val postalCode: String? = null,
    @SerializedName("tax_office") val taxOffice: String? = null,
    @SerializedName("geo_lat") val geoLat: Double? = null,
    @SerializedName("geo_lon") val geoLon: Double? = null,
)
