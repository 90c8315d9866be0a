/*
 * Holds one suggested address split into parts, from country down to apartment, plus postal and
 * tax-office codes and coordinates; every field is non-null, so absent parts need placeholder
 * values.
 */
package com.welvalin.domain.model

data class SuggestionData(
    val country: String,

    val regionWithType: String,

    val areaWithType: String,

    val cityWithType: String,

    val city: String,

    val settlementWithType: String,

    val streetWithType: String,

    val house: String,

    val houseType: String,

    val block: String,

    val blockType: String,

    val apartment: String,

    val code: String,

    val postalCode: String,

    val taxOffice: String,

    val geoLat: Double,

    val geoLon: Double,
)
