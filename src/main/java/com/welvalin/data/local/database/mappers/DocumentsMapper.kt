/*
 * Converts stored rows into documents by parsing each row's JSON as a document DTO and passing the
 * row's document id as the id. Parse failures are left out of the list.
 */
package com.welvalin.data.local.database.mappers

import com.google.gson.Gson
import com.welvalin.data.local.database.DocumentEntity
import com.welvalin.data.remote.dto.DocumentDto
import com.welvalin.data.remote.dto.toDocument
import com.welvalin.domain.model.Document

object DocumentsMapper {

    fun map(list: List<DocumentEntity>): List<Document> = list.mapNotNull { toDocument(it) }

    private fun toDocument(doc: DocumentEntity): Document? {
        val jsonString = doc.valueJsonString
        return runCatching { Gson().fromJson(jsonString, DocumentDto::class.java) }
            .getOrNull()
            ?.toDocument(id = doc.documentId)
    }
}
