/*
 * Converts suggestion DTOs into domain models and replaces each null with a default, so the domain
 * types get non-null values. The public list extension calls the per-item mapper, which then maps
 * the nested data.
 */
package com.welvalin.data.remote.dto

import com.welvalin.domain.model.SuggestionData
import com.welvalin.domain.model.SuggestionValue
import com.welvalin.utils.extensions.orZero

/**
 * A null list gives an empty list, and the items keep their order.
 */
fun List<SuggestionValueDto>?.toSuggestionValues(): List<SuggestionValue> =
    this?.map { it.toSuggestionValue() } ?: emptyList()

/**
 * A null unrestrictedValue becomes an empty string, and value is passed through unchanged.
 */
private fun SuggestionValueDto.toSuggestionValue() = SuggestionValue(
    value = value,
    unrestrictedValue = unrestrictedValue.orEmpty(),
    data = data.toSuggestionData(),
)

/**
 * The receiver may be null: every text field then becomes empty, and the coordinates go through
 * orZero.
 */
private fun SuggestionDataDto?.toSuggestionData() = SuggestionData(
    country = this?.country.orEmpty(),
    regionWithType = this?.regionWithType.orEmpty(),
    areaWithType = this?.areaWithType.orEmpty(),
    cityWithType = this?.cityWithType.orEmpty(),
    city = this?.city.orEmpty(),
    settlementWithType = this?.settlementWithType.orEmpty(),
    streetWithType = this?.streetWithType.orEmpty(),
    house = this?.house.orEmpty(),
    houseType = this?.houseType.orEmpty(),
    block = this?.block.orEmpty(),
    blockType = this?.blockType.orEmpty(),
    apartment = this?.apartment.orEmpty(),
    code = this?.code.orEmpty(),
    postalCode = this?.postalCode.orEmpty(),
    taxOffice = this?.taxOffice.orEmpty(),
    geoLat = this?.geoLat.orZero(),
    geoLon = this?.geoLon.orZero(),
)
