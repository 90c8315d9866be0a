/*
 * Maps invoice request states to their string values; getByValue returns null for null or
 * unmatched input.
 */
package com.welvalin.domain.model

enum class InvoiceRequestState(val value: String) {
    NEW("new"),
    DONE("done");

    companion object {
        fun getByValue(value: String?): InvoiceRequestState? {
            return InvoiceRequestState.entries.find { it.value == value }
        }
    }
}
