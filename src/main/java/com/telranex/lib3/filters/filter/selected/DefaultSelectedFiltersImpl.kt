/*
 * Injectable SelectedFilters that starts each instance with an empty map of its own.
 */
package com.telranex.lib3.filters.filter.selected

import com.telranex.lib3.filters.filter.category.FilterCategory
import com.telranex.lib3.filters.filter.item.BaseFilterItem
import javax.inject.Inject

class DefaultSelectedFiltersImpl @Inject constructor() : SelectedFilters {
    /**
     * Holds one choice per category key; putting a key again replaces its choice.
     */
    override val selectedFiltersMap: HashMap<FilterCategory.Key, BaseFilterItem> = HashMap()
}
