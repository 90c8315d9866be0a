/*
 * Immutable snapshot of one order: its rows, parties, dates, flags, totals and invoices, plus
 * optional payment and display data that default to null, and a foreign flag derived from the
 * type.
 */
package com.welvalin.domain.model

import java.util.Date

/**
 * Only the trailing parameters have defaults, so callers must supply every field up to invoices.
 */
data class DetailedOrder(
        val id: String,
        val rows: List<DetailedOrderRow>,
        val number: String,
        val state: OrderState,
        val type: String,
        val client: String,
        val vendor: String,
        val branch: String,
        val deliveryDate: Date?,
        val createdAt: Date?,
        val updatedAt: Date?,
        val note: String,
        val pickup: Boolean,
        val certRequest: Boolean,
        val vendorMessage: String,
        val vendorStatus: String,
        val invoice: String,
        val source: String,
        val total: Float,
        val weight: Float,
        val code: List<String>,
        val invoices: List<DetailedOrderInvoice>,
        val paymentInvoiceRequest: InvoiceRequest? = null,
        val wayBillRequest: InvoiceRequest? = null,
        val completionPercentage: Double? = null,
        val vendorName: String? = null,
        val clientName: String? = null,
        val displayPrice: Price? = null,
        val extraPaymentSum: Double? = null,
        val paidSum: Double? = null,
        val paymentLink: String? = null
) {
    /**
     * true - if the order type is "foreign"
     */
    val isForeign: Boolean

    /**
     * As a body property, isForeign is left out of equals, hashCode, toString and copy; copy
     * reruns this block.
     */
    init {
        // Case-sensitive: a type of "Foreign" gives false.
        isForeign = "foreign" == type
    }
}
