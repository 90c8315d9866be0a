/*
 * Serves catalog categories from the locally stored "categories" document collection and drives a
 * remote gateway that fills or clears it. The read methods wrap the DAO flow in the mapped flow
 * classes. Subscribe and unsubscribe launch coroutines that empty the local collection before
 * calling the gateway. Filters, virtual roots and client checks pass straight through to the
 * gateway.
 */
package com.welvalin.data.repository

import com.welvalin.data.base.BaseRepositoryImpl
import com.welvalin.data.local.database.DocumentsDao
import com.welvalin.data.remote.gateway.CategoriesGateway
import com.welvalin.domain.model.CatalogFilter
import com.welvalin.domain.model.CatalogInterface
import com.welvalin.domain.model.Category
import com.welvalin.domain.model.Client
import com.welvalin.domain.model.VirtualRootCategory
import com.welvalin.domain.repository.CategoriesRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

/**
 * Catalog categories repository.
 *
 * Categories are read from the locally stored documents collection and mapped to domain models:
 *   - [CategoriesMappedFlow] / [CategoriesMappedCollector] (debounced)
 *   - [AllCategoriesMappedFlow] / [AllCategoriesMappedCollector]
 */
class CategoriesRepositoryImpl(
    private val documentsDao: DocumentsDao,
    private val categoriesGateway: CategoriesGateway
) : BaseRepositoryImpl(), CategoriesRepository {

    companion object {
        private const val COLLECTION_CATEGORIES = "categories"
    }

    /**
     * Equal consecutive document lists are dropped, and then a value is kept only once 100 ms pass
     * with no newer one. For example, updates at 0, 40 and 80 ms give one mapped list at about 180
     * ms.
     */
    override fun getCategories(): Flow<List<Category>> =
        CategoriesMappedFlow(
            documentsDao.getCollection(COLLECTION_CATEGORIES)
                .distinctUntilChanged()
                .debounce(100L)
        )

    /**
     * This reads the same source as getCategories but has no debounce, so each distinct update is
     * mapped at once with AllCategoriesMapper.
     */
    override fun getAllCategories(): Flow<List<Category>> =
        AllCategoriesMappedFlow(
            documentsDao.getCollection(COLLECTION_CATEGORIES)
                .distinctUntilChanged()
        )

    override fun subscribeCategories(client: Client?, vendorSlug: String?, catalogInterface: CatalogInterface) {
        launch {
            // Clearing first keeps rows from an earlier subscription out of the read flows. Both
            // steps run in order inside one coroutine, but the caller returns before either step
            // finishes.
            documentsDao.deleteCollection(COLLECTION_CATEGORIES)
            categoriesGateway.subscribeClientCategories(client, vendorSlug, catalogInterface.value)
        }
    }

    override fun unsubscribeCategories() {
        launch {
            documentsDao.deleteCollection(COLLECTION_CATEGORIES)
            categoriesGateway.clear()
        }
    }

    override fun getCatalogFilters(client: Client?, categorySlug: String?, vendorSlug: String?): Flow<List<CatalogFilter>> =
        categoriesGateway.getCatalogFilters(categorySlug, client, vendorSlug)

    override fun getVirtualRootCategories(
        client: Client?,
        categorySlug: String?,
        userId: String,
        catalogInterface: CatalogInterface
    ): Flow<List<VirtualRootCategory>> =
        categoriesGateway.getVirtualRootCategories(client, categorySlug, userId, catalogInterface.virtualValue)

    override fun checkClientHasMatrix(clientId: String): Flow<Boolean> =
        categoriesGateway.checkClientHasMatrix(clientId)

    override fun checkClientHasPlakat(clientId: String): Flow<Boolean> =
        categoriesGateway.checkClientHasPlakat(clientId)
}
