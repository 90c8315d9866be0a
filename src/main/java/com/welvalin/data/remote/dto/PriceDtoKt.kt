/*
 * Maps the network price DTO onto the domain Price model.
 */
@file:JvmName("PriceDtoKt")

package com.welvalin.data.remote.dto

import com.welvalin.domain.model.Price
import com.welvalin.utils.extensions.orZero

/**
 * Works on a null receiver too: each missing field falls back to an empty string, or through
 * orZero for value.
 */
fun PriceDto?.toPrice() : Price {
    return Price(
        code = this?.code.orEmpty(),
        display = this?.display.orEmpty(),
        value = this?.value.orZero()
    )
}
