/*
 * Builds a category tree from stored rows. It parses each row, keeps only active categories that
 * are neither virtual nor hidden, attaches children to their parents, and returns top-level
 * categories ordered by sort, highest first.
 */
package com.welvalin.data.local.database.mappers

import com.google.gson.Gson
import com.welvalin.data.local.database.DocumentEntity
import com.welvalin.data.remote.dto.CategoryDto
import com.welvalin.data.remote.dto.toCategory
import com.welvalin.domain.model.Category

object CategoriesMapper {

    fun map(list: List<DocumentEntity>): List<Category> {
        val dtos = list.mapNotNull { doc ->
            runCatching { Gson().fromJson(doc.valueJsonString, CategoryDto::class.java) }
                .getOrNull()
                ?.let { it.toCategory(documentId = doc.documentId.replaceFirst("-", "")) }
        }

        val activeCategoryDtos = dtos.filterNot { it.isVirtual || it.isHidden }.filter { it.isActive }

        // Deepest first, so children are already built when their parent is processed
        val sortedDtos = activeCategoryDtos.sortedByDescending { it.path.size }
        val map = mutableListOf<Category>()

        for (dto in sortedDtos) {
            // Children are matched by parent id among entries already added. A category whose
            // parent was filtered out is never attached, so it is missing from the returned roots.
            val children = map.filter { dto.id == it.parent }

            map.add(dto.copy(children = children.sortedBy { it.name }))
        }

        // Only entries with a one-element path are roots. For example, path sizes 3, 2 and 1 along
        // one chain give a single root that holds the whole chain.
        return map
            .filter { it.path.size == 1 }
            .sortedByDescending { it.sort }
    }

}
