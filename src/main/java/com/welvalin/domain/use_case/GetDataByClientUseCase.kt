/*
 * Sets up everything that depends on the chosen client, on the IO dispatcher. invoke stores the
 * client in the conf state, then checks the stored vendor against this client's vendors through
 * actualizeVendor. It then starts the subscriptions, checks and category loading in sequence,
 * passing the vendor slug (null when there is no vendor) to search, categories, actions and the
 * discounted source. It ends with three loads run side by side and waits for all of them.
 */
package com.welvalin.domain.use_case

import com.welvalin.domain.interactor.ActionsInteractor
import com.welvalin.domain.interactor.BannersInteractor
import com.welvalin.domain.interactor.CartInteractor
import com.welvalin.domain.interactor.CashbackInteractor
import com.welvalin.domain.interactor.CategoriesInteractor
import com.welvalin.domain.interactor.ClientsInteractor
import com.welvalin.domain.interactor.ConfStateInteractor
import com.welvalin.domain.interactor.IssuesInteractor
import com.welvalin.domain.model.CatalogInterface
import com.welvalin.domain.model.Client
import com.welvalin.domain.model.Vendor
import com.welvalin.domain.model.VirtualCategory
import com.welvalin.domain.repository.CartRepository
import com.welvalin.domain.repository.FavoritesRepository
import com.welvalin.domain.repository.SettingsRepository
import com.welvalin.domain.repository.VendorsRepository
import com.welvalin.domain.source.CatalogProductItemsSource
import com.welvalin.domain.source.SearchedProductItemsSource

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull

class GetDataByClientUseCase(
    private val settingsRepository: SettingsRepository,
    private val vendorsRepository: VendorsRepository,
    private val favoritesRepository: FavoritesRepository,
    private val cartRepository: CartRepository,
    private val cashbackInteractor: CashbackInteractor,
    private val categoriesInteractor: CategoriesInteractor,
    private val confStateInteractor: ConfStateInteractor,
    private val actionsInteractor: ActionsInteractor,
    private val bannersInteractor: BannersInteractor,
    private val clientsInteractor: ClientsInteractor,
    private val cartInteractor: CartInteractor,
    private val issuesInteractor: IssuesInteractor,
    private val searchedProductItemsSource: SearchedProductItemsSource,
    private val discountedProductItemsSource: CatalogProductItemsSource,
) {
    /**
     * Every sequential call finishes before the next one starts. The launched children belong to
     * this withContext scope, so a failure in one of them cancels the others and is rethrown from
     * invoke.
     */
    suspend operator fun invoke(client: Client): Unit = withContext(Dispatchers.IO) {
        confStateInteractor.setClient(client)
        // This may clear the stored vendor, so the later steps only see a vendor that this client
        // actually has.
        val vendor = actualizeVendor(client)
        settingsRepository.subscribeSettings()
        vendorsRepository.subscribeVendors()
        favoritesRepository.subscribeFavorites()
        issuesInteractor.subscribeIssues()
        cartRepository.subscribeCarts(client)
        searchedProductItemsSource.invalidate(vendor?.slug, true)
        categoriesInteractor.checkClientHasMatrix(client)
        categoriesInteractor.checkClientHasPlakat(client)
        (confStateInteractor.catalogInterface.value ?: CatalogInterface.WELVALIN)
            .run {
                // This is the stored catalog interface, or WELVALIN when none is set.
                categoriesInteractor.subscribeCategories(client, vendor?.slug, this)
            }
        cartInteractor.refreshCart()
        cashbackInteractor.getCashbackAvailability(clientId = client.id)
        actionsInteractor.getFirstActions(vendor?.slug)
        // Banners, discounted products and franchisee check load in parallel
        listOf(
            launch { bannersInteractor.getBanners(client = client) },
            launch { discountedProductItemsSource.init(vendor?.slug, VirtualCategory.DISCOUNT.id) },
            launch { clientsInteractor.checkFranchisee(client = client) },
        ).joinAll()
    }

    /**
     * Returns null without touching the conf state when no vendor is stored. Otherwise it looks up
     * the stored slug in the client's vendor list and stores either the fresh match or null. For
     * example, with stored slug "a", a list [b, a] stores and returns that "a". A list [b], or no
     * emission at all, stores null.
     */
    private suspend fun actualizeVendor(client: Client): Vendor? {
        val actualVendorSlug = confStateInteractor.vendor.value?.slug
            ?: return null
        // This reads only the first emission of the flow and does not keep listening.
        val actualVendor = vendorsRepository.getClientVendors(client).firstOrNull()
            ?.firstOrNull { it.slug == actualVendorSlug }
        return if (actualVendor != null) {
            confStateInteractor.setVendor(actualVendor)
            actualVendor
        } else {
            confStateInteractor.setVendor(null)
            null
        }
    }
}
