/*
 * Casts each upstream value to a list of DocumentEntity and forwards the CategoriesMapper result
 * to the wrapped category-list collector.
 */
package com.welvalin.data.repository

import com.welvalin.data.local.database.DocumentEntity
import com.welvalin.data.local.database.mappers.CategoriesMapper
import com.welvalin.domain.model.Category
import kotlinx.coroutines.flow.FlowCollector

internal class CategoriesMappedCollector<T>(
    private val collector: FlowCollector<List<Category>>
) : FlowCollector<T> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        // Only the List type is checked at runtime, so a non-list value fails here.
        val models = value as List<DocumentEntity>
        collector.emit(CategoriesMapper.map(models))
    }
}
