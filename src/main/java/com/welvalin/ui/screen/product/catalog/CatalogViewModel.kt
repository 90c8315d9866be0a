/*
 * Backs the product catalog screen by exposing the current vendor and the catalog items as
 * LiveData, loading the selected client's vendors, and starting the catalog and first actions for
 * a vendor. Each public action launches a coroutine and returns its Job, and reads the client and
 * catalog interface from confStateInteractor at the moment it runs.
 */
package com.welvalin.ui.screen.product.catalog

import androidx.lifecycle.LiveData

import com.welvalin.domain.interactor.ActionsInteractor
import com.welvalin.domain.interactor.CategoriesInteractor
import com.welvalin.domain.model.CatalogInterface
import com.welvalin.domain.model.Client
import com.welvalin.domain.model.Vendor
import com.welvalin.domain.repository.VendorsRepository
import com.welvalin.domain.use_case.SetVendorUseCase
import com.welvalin.ui.base.BaseViewModel
import com.welvalin.ui.base.SingleLiveEvent
import com.welvalin.ui.screen.product.catalog.adapter.CatalogItem

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class CatalogViewModel(
    private val categoriesInteractor: CategoriesInteractor,
    private val vendorsRepository: VendorsRepository,
    private val actionsInteractor: ActionsInteractor,
    private val setVendorUseCase: SetVendorUseCase
) : BaseViewModel() {
    val currentVendor: LiveData<Vendor?> = confStateInteractor.vendor.asLiveData
    val catalogItems: LiveData<List<CatalogItem>> = categoriesInteractor.catalogItems

    private val _clientVendors = SingleLiveEvent<List<Vendor>>()
    val clientVendors: LiveData<List<Vendor>> = _clientVendors

    var selectedCategoryId: String? = null

    /**
     * Read on each access, so it reflects the client current at that time.
     */
    val selectedClient: Client? get() = confStateInteractor.client.value

    fun getClientVendors(): Job = launch {
        showLoading(true)
        // Loading is hidden in both the catch and collect branches; on a failure nothing is posted
        // to clientVendors.
        vendorsRepository.getClientVendors(confStateInteractor.client.value)
            .onStart { showLoading(true) }
            .catch {
                showLoading(false)
            }
            .collect {
                showLoading(false)
                _clientVendors.postValue(it)
            }
    }

    fun subscribeCatalog(vendorSlug: String?): Job = launch {
        // With no catalog interface set, WELVALIN is used; getFirstActions runs only after this
        // call returns.
        categoriesInteractor.subscribeCategories(
            confStateInteractor.client.value,
            vendorSlug,
            confStateInteractor.catalogInterface.value ?: CatalogInterface.WELVALIN
        )
        actionsInteractor.getFirstActions(vendorSlug)
    }

    fun setVendor(vendor: Vendor?): Job = launch {
        setVendorUseCase(vendor?.slug)
    }
}
