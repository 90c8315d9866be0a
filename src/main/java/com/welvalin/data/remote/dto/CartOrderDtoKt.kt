/*
 * Converts order DTOs into domain models and replaces every missing string with an empty one, so
 * the domain CartOrder holds no nulls.
 */
@file:JvmName("CartOrderDtoKt")

package com.welvalin.data.remote.dto

import com.welvalin.domain.model.CartOrder
import com.welvalin.domain.model.CartOrderVendor
import com.welvalin.utils.extensions.orFalse

/**
 * This can be called on a null vendor, and each field then becomes an empty string.
 */
fun CartOrderVendorDto?.toCartOrderVendor(): CartOrderVendor =
    CartOrderVendor(
        slug = this?.slug.orEmpty(),
        name = this?.name.orEmpty(),
        phone = this?.phone.orEmpty()
    )

fun CartOrderDto.toCartOrder(): CartOrder =
    CartOrder(
        error = error.orEmpty(),
        reason = reason.orEmpty(),
        id = id.orEmpty(),
        number = number.orEmpty(),
        isFirstOrder = isFirstOrder.orFalse(),
        vendor = vendor.toCartOrderVendor()
    )
