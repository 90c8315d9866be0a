/*
 * Keeps catalog filter state as an immutable CatalogFilters value and replaces it on every change,
 * so observers receive each new snapshot. User edits (update, the stock and discount toggles,
 * drop, clearWeight) set isUpdated to true, while updateAll and clear set it to false and
 * dropUpdated resets it after a change is handled.
 */
package com.welvalin.domain.shared.filter

import androidx.lifecycle.MutableLiveData

import com.welvalin.domain.model.CatalogFilter
import com.welvalin.domain.model.CatalogFilterType
import com.welvalin.domain.model.equal
import com.welvalin.utils.extensions.orFalse

class CatalogFilterLiveData(filters: CatalogFilters = CatalogFilters()) :
    MutableLiveData<CatalogFilters>(filters) {

    val inStock: Boolean get() = value?.inStock.orFalse()
    val isDiscounted: Boolean get() = value?.isDiscounted.orFalse()
    val isFiltered: Boolean get() = value?.isFiltered.orFalse()
    val isUpdated: Boolean get() = value?.isUpdated.orFalse()

    fun getCatalogFilters(): List<CatalogFilter> = value?.catalogFilters ?: emptyList()

    fun set(filters: List<CatalogFilter>) {
        value = value?.copy(catalogFilters = filters)
    }

    /**
     * Replaces the filter with the same key; if no key matches, the list is unchanged but
     * isUpdated still becomes true.
     */
    fun update(filter: CatalogFilter) {
        value = value?.copy(
            catalogFilters = value?.catalogFilters?.map {
                if (it.key == filter.key) filter else it
            }.orEmpty(),
            isUpdated = true
        )
    }

    /**
     * Loads new filter definitions but keeps earlier selections: in a filter whose key already
     * existed, an entry whose first matches an old entry takes the old second. E.g. old
     * [(A,true),(B,false)] and new [(A,false),(C,false)] give [(A,true),(C,false)].
     */
    fun updateAll(newFilters: List<CatalogFilter>) {
        if (newFilters.equal(value?.catalogFilters)) return

        value = value?.copy(
            catalogFilters = newFilters.map { filter ->
                val oldFilter = value?.catalogFilters?.find { it.key == filter.key }
                if (oldFilter != null) {
                    filter.copy(data = filter.data.map { newItem ->
                        val oldItem = oldFilter.data.firstOrNull { it.first == newItem.first }
                        if (oldItem != null) newItem.first to oldItem.second
                        else newItem
                    })
                } else filter
            },
            isUpdated = false
        )
    }

    fun changeStockValue() {
        value = value?.copy(
            inStock = !value?.inStock.orFalse(),
            isUpdated = true
        )
    }

    fun changeDiscountValue() {
        value = value?.copy(
            isDiscounted = !value?.isDiscounted.orFalse(),
            isUpdated = true
        )
    }

    /**
     * Resets every selection but keeps the filters: NUMBER entries get a second equal to their
     * first, and all other entries get false.
     */
    fun drop() {
        value = value?.copy(
            inStock = false,
            isDiscounted = false,
            catalogFilters = value?.catalogFilters?.map {
                it.copy(data = it.data.map { data ->
                    data.first to if (it.type == CatalogFilterType.NUMBER) data.first else false
                })
            }.orEmpty(),
            isUpdated = true
        )
    }

    fun clear() {
        value = value?.copy(
            inStock = false,
            isDiscounted = false,
            catalogFilters = emptyList(),
            isUpdated = false
        )
    }

    /**
     * True when the first NUMBER filter has exactly two entries with equal second values, e.g.
     * both set to 2.0.
     */
    fun isOneWeight(): Boolean =
        value?.catalogFilters
            ?.find { it.type == CatalogFilterType.NUMBER }
            ?.let { it.data.size == 2 && it.data[0].second == it.data[1].second }
            .orFalse()

    /**
     * Undoes only NUMBER selections by setting each second back to its first.
     */
    fun clearWeight() {
        value = value?.copy(
            catalogFilters = value?.catalogFilters?.map { filter ->
                filter.copy(
                    data = if (filter.type == CatalogFilterType.NUMBER) {
                        filter.data.map { data -> data.first to data.first }
                    } else {
                        filter.data
                    }
                )
            }.orEmpty(),
            isUpdated = true
        )
    }

    fun dropUpdated() {
        value = value?.copy(isUpdated = false)
    }

}
