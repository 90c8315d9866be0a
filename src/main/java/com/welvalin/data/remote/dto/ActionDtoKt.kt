/*
 * Converts Gson-parsed action DTOs, where any field may be null, into domain Action models whose
 * fields are non-null apart from the parsed dates and the discount. Missing strings become empty,
 * missing lists become empty and missing numbers become zero. Nested gift, product group and
 * product item DTOs are converted by private helpers that accept a null receiver. A null element
 * therefore becomes an object filled with these defaults instead of being dropped.
 */
@file:JvmName("ActionDtoKt")

package com.welvalin.data.remote.dto

import com.welvalin.domain.model.Action
import com.welvalin.domain.model.ActionGiftsItem
import com.welvalin.domain.model.ActionProductGroup
import com.welvalin.domain.model.ActionProductItem
import com.welvalin.domain.model.ActionProducts
import com.welvalin.utils.extensions.DateFormats
import com.welvalin.utils.extensions.getDate
import com.welvalin.utils.extensions.orZero

/**
 * A null list maps to an empty list.
 */
internal fun List<ActionDto>?.toActions() = this?.map { dto -> dto.toAction() } ?: emptyList()

internal fun ActionDto.toAction(): Action {
    val updatedAtParsed = updatedAt.getDate()
    // The validity dates are parsed with the SHORT format, while updatedAt uses getDate's default
    // format.
    val dateFromParsed = dateFrom.getDate(DateFormats.SHORT)
    val dateToParsed = dateTo.getDate(DateFormats.SHORT)

    // Null entries in type are removed, a null gift entry becomes an empty-code, zero-count item,
    // and discount is passed through unconverted.
    return Action(
        id = id.orEmpty(),
        slug = slug.orEmpty(),
        vendor = vendor.orEmpty(),
        branch = branch.orEmpty(),
        updatedAt = updatedAtParsed,
        method = method.orEmpty(),
        allow = allow.orEmpty(),
        allowFlatten = allowFlatten.orEmpty(),
        deny = deny.orEmpty(),
        denyFlatten = denyFlatten.orEmpty(),
        dateFrom = dateFromParsed,
        dateTo = dateToParsed,
        name = name.orEmpty(),
        description = description.orEmpty(),
        document = document.orEmpty(),
        type = type?.filterNotNull().orEmpty(),
        products = products.toActionProducts(),
        requiredProducts = requiredProducts.orEmpty(),
        giftProducts = giftProducts?.map { it.toActionGiftsItem() }.orEmpty(),
        discount = discount,
        image = image.orEmpty()
    )
}

private fun ActionGiftsItemDto?.toActionGiftsItem(): ActionGiftsItem {
    return ActionGiftsItem(
        productCode = this?.productCode.orEmpty(),
        count = this?.count.orZero(),
        ratio = this?.ratio.orZero()
    )
}

private fun ActionProductItemDto?.toActionProductItem(): ActionProductItem {
    return ActionProductItem(
        productCode = this?.productCode.orEmpty(),
        group = this?.group.orEmpty(),
        ratio = this?.ratio.orZero()
    )
}

private fun ActionProductGroupDto?.toActionProductGroup(): ActionProductGroup {
    return ActionProductGroup(
        id = this?.id.orEmpty(),
        count = this?.count.orZero(),
        summa = this?.summa.orZero()
    )
}

/**
 * A null products object yields ActionProducts with empty groups and items.
 */
private fun ActionProductsDto?.toActionProducts(): ActionProducts {
    return ActionProducts(
        groups = this?.groups?.map { it.toActionProductGroup() }.orEmpty(),
        items = this?.items?.map { it.toActionProductItem() }.orEmpty()
    )
}
