package com.welvalin.data.repository

import com.welvalin.data.local.database.mappers.AllCategoriesMapper
import com.welvalin.domain.model.Category
import kotlinx.coroutines.flow.FlowCollector

internal class AllCategoriesMappedCollector<T>(
    private val collector: FlowCollector<List<Category>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A null or non-list value throws here, failing the downstream collection.
        val models = value as List<*>
        collector.emit(AllCategoriesMapper.map(models))
    }
}
