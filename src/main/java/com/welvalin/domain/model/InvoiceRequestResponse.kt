/*
 * Holds an invoice request's response as a type and an href.
 */
package com.welvalin.domain.model

data class InvoiceRequestResponse(
    val type: String,
    val href: String
)
