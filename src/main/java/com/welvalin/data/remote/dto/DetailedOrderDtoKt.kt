/*
 * Converts the nullable network order into the non-null domain DetailedOrder. Missing strings and
 * lists become empty, and booleans and numbers go through orFalse and orZero. toDetailedOrder is
 * the only public entry. It maps each row and invoice through private helpers, and the invoice
 * helper in turn builds the car and forwarder. The helpers take nullable receivers, so a null
 * element inside a list still yields a default object instead of failing.
 */
package com.welvalin.data.remote.dto

import com.welvalin.domain.model.DetailedOrder
import com.welvalin.domain.model.DetailedOrderCar
import com.welvalin.domain.model.DetailedOrderForwarder
import com.welvalin.domain.model.DetailedOrderInvoice
import com.welvalin.domain.model.DetailedOrderRow
import com.welvalin.domain.model.OrderState
import com.welvalin.utils.extensions.DateFormats
import com.welvalin.utils.extensions.getDate
import com.welvalin.utils.extensions.orFalse
import com.welvalin.utils.extensions.orZero
import com.welvalin.utils.extensions.toDate

/**
 * State is looked up through OrderState.getByValue even when it is null. deliveryDate is parsed
 * with toDate only when present, so a missing date stays null. The timestamps are handed to
 * getDate whatever JSON type they arrived as.
 */
fun DetailedOrderDto.toDetailedOrder(): DetailedOrder {
    return DetailedOrder(
        id = id.orEmpty(),
        rows = rows?.map { it.toDetailedOrderRow() }.orEmpty(),
        number = number.orEmpty(),
        state = OrderState.getByValue(state),
        type = type.orEmpty(),
        client = client.orEmpty(),
        vendor = vendor.orEmpty(),
        branch = branch.orEmpty(),
        deliveryDate = deliveryDate?.toDate(DateFormats.SHORT),
        createdAt = createdAt.getDate(DateFormats.SHORT),
        updatedAt = updatedAt.getDate(DateFormats.SHORT),
        note = note.orEmpty(),
        pickup = pickup.orFalse(),
        certRequest = certRequest.orFalse(),
        vendorMessage = vendorMessage.orEmpty(),
        vendorStatus = vendorStatus.orEmpty(),
        invoice = invoice.orEmpty(),
        source = source.orEmpty(),
        total = total.orZero(),
        weight = weight.orZero(),
        code = code.orEmpty(),
        invoices = invoices?.map { it.toDetailedOrderInvoice() }.orEmpty(),
    )
}

/**
 * A null invoice gives an empty number, and its car and forwarder are built from null, so all of
 * their fields come out empty as well.
 */
private fun DetailedOrderInvoiceDto?.toDetailedOrderInvoice(): DetailedOrderInvoice {
    return DetailedOrderInvoice(
        number = this?.number.orEmpty(),
        car = this?.car.toDetailedOrderCar(),
        forwarder = this?.forwarder.toDetailedOrderForwarder(),
    )
}

private fun DetailedOrderCarDto?.toDetailedOrderCar(): DetailedOrderCar {
    return DetailedOrderCar(
        code = this?.code.orEmpty(),
        number = this?.number.orEmpty(),
    )
}

private fun DetailedOrderForwarderDto?.toDetailedOrderForwarder(): DetailedOrderForwarder {
    return DetailedOrderForwarder(
        code = this?.code.orEmpty(),
        name = this?.name.orEmpty(),
        phone = this?.phone.orEmpty(),
    )
}

/**
 * In the sum fallback, only a null summa triggers price times count, so a server sum of 0 is kept.
 * For example, with summa absent, price 2.5 and count 4 give a sum of 10.0.
 */
private fun DetailedOrderRowDto?.toDetailedOrderRow(): DetailedOrderRow {
    return DetailedOrderRow(
        id = this?.id.orEmpty(),
        price = this?.price.orZero(),
        count = this?.count.orZero(),
        weight = this?.weight.orZero(),
        unit = this?.unit.orEmpty(),
        code = this?.code.orEmpty(),
        // Without a sum from the server, price times count is used
        sum = this?.sum ?: (this?.price.orZero() * this?.count.orZero()),
        name = this?.name.orEmpty(),
        slug = this?.slug.orEmpty(),
        brand = this?.brand.orEmpty(),
        producer = this?.producer.orEmpty(),
        images = this?.images.orEmpty(),
        categories = this?.categories.orEmpty(),
        productCode = this?.productCode.orEmpty(),
        image = this?.image.orEmpty(),
    )
}
