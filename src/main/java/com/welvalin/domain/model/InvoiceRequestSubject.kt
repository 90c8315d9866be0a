/*
 * Maps invoice request subjects to their string values; getByValue needs an exact match and
 * returns null for null or any other string.
 */
package com.welvalin.domain.model

enum class InvoiceRequestSubject(val value: String) {
    PAYMENT_INVOICE("paymentInvoice.request"),
    WAY_BILL("waybill.request");

    companion object {
        fun getByValue(value: String?): InvoiceRequestSubject? {
            return InvoiceRequestSubject.entries.find { it.value == value }
        }
    }
}
