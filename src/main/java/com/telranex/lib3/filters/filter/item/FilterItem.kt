package com.telranex.lib3.filters.filter.item

import com.telranex.lib3.filters.filter.category.FilterCategory

/**
 * A filter choice as listed on the filters screen; two are the same choice when their items are.
 */
class FilterItem(
    val item: BaseFilterItem,
    var isChecked: Boolean,
    val category: FilterCategory.Key? = null,
) {
    override fun equals(other: Any?): Boolean = other is FilterItem && other.item == item

    override fun hashCode(): Int = item.hashCode()
}
