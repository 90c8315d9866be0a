/*
 * Reads the client type list from the first stored row whose raw JSON text contains
 * "CLIENT_TYPES". It returns an empty list when no row matches.
 */
package com.welvalin.data.local.database.mappers

import com.google.gson.Gson
import com.welvalin.data.local.database.DocumentEntity
import com.welvalin.data.remote.dto.ClientTypesDto

object ClientTypesMapper {

    fun map(list: List<DocumentEntity>): List<String> {
        val dtos = list.filter { it.valueJsonString.contains("CLIENT_TYPES") }
        // If the first matching row fails to parse, the result is empty and later matching rows
        // are not used.
        return dtos.map { toClientTypes(it) }.firstOrNull() ?: emptyList()
    }

    private fun toClientTypes(doc: DocumentEntity): List<String> {
        val jsonString = doc.valueJsonString
        return runCatching { Gson().fromJson(jsonString, ClientTypesDto::class.java) }
            .getOrNull()
            ?.value ?: emptyList()
    }
}
