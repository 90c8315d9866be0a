/*
 * Fetches the virtual root categories for a category slug, using the client, user id and catalog
 * interface held in the conf state. It returns null when no user or no catalog interface is set.
 * The client alone may be null and is passed through as it is.
 */
package com.welvalin.domain.use_case

import com.welvalin.domain.interactor.ConfStateInteractor
import com.welvalin.domain.model.VirtualRootCategory
import com.welvalin.domain.repository.CategoriesRepository

import kotlinx.coroutines.flow.firstOrNull

class GetVirtualCategoriesUseCase(
    private val confStateInteractor: ConfStateInteractor,
    private val categoriesRepository: CategoriesRepository,
) {

    suspend operator fun invoke(
        categorySlug: String?,
    ): List<VirtualRootCategory>? {
        val client = confStateInteractor.client.value
        val userId = confStateInteractor.user.value?.id
            ?: return null
        val catalogInterface = confStateInteractor.catalogInterface.value
            ?: return null

        // Takes only the first emission of the repository flow and drops null entries from it.
        return categoriesRepository.getVirtualRootCategories(
            client = client,
            categorySlug = categorySlug,
            userId = userId,
            catalogInterface = catalogInterface,
        )?.firstOrNull()?.filterNotNull()
    }
}
