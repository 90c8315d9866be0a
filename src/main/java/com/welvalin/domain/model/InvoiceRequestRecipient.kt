/*
 * Identifies an invoice request's recipient by vendor slug and branch.
 */
package com.welvalin.domain.model

data class InvoiceRequestRecipient(
    val vendorSlug: String,
    val branch: String
)
