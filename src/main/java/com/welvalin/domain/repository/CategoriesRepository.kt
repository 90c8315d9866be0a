/*
 * Covers categories: a subscription keyed by client, vendor slug and catalog interface, flows of
 * the category lists, per-client matrix and plakat checks, virtual root categories, and catalog
 * filters.
 */
package com.welvalin.domain.repository

import com.welvalin.domain.model.CatalogFilter
import com.welvalin.domain.model.CatalogInterface
import com.welvalin.domain.model.Category
import com.welvalin.domain.model.Client
import com.welvalin.domain.model.VirtualRootCategory
import kotlinx.coroutines.flow.Flow

interface CategoriesRepository {
    fun subscribeCategories(client: Client?, vendorSlug: String?, catalogInterface: CatalogInterface)
    fun unsubscribeCategories()
    fun getAllCategories(): Flow<List<Category>>
    fun getCategories(): Flow<List<Category>>
    fun checkClientHasMatrix(clientId: String): Flow<Boolean>
    fun checkClientHasPlakat(clientId: String): Flow<Boolean>
    /**
     * Nullable at three levels: the returned Flow itself, the list it emits, and each element of
     * that list. Callers must check all three.
     */
    fun getVirtualRootCategories(
        client: Client?,
        categorySlug: String?,
        userId: String,
        catalogInterface: CatalogInterface
    ): Flow<List<VirtualRootCategory?>?>?
    fun getCatalogFilters(client: Client?, categorySlug: String?, vendorSlug: String?): Flow<List<CatalogFilter>>
}
