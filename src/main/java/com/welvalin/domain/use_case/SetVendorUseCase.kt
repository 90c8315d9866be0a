/*
 * Switches the active vendor by slug. It finds the vendor in the first list the repository emits
 * and stores it in the configuration state. It then re-subscribes categories, invalidates product
 * search and requests the first actions, each for that vendor's slug.
 */
package com.welvalin.domain.use_case

import com.welvalin.domain.interactor.ActionsInteractor
import com.welvalin.domain.interactor.CategoriesInteractor
import com.welvalin.domain.interactor.ConfStateInteractor
import com.welvalin.domain.model.CatalogInterface
import com.welvalin.domain.model.Client
import com.welvalin.domain.model.Vendor
import com.welvalin.domain.repository.VendorsRepository
import com.welvalin.domain.source.SearchedProductItemsSource

import kotlinx.coroutines.flow.firstOrNull

class SetVendorUseCase(
    private val vendorsRepository: VendorsRepository,
    private val categoriesInteractor: CategoriesInteractor,
    private val confStateInteractor: ConfStateInteractor,
    private val actionsInteractor: ActionsInteractor,
    private val searchedProductItemsSource: SearchedProductItemsSource
){
    suspend operator fun invoke(vendorSlug: String?) {
        val client = confStateInteractor.client.value
        // Reads only the first emitted list. If the flow emits nothing, no vendor is found.
        val vendors = vendorsRepository.getVendors().firstOrNull()
        val vendor = vendors?.firstOrNull {
            it.slug == vendorSlug
        }
        // Falls back to WELVALIN while no catalog interface is set.
        val catalogInterface = confStateInteractor.catalogInterface.value ?: CatalogInterface.WELVALIN

        // A null slug or a slug with no match still runs every step below, with a null vendor and
        // slug.
        confStateInteractor.setVendor(vendor)
        categoriesInteractor.subscribeCategories(client, vendor?.slug, catalogInterface)
        searchedProductItemsSource.invalidate(vendor?.slug, true)
        actionsInteractor.getFirstActions(vendor?.slug)
    }
}
