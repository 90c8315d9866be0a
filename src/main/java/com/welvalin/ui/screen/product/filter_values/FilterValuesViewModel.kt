/*
 * Holds a working copy of one catalog filter while its values are toggled, and writes it to the
 * shared filters on apply.
 */
package com.welvalin.ui.screen.product.filter_values

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.welvalin.domain.model.CatalogFilter
import com.welvalin.ui.base.BaseViewModel
import kotlin.Pair

class FilterValuesViewModel(val args: CatalogFilter) : BaseViewModel() {

    private val _catalogFilter = MutableLiveData<CatalogFilter>()
    val catalogFilter: LiveData<CatalogFilter> get() = _catalogFilter

    private val _isValid = MutableLiveData<Boolean>()
    val isValid: LiveData<Boolean> get() = _isValid

    init {
        // postValue delivers later on the main thread, so catalogFilter.value is briefly null and
        // select ignores clicks until then.
        _catalogFilter.postValue(args)
    }

    fun select(item: Pair<Any?, Any?>) {
        val currentFilter = catalogFilter.value ?: return
        // Toggles every entry whose first item equals the clicked one, e.g.
        // [(Red,false),(Blue,true)] clicked on Red gives [(Red,true),(Blue,true)].
        val newFilter = currentFilter.data.map { data ->
            if (data.first == item.first) {
                Pair(data.first, !(data.second as Boolean))
            } else {
                data
            }
        }
        _catalogFilter.postValue(
            currentFilter.copy(
                data = newFilter
            )
        )
        // Applying is allowed once at least one value is checked
        _isValid.value = newFilter.any { it.second as Boolean }
    }

    fun applyFilter() {
        val currentFilter = catalogFilter.value ?: return
        sharedViewModel.catalogFilters.update(currentFilter)
    }
}
