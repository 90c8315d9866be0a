package com.welvalin.domain.model

import com.welvalin.utils.extensions.orZero

fun CartProductCurrentUnit.toProductCurrentUnit() = ProductCurrentUnit(
    default = default,
    name = name,
    shortName = shortName,
    capacity = capacity,
    kvant = kvant,
)

/**
 * Fields that CartProduct lacks get empty, false or null placeholders. The unit falls back to the
 * offer. With an empty shortName, offer.unit fills name and shortName and the unit is default;
 * otherwise it is default only when shortName equals offer.unit. Zero or null capacity becomes 1f,
 * and zero or null kvant takes offer.kvant, else 0.
 */
fun CartProduct.toProduct() = Product(
    id = id,
    name = name,
    description = "",
    slug = slug,
    seoDescription = "",
    category = null,
    vendor = 0,
    vendorSlug = "",
    images = listOf(image),

    code = code,
    isDisable = false,
    meta = meta,
    properties = listOf(),
    status = ProductStatus(false, false, null, null),
    tags = emptyList(),
    url = null,
    variationConstructorCode = code,
    variationConstructorCodeName = "",
    parent = null,
    hasOffer = false,
    isAvailable = true,
    isNew = false,
    isHit = isHit,
    masterCode = null,

    certificates = listOf(),
    price = defaultPrice,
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
