/*
 * Parses each stored row's JSON into a client DTO and converts it, using the row's document id as
 * the client id. Rows that throw during parsing are dropped.
 */
package com.welvalin.data.local.database.mappers

import com.google.gson.Gson
import com.welvalin.data.local.database.DocumentEntity
import com.welvalin.data.remote.dto.ClientDto
import com.welvalin.data.remote.dto.toClient
import com.welvalin.domain.model.Client

object ClientsMapper {

    fun map(list: List<DocumentEntity>): List<Client> = list.mapNotNull { toClient(it) }

    private fun toClient(doc: DocumentEntity): Client? {
        val jsonString = doc.valueJsonString
        return runCatching { Gson().fromJson(jsonString, ClientDto::class.java) }
            .getOrNull()
            ?.toClient(id = doc.documentId)
    }
}
