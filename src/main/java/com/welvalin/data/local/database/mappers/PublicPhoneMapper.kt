/*
 * Picks the public phone record from the first stored row whose raw JSON text contains
 * "PUBLIC_PHONES". It returns null when no row matches.
 */
package com.welvalin.data.local.database.mappers

import com.google.gson.Gson
import com.welvalin.data.local.database.DocumentEntity
import com.welvalin.data.remote.dto.PublicPhoneDto
import com.welvalin.data.remote.dto.toPublicPhone
import com.welvalin.domain.model.PublicPhone

object PublicPhoneMapper {

    fun map(list: List<DocumentEntity>): PublicPhone? {
        val dtos = list.filter { it.valueJsonString.contains("PUBLIC_PHONES") }
        // Only the first matching row counts, so if it fails to parse the result is null even when
        // a later matching row would parse.
        return dtos.map { toPublicPhone(it) }.firstOrNull()
    }

    private fun toPublicPhone(doc: DocumentEntity): PublicPhone? {
        val jsonString = doc.valueJsonString
        return runCatching { Gson().fromJson(jsonString, PublicPhoneDto::class.java) }
            .getOrNull()
            ?.toPublicPhone()
    }
}
