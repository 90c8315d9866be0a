/*
 * Keeps a working filter object seeded from the shared filters and lets the screen change it one
 * step at a time. After each change it recomputes isFiltered, which controls the drop menu item.
 * showProductsScreen posts the working value to the shared filters only when it differs, while
 * dropFilter clears both sets of filters at once.
 */
package com.welvalin.ui.screen.product.virtual_filters

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welvalin.domain.model.VirtualRootCategory
import com.welvalin.domain.shared.filter.VirtualCategoriesFilterLiveData
import com.welvalin.domain.shared.filter.VirtualCategoriesFilters
import com.welvalin.ui.base.BaseViewModel

class VirtualFiltersViewModel : BaseViewModel() {

    /**
     * Seeded with the shared filters, or with default filters when the shared value is null.
     */
    private val _virtualCategoriesFilters = VirtualCategoriesFilterLiveData(
        sharedViewModel.virtualCategoriesFilters.value ?: VirtualCategoriesFilters()
    )
    val virtualCategoriesFilters: VirtualCategoriesFilterLiveData = _virtualCategoriesFilters

    private val _isFiltered = MutableLiveData(false)
    val isFiltered: LiveData<Boolean> = _isFiltered

    init {
        validate()
    }

    private fun validate() {
        // postValue delivers the result asynchronously, so the value set in init reaches observers
        // after the fragment subscribes.
        _isFiltered.postValue(_virtualCategoriesFilters.isFiltered)
    }

    fun changeStockValue() {
        _virtualCategoriesFilters.changeStockValue()
        validate()
    }

    fun changeDiscountValue() {
        _virtualCategoriesFilters.changeDiscountValue()
        validate()
    }

    fun selectCategory(category: VirtualRootCategory) {
        _virtualCategoriesFilters.selectCategory(category)
        validate()
    }

    fun dropFilter() {
        _virtualCategoriesFilters.drop()
        sharedViewModel.virtualCategoriesFilters.drop()
        validate()
    }

    fun showProductsScreen() {
        // If the working value equals the shared one, nothing is posted, so observers of the
        // shared filters get no extra emission.
        if (sharedViewModel.virtualCategoriesFilters.value == _virtualCategoriesFilters.value) {
            return
        } else {
            sharedViewModel.virtualCategoriesFilters.postValue(_virtualCategoriesFilters.value)
        }
    }
}
