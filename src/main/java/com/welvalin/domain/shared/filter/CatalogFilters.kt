/*
 * Snapshot of catalog filter state, whose isFiltered reports whether any filter is active.
 */
package com.welvalin.domain.shared.filter

import com.welvalin.domain.model.CatalogFilter
import com.welvalin.domain.model.CatalogFilterType
import com.welvalin.utils.extensions.orFalse

data class CatalogFilters(
    override val isDiscounted: Boolean = false,
    override val inStock: Boolean = false,
    val catalogFilters: List<CatalogFilter> = emptyList(),
    override val isUpdated: Boolean = false
) : Filters {

    override val isFiltered: Boolean
        get() =
            isDiscounted.orFalse() ||
                    inStock.orFalse() ||
                    catalogFilters.any {
                        if (it.type == CatalogFilterType.NUMBER) {
                            // A NUMBER entry counts when its second is nonzero and differs from
                            // its first, e.g. (10.0, 5.0) but not (10.0, 10.0) or (10.0, 0.0).
                            // Both values must be Double or the casts throw, and other entries
                            // need a Boolean second.
                            it.data.any { data ->
                                data.first as Double != data.second as Double && data.second as Double != 0.0
                            }
                        } else it.data.any { data -> data.second as Boolean }
                    }.orFalse()

}
