/*
 * Turns a possibly null location DTO into a domain TypedLocation, using empty values for anything
 * missing.
 */
package com.welvalin.data.remote.dto

import com.welvalin.domain.model.TypedLocation

fun TypedLocationDto?.toTypedLocation(): TypedLocation =
    TypedLocation(
        type = this?.type.orEmpty(),
        coordinates = this?.coordinates.orEmpty()
    )
