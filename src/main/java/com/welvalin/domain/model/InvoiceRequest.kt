/*
 * Groups an invoice request's id with its sender, recipient, subject, state and response, each of
 * which may be null.
 */
package com.welvalin.domain.model

data class InvoiceRequest(
    val id: String,
    val sender: InvoiceRequestSender?,
    val recipient: InvoiceRequestRecipient?,
    val subject: InvoiceRequestSubject?,
    val state: InvoiceRequestState?,
    val response: InvoiceRequestResponse?
)
