/*
 * Turns stored rows into settlements by parsing each row's JSON as a settlement DTO and converting
 * it with the row's document id as the id. Rows that throw while parsing are skipped.
 */
package com.welvalin.data.local.database.mappers

import com.google.gson.Gson
import com.welvalin.data.local.database.DocumentEntity
import com.welvalin.data.remote.dto.SettlementDto
import com.welvalin.data.remote.dto.toSettlement
import com.welvalin.domain.model.Settlement

object SettlementsMapper {

    fun map(list: List<DocumentEntity>): List<Settlement> = list.mapNotNull { toSettlement(it) }

    private fun toSettlement(doc: DocumentEntity): Settlement? {
        val jsonString = doc.valueJsonString
        return runCatching { Gson().fromJson(jsonString, SettlementDto::class.java) }
            .getOrNull()
            ?.toSettlement(id = doc.documentId)
    }
}
