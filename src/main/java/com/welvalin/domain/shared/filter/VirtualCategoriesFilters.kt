/*
 * Immutable filter state: discount and stock flags, categories each paired with a selected flag,
 * and an update marker.
 */
package com.welvalin.domain.shared.filter

import com.welvalin.domain.model.VirtualRootCategory

data class VirtualCategoriesFilters(
    override val isDiscounted: Boolean = false,
    override val inStock: Boolean = false,
    val includeCategories: List<Pair<VirtualRootCategory, Boolean>> = emptyList(),
    override val isUpdated: Boolean = false
): Filters {

    /**
     * True when any flag or category selection is active.
     */
    override val isFiltered: Boolean
        get() = isDiscounted || inStock || includeCategories.any { it.second }
}
