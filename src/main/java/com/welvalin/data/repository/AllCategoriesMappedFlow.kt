/*
 * Wraps an untyped upstream flow so that each collection runs through AllCategoriesMappedCollector
 * and emits mapped category lists.
 */
package com.welvalin.data.repository

import com.welvalin.domain.model.Category
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AllCategoriesMappedFlow(
    private val upstream: Flow<Any?>
) : Flow<List<Category>> {
    override suspend fun collect(collector: FlowCollector<List<Category>>) {
        upstream.collect(AllCategoriesMappedCollector(collector))
    }
}
