/*
 * Converts a cashback event DTO into a domain CashbackEvent, choosing the Cert, Order or
 * Correction subtype from whichever nested object is present. Every subtype gets the same id,
 * current, previous and total balances, and a createdAt parsed with DateFormats.UTC.
 */
package com.welvalin.data.remote.dto

import com.welvalin.domain.model.CashbackEvent
import com.welvalin.utils.extensions.DateFormats
import com.welvalin.utils.extensions.getDate
import com.welvalin.utils.extensions.orZero

// Returns null when the event carries neither a certificate, an order nor a correction.
fun CashbackEventDto.toCashbackEvent(): CashbackEvent? {
    // Checked first, so an event that carries both cert and order becomes a Cert and its order is
    // dropped.
    return if (cert != null) {
        // Pin and href are read through a chain of safe calls, so a null anywhere in download,
        // params or logisticians gives an empty string.
        CashbackEvent.Cert(
            id = id.toId(),
            current = current.orZero(),
            previous = previous.orZero(),
            total = total.orZero(),
            createdAt = createdAt.getDate(DateFormats.UTC),
            certId = cert.id.orEmpty(),
            certSumma = cert.summa.orZero(),
            certName = cert.name.orEmpty(),
            certPin = cert.download?.params?.logisticians?.logistician?.pin.orEmpty(),
            certHref = cert.download?.params?.logisticians?.logistician?.url.orEmpty(),
        )
    } else if (order != null) {
        CashbackEvent.Order(
            id = id.toId(),
            current = current.orZero(),
            previous = previous.orZero(),
            total = total.orZero(),
            createdAt = createdAt.getDate(DateFormats.UTC),
            orderNumber = order.number.orEmpty(),
        )
    } else if (correction != null) {
        CashbackEvent.Correction(
            id = id.toId(),
            current = current.orZero(),
            previous = previous.orZero(),
            total = total.orZero(),
            createdAt = createdAt.getDate(DateFormats.UTC),
            reason = correction.reason.orEmpty(),
        )
    } else {
        null
    }
}
