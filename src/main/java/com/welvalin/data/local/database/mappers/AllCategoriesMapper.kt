/*
 * Turns stored document rows into categories by parsing each row's JSON with Gson. Rows that throw
 * while parsing are skipped, and no filtering or tree building happens here.
 */
package com.welvalin.data.local.database.mappers

import com.google.gson.Gson
import com.welvalin.data.local.database.DocumentEntity
import com.welvalin.data.remote.dto.CategoryDto
import com.welvalin.data.remote.dto.toCategory
import com.welvalin.domain.model.Category

object AllCategoriesMapper {

    fun map(list: List<DocumentEntity>): List<Category> = list.mapNotNull { toCategory(it) }

    private fun toCategory(doc: DocumentEntity): Category? {
        val jsonString = doc.valueJsonString
        return runCatching { Gson().fromJson(jsonString, CategoryDto::class.java) }
            .getOrNull()
            ?.let { dto ->
                dto.toCategory(
                    documentId = doc.documentId.replaceFirst("-", ""),
                )
            }
    }
}
