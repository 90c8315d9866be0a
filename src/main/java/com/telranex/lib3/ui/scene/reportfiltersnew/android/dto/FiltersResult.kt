/*
 * Bundles the default filter item for each category key with the show modes computed for the
 * matrix and task filter lists.
 */
package com.telranex.lib3.ui.scene.reportfiltersnew.android.dto

import com.telranex.lib3.filters.filter.category.FilterCategory
import com.telranex.lib3.filters.filter.item.BaseFilterItem

data class FiltersResult(
    val defaultFilters: HashMap<FilterCategory.Key, BaseFilterItem>,
    val matrixFilterShowMode: FilterShowMode,
    val taskFilterShowMode: FilterShowMode,
)
