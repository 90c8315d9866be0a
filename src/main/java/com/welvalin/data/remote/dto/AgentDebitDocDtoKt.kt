/*
 * Converts debit document DTOs into domain AgentDebitDoc values; the list extension maps each
 * element and turns a null list into an empty one.
 */
@file:JvmName("AgentDebitDocDtoKt")

package com.welvalin.data.remote.dto

import com.welvalin.domain.model.AgentDebitDoc
import com.welvalin.utils.extensions.DateFormats
import com.welvalin.utils.extensions.getDate
import com.welvalin.utils.extensions.orZero

fun List<AgentDebitDocDto>?.toAgentDebitDocs(): List<AgentDebitDoc> {
    return this?.map { it.toAgentDebitDoc() } ?: emptyList()
}

fun AgentDebitDocDto.toAgentDebitDoc(): AgentDebitDoc {
    // Null strings become empty strings, and docDate is read with the SHORT format.
    return AgentDebitDoc(
        id.orEmpty(),
        docId.orEmpty(),
        docType.orEmpty(),
        docNumber.orEmpty(),
        docDate.getDate(DateFormats.SHORT),
        summa.orZero(),
        debit.orZero(),
        payed.orZero(),
    )
}
