/*
 * Converts nullable order DTOs into non-null domain models. toOrderData maps each item through
 * toOrder, which hands the nested client, vendor and history to private helpers. A missing string
 * becomes empty, a missing flag false, a missing number zero and a missing list empty, while dates
 * stay nullable. JvmName fixes the class name Java callers see.
 */
@file:JvmName("OrderDtoKt")

package com.welvalin.data.remote.dto

import com.welvalin.domain.model.Order
import com.welvalin.domain.model.OrderClient
import com.welvalin.domain.model.OrderData
import com.welvalin.domain.model.OrderHistory
import com.welvalin.domain.model.OrderState
import com.welvalin.domain.model.OrderVendor
import com.welvalin.utils.extensions.DateFormats
import com.welvalin.utils.extensions.getDate
import com.welvalin.utils.extensions.orFalse
import com.welvalin.utils.extensions.orZero
import com.welvalin.utils.extensions.toDate

/**
 * A null items list gives an empty list, and missing page counts become 0.
 */
fun OrderDataDto.toOrderData() = OrderData(
    items = items?.map { it.toOrder() } ?: listOf(),
    totalPages = totalPages.orZero(),
    currentPage = currentPage.orZero(),
)

/**
 * The receiver itself may be null, in which case every field takes its default. state may pass
 * null to getByValue. deliveryDate is parsed only when present, while the Any? timestamps go
 * through getDate.
 */
fun OrderDto?.toOrder() = Order(
    id = this?.id.orEmpty(),
    number = this?.number.orEmpty(),
    client = this?.client.toOrderClient(),
    state = OrderState.getByValue(value = this?.state),
    deliveryDate = this?.deliveryDate?.toDate(DateFormats.SHORT),
    pickup = this?.pickup.orFalse(),
    createdAt = this?.createdAt.getDate(DateFormats.SHORT),
    updatedAt = this?.updatedAt.getDate(DateFormats.SHORT),
    currency = this?.currency.orEmpty(),
    type = this?.type.orEmpty(),
    history = this?.history?.map(::toOrderHistory) ?: listOf(),
    vendor = this?.vendor.toOrderVendor(),
    total = this?.total.orZero(),
)

private fun OrderClientDto?.toOrderClient() = OrderClient(
    id = this?.id.orEmpty(),
    name = this?.name.orEmpty(),
)

private fun OrderVendorDto?.toOrderVendor() = OrderVendor(
    slug = this?.slug.orEmpty(),
    name = this?.name.orEmpty(),
)

/**
 * The date is read from the nested DateDto and is null when either the entry or its date is
 * missing. Arguments are positional, so their order must match OrderHistory's constructor.
 */
private fun toOrderHistory(historyDto: OrderHistoryDto?): OrderHistory = OrderHistory(
    historyDto?.date?.date,
    historyDto?.action.orEmpty(),
    historyDto?.user.orEmpty(),
)
