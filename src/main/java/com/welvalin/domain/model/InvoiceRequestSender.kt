/*
 * Identifies the client that sent an invoice request by its id.
 */
package com.welvalin.domain.model

data class InvoiceRequestSender(
    val clientId: String
)
