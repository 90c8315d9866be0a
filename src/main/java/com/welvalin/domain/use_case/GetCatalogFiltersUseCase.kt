/*
 * Fetches the catalog filters for a category, scoped by the configured client and vendor slug.
 * Only the first emission of the repository flow is taken, so the result is null when that flow
 * emits nothing.
 */
package com.welvalin.domain.use_case

import com.welvalin.domain.interactor.ConfStateInteractor
import com.welvalin.domain.model.CatalogFilter
import com.welvalin.domain.repository.CategoriesRepository
import kotlinx.coroutines.flow.firstOrNull

class GetCatalogFiltersUseCase(
    private val confStateInteractor: ConfStateInteractor,
    private val categoriesRepository: CategoriesRepository
) {
    suspend operator fun invoke(categorySlug: String?): List<CatalogFilter>? {
        val client = confStateInteractor.client.value
        val vendor = confStateInteractor.vendor.value
        return categoriesRepository.getCatalogFilters(client, categorySlug, vendor?.slug).firstOrNull()
    }
}
