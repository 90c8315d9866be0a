package com.telranex.lib3.filters.filter.selected

import com.telranex.lib3.filters.filter.category.FilterCategory
import com.telranex.lib3.filters.filter.item.BaseFilterItem

/**
 * Keeps the choices made on a report's filters for as long as its screen lives.
 */
interface SelectedFilters {
    val selectedFiltersMap: HashMap<FilterCategory.Key, BaseFilterItem>
}
