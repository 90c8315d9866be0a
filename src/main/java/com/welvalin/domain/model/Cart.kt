/*
 * Describes a cart's vendors and totals, and converts cart product and unit records into the
 * catalog's Product and ProductCurrentUnit models.
 */
package com.welvalin.domain.model

import com.welvalin.utils.extensions.orZero

data class Cart(
    val client: String,
    val vendors: List<CartVendor>,
    val summa: Float,
    val weight: Float,
    val displaySumma: Price
)

/**
 * Copies every field as is, without the fallbacks that toProduct applies.
 */
fun CartProductCurrentUnit.toProductCurrentUnit() = ProductCurrentUnit(
    default = default,
    name = name,
    shortName = shortName,
    capacity = capacity,
    kvant = kvant,
)

/**
 * Fills catalog fields the cart lacks with empty or neutral values and rebuilds the unit. An empty
 * name or shortName takes the offer's unit, or "" if there is none. A non-empty shortName is the
 * default only when it equals that unit. A capacity whose orZero is 0f becomes 1f, and such a
 * kvant takes the offer's kvant. For example, capacity 0, kvant 0 and offer kvant 5 give capacity
 * 1 and kvant 5.
 */
fun CartProduct.toProduct() = Product(
    id = id,
    name = name,
    description = "",
    slug = slug,
    brand = "",
    producer = null,
    age = 0,
    country = "",
    images = listOf(image),
    code = code,
    isLocked = false,
    meta = meta,
    properties = listOf(),
    status = ProductStatus(false, false, null, null),
    categories = emptyList(),
    rating = null,
    productCode = productCode,
    vendor = "",
    branches = null,
    isActive = true,
    isEnabled = true,
    isFavorite = false,
    isHit = isHit,
    stock = null,
    certs = listOf(),
    summa = sum,
    currentUnit = ProductCurrentUnit(
        default = if (currentUnit.shortName.isNotEmpty()) currentUnit.shortName == offer?.unit else true,
        name = currentUnit.name.ifEmpty { offer?.unit ?: "" },
        shortName = currentUnit.shortName.ifEmpty { offer?.unit ?: "" },
        capacity = if (currentUnit.capacity.orZero() == 0f) 1f else currentUnit.capacity,
        kvant = if (currentUnit.kvant.orZero() == 0f) offer?.kvant.orZero() else currentUnit.kvant
    ),
    count = count,
    isGift = isGift,
    offer = offer,
)
