/*
 * Loads one page of catalog products for the logged-in user. Client and vendor are filled in from
 * the shared configuration state, and the returned items are reported to analytics before being
 * handed back.
 */
package com.welvalin.domain.use_case

import com.welvalin.domain.interactor.ConfStateInteractor
import com.welvalin.domain.model.CatalogFilter
import com.welvalin.domain.model.ProductSort
import com.welvalin.domain.model.Products
import com.welvalin.domain.repository.ProductsRepository
import com.welvalin.mobile_services.analytics.AnalyticsManager
import kotlinx.coroutines.flow.firstOrNull

class GetCatalogProductsUseCase(
    private val productsRepository: ProductsRepository,
    private val confStateInteractor: ConfStateInteractor,
    private val analyticsManager: AnalyticsManager,
) {
    suspend operator fun invoke(
        vendorSlug: String? = null,
        categorySlug: String?,
        catalogFilters: List<CatalogFilter>?,
        query: String?,
        inStock: Boolean?,
        page: Int,
        pageSize: Int = 20,
        productSort: ProductSort?,
        isDiscounted: Boolean? = null,
        includeCategories: String? = null,
    ): Products? {
        // Without a user or a user id, no request is made and null is returned.
        val user = confStateInteractor.user.value ?: return null
        val userId = user.id ?: return null

        val client = confStateInteractor.client.value
        // An explicit vendorSlug takes precedence. Only when it is null is the configured vendor's
        // slug used, and that may itself be null.
        val vendorSlugValue = vendorSlug ?: confStateInteractor.vendor.value?.slug

        return productsRepository.getCatalogProducts(
            userId = userId,
            client = client,
            vendorSlug = vendorSlugValue,
            categorySlug = categorySlug,
            catalogFilters = catalogFilters.orEmpty(),
            query = query,
            inStock = inStock,
            page = page,
            pageSize = pageSize,
            productSort = productSort, 
            isDiscounted = isDiscounted, 
            includeCategories = includeCategories,
        )
            .firstOrNull()
            ?.also {
                // Analytics is called only when a page arrives. A flow that emits nothing returns
                // null without logging.
                analyticsManager.viewItemsList(it.items)
            }
    }
}
