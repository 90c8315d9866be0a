package com.telranex.lib3.filters.filter.report

import com.telranex.lib3.filters.filter.category.FilterCategory
import com.telranex.lib3.filters.filter.item.BaseFilterItem

/**
 * Marks each category that has a default choice as selected with it. Toggle categories are
 * selected when their choice is "true"; categories that may be cleared show a clear mark.
 */
fun setDefaultFilters(
    categories: List<FilterCategory<*>>,
    defaults: Map<FilterCategory.Key, BaseFilterItem>,
): List<FilterCategory<*>> {
    categories.forEach { category ->
        val default = defaults[category.key] ?: return@forEach
        category.currentState = when {
            category is FilterCategory.Availability || category is FilterCategory.OnlyMatrix ->
                if (default.id == true.toString()) {
                    FilterCategory.SelectState.SelectedNotChevron()
                } else {
                    FilterCategory.SelectState.UnselectedNotChevron()
                }
            category.isClearable -> FilterCategory.SelectState.Selected(default.name)
            else -> FilterCategory.SelectState.SelectedNotClearable(default.name)
        }
    }
    return categories
}
