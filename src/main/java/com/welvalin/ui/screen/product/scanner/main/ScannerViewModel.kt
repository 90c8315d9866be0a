/*
 * Supplies the scanner screen with a vendor list, search results and vendor selection. The vendor
 * list is collected from the repository when the model is constructed. Searches reload the shared
 * catalog source, and selecting a vendor is handed to the use case by slug.
 */
package com.welvalin.ui.screen.product.scanner.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.welvalin.domain.model.ProductItem
import com.welvalin.domain.model.ProductSort
import com.welvalin.domain.model.Vendor
import com.welvalin.domain.repository.VendorsRepository
import com.welvalin.domain.source.CatalogProductItemsSource
import com.welvalin.domain.use_case.SetVendorUseCase
import com.welvalin.ui.base.CartActionsViewModel
import kotlinx.coroutines.launch

class ScannerViewModel(
    private val vendorsRepository: VendorsRepository,
    private val scannedProductsSource: CatalogProductItemsSource,
    private val setVendorUseCase: SetVendorUseCase,
) : CartActionsViewModel() {

    /**
     * Read once at construction, so observers see whatever the source posts after each search
     * call.
     */
    val scannedProducts: MediatorLiveData<List<ProductItem>> = scannedProductsSource.items
    private val _vendors = MutableLiveData<List<Vendor>>()
    val vendors: LiveData<List<Vendor>> = _vendors

    /**
     * Read from the base class's interactor on every access rather than cached here.
     */
    val selectedVendor: Vendor?
        get() = confStateInteractor.vendor.value

    init {
        // Keeps collecting while the flow emits, so each new vendor list replaces the previous
        // one.
        launch { vendorsRepository.getVendors().collect { _vendors.postValue(it) } }
    }

    fun search(search: String) = launch {
        // Every search uses popularity ordering; each call re-initialises the source with the new
        // query.
        scannedProductsSource.init(query = search, productSort = ProductSort.POPULAR)
    }

    fun setVendor(vendor: Vendor?) = launch {
        // A null vendor passes a null slug to the use case.
        setVendorUseCase(vendor?.slug)
    }
}
