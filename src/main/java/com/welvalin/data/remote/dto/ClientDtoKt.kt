/*
 * Maps Gson client DTOs to domain Client objects. Every path ends in toClient(id), which takes the
 * id separately, strips its first hyphen and replaces most null fields with an empty string, empty
 * list or false; nested contacts and firms go through the private mappers below.
 */
package com.welvalin.data.remote.dto

import com.welvalin.domain.model.Client
import com.welvalin.domain.model.ClientContact
import com.welvalin.domain.model.ClientFirm
import com.welvalin.domain.model.ClientVisitState
import com.welvalin.utils.extensions.orFalse

/**
 * A null receiver still yields a Client, with empty id and defaults.
 */
fun ClientDto?.toClient(): Client = toClient(this?.id ?: "")

fun List<ClientDto>?.toClients(): List<Client> =
        this?.map { item -> item.toClient(item.id ?: "") } ?: emptyList()

/**
 * Example: id "-12-3" becomes "12-3"; only the first hyphen is removed.
 */
fun ClientDto?.toClient(id: String): Client {
    return Client(
            id = id.replaceFirst("-", ""),
            name = this?.name ?: "",
            inn = this?.inn ?: "",
            logisticAddress = this?.logisticAddress ?: "",
            logisticAddress2 = this?.logisticAddress2 ?: "",
            clientType = this?.clientType as? String ?: "",
            users = this?.users ?: emptyList(),
            branch = this?.branch ?: "",
            active = this?.active.orFalse(),
            location = this?.location.toTypedLocation(),
            visitState = ClientVisitState.Companion.getByValue(this?.visit),
            contacts = this?.contacts?.map { it.toClientContact() } ?: emptyList(),
            firms = this?.firms?.map { it.toClientFirm() } ?: emptyList()
    )
}

private fun ClientFirmDto.toClientFirm(): ClientFirm {
    return ClientFirm(code = code ?: "", title = title ?: "")
}

private fun ClientContactDto.toClientContact(): ClientContact {
    return ClientContact(fio = fio ?: "", phone = phone ?: "", email = email ?: "")
}
