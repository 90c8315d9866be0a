/*
 * Converts an invoice request DTO and its nested parts into domain models; string fields default
 * to empty, while subject and state resolve through each enum's getByValue.
 */
package com.welvalin.data.remote.dto

import com.welvalin.domain.model.InvoiceRequest
import com.welvalin.domain.model.InvoiceRequestRecipient
import com.welvalin.domain.model.InvoiceRequestResponse
import com.welvalin.domain.model.InvoiceRequestSender
import com.welvalin.domain.model.InvoiceRequestState
import com.welvalin.domain.model.InvoiceRequestSubject

/**
 * An absent sender, recipient or response stays null in the domain object instead of becoming an
 * empty instance.
 */
fun InvoiceRequestDto.toInvoiceRequest(): InvoiceRequest {
    return InvoiceRequest(
        id = id.orEmpty(),
        sender = sender?.toInvoiceRequestSender(),
        recipient = recipient?.toInvoiceRequestRecipient(),
        subject = InvoiceRequestSubject.getByValue(subject),
        state = InvoiceRequestState.getByValue(state),
        response = response?.toInvoiceRequestResponse()
    )
}

private fun InvoiceRequestSenderDto.toInvoiceRequestSender(): InvoiceRequestSender {
    return InvoiceRequestSender(
        clientId = clientId.orEmpty()
    )
}

/**
 * The recipient's vendorSlug comes from the JSON "vendor" key via the DTO.
 */
private fun InvoiceRequestRecipientDto.toInvoiceRequestRecipient(): InvoiceRequestRecipient {
    return InvoiceRequestRecipient(
        vendorSlug = vendorSlug.orEmpty(),
        branch = branch.orEmpty()
    )
}

/**
 * Both type and href become empty strings when missing.
 */
private fun InvoiceRequestResponseDto.toInvoiceRequestResponse(): InvoiceRequestResponse {
    return InvoiceRequestResponse(
        type = type.orEmpty(),
        href = href.orEmpty()
    )
}
