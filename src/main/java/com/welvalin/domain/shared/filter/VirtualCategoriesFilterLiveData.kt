/*
 * Holds the current VirtualCategoriesFilters as observable state and replaces it with a new
 * immutable copy on each change, so observers get every edit. The user-facing toggles set
 * isUpdated, and dropUpdated clears it once the change has been handled.
 */
package com.welvalin.domain.shared.filter

import androidx.lifecycle.MutableLiveData

import com.welvalin.domain.model.VirtualRootCategory
import com.welvalin.utils.extensions.orFalse

class VirtualCategoriesFilterLiveData(
    filters: VirtualCategoriesFilters = VirtualCategoriesFilters()
) : MutableLiveData<VirtualCategoriesFilters>(filters) {

    val isFiltered: Boolean get() = value?.isFiltered.orFalse()

    val inStock: Boolean get() = value?.inStock.orFalse()

    val isDiscounted: Boolean get() = value?.isDiscounted.orFalse()

    /**
     * Yields "discount" only while the discount flag is set, otherwise null.
     */
    val subCategory: String?
        get() = if (value?.isDiscounted == true) "discount" else null

    /**
     * Id of the first selected category; the methods here keep at most one category selected, so
     * this is that one or null.
     */
    val includeCategoryId: String?
        get() = value?.includeCategories?.firstOrNull { it.second }?.first?.id

    val isUpdated: Boolean get() = value?.isUpdated.orFalse()

    /**
     * Unselects every category and resets both flags but marks the result updated; clear differs
     * only in leaving isUpdated false.
     */
    fun drop() {
        val dropCategories = value?.includeCategories.orEmpty()
            .map { it.copy(second = false) }

        value = VirtualCategoriesFilters(
            includeCategories = dropCategories,
            isUpdated = true
        )
    }

    fun clear() {
        val dropCategories = value?.includeCategories.orEmpty()
            .map { it.copy(second = false) }

        value = VirtualCategoriesFilters(
            includeCategories = dropCategories
        )
    }

    /**
     * With no value set the state stays null; otherwise inStock flips and the filters are marked
     * updated.
     */
    fun changeStockValue() {
        value = value?.let { filters ->
            filters.copy(
                inStock = !value?.inStock.orFalse(),
                isUpdated = true
            )
        }
    }

    fun changeDiscountValue() {
        value = value?.let { filters ->
            filters.copy(
                isDiscounted = !value?.isDiscounted.orFalse(),
                isUpdated = true
            )
        }
    }

    /**
     * Toggles the given category and unselects all others: with A selected, selecting B leaves
     * only B, and selecting A again leaves none.
     */
    fun selectCategory(category: VirtualRootCategory) {
        val updatedCategories = value?.includeCategories.orEmpty()
            .map { categoryState ->
                if (categoryState.first.id == category.id) {
                    categoryState.copy(second = !categoryState.second)
                } else {
                    categoryState.copy(second = false)
                }
            }

        value = value?.copy(
            includeCategories = updatedCategories,
            isUpdated = true
        )
    }

    /**
     * Replaces the whole state, so categories start unselected and all flags reset.
     */
    fun addCategories(categories: List<VirtualRootCategory>) {
        val selectedCategories = categories.map {
            Pair(it, false)
        }

        value = VirtualCategoriesFilters(
            includeCategories = selectedCategories
        )
    }

    fun dropUpdated() {
        value = value?.copy(isUpdated = false)
    }
}
