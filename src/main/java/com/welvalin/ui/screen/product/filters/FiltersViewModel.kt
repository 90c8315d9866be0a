/*
 * Backs a product filter screen by editing the catalog filters held in the shared view model and
 * asking the catalog use case how many products those filters, with the screen's category and
 * search, would return. Edits re-emit catalogFilters at once, but the count refreshes only when
 * getFilteredProducts runs again, and dropFilterIfUseless reads that count.
 */
package com.welvalin.ui.screen.product.filters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.welvalin.domain.model.CatalogFilter
import com.welvalin.domain.model.CatalogFilterType
import com.welvalin.domain.model.ProductSort
import com.welvalin.domain.model.Vendor
import com.welvalin.domain.shared.filter.CatalogFilters
import com.welvalin.domain.use_case.GetCatalogProductsUseCase
import com.welvalin.ui.base.BaseViewModel
import com.welvalin.utils.extensions.orZero
import kotlinx.coroutines.launch

class FiltersViewModel(
    private val getCatalogProductsUseCase: GetCatalogProductsUseCase,
    val args: FiltersArgs,
) : BaseViewModel() {
    /**
     * Product total for the current filters; null means no filters were present when it was last
     * requested.
     */
    private val _filteredProducts = MutableLiveData<Int>()
    val filteredProducts: LiveData<Int> = _filteredProducts
    val catalogFilters: LiveData<CatalogFilters> = sharedViewModel.catalogFilters
    /**
     * Recomputed on each catalogFilters emission; the lambda reads the flag from the shared holder
     * rather than from the emitted value.
     */
    val isFiltered: LiveData<Boolean> = sharedViewModel.catalogFilters.map { sharedViewModel.catalogFilters.isFiltered }
    val currentVendor: Vendor? get() = confStateInteractor.vendor.value

    // Loads the total count of products matching the current filters
    fun getFilteredProducts() {
        val currentCatalogFilters = sharedViewModel.catalogFilters.value ?: run {
            _filteredProducts.postValue(null)
            return
        }
        launch {
            // Only the result's total is read below, so the page and sort arguments do not shape
            // the count.
            val result = getCatalogProductsUseCase(
                categorySlug = args.category?.slug,
                query = args.search,
                catalogFilters = currentCatalogFilters.catalogFilters,
                inStock = currentCatalogFilters.inStock,
                isDiscounted = currentCatalogFilters.isDiscounted,
                page = 1,
                productSort = ProductSort.POPULAR,
            )
            // A null result posts nothing, so the previous count stays visible.
            result?.let { _filteredProducts.postValue(it.total) }
        }
    }

    fun changeStockValue() = sharedViewModel.catalogFilters.changeStockValue()

    fun changeDiscountValue() = sharedViewModel.catalogFilters.changeDiscountValue()

    fun deleteFilterValue(filter: CatalogFilter, dataItem: Pair<Any, Any>) {
        // Removing the single selected weight clears the weight filter instead of toggling it.
        if (filter.type == CatalogFilterType.NUMBER && sharedViewModel.catalogFilters.isOneWeight()) {
            sharedViewModel.catalogFilters.clearWeight()
        } else {
            sharedViewModel.catalogFilters.update(
                filter.copy(
                    data = filter.data.map {
                        // For a boolean filter the matching entry's flag is flipped, e.g. ("red",
                        // true) becomes ("red", false); other entries pass through unchanged.
                        if (it.first == dataItem.first) {
                            it.first to if (filter.type == CatalogFilterType.NUMBER) it.first else !(it.second as Boolean)
                        } else it
                    }
                )
            )
        }
    }

    fun dropFilter() = sharedViewModel.catalogFilters.drop()

    fun dropFilterIfUseless() {
        // A count that is still missing is read through orZero, so filters can also be dropped
        // before any count arrives.
        if (filteredProducts.value.orZero() == 0) sharedViewModel.catalogFilters.drop()
    }
}
