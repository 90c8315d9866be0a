/*
 * Each entry fixes the categories of one report and their on-screen order. The first category is
 * marked FIRST, the last LAST and every one between INTER, and this marking is kept by hand in
 * each list. The category objects are built once with their entry and shared by every use of it,
 * so state set on them, such as the currentState written by setDefaultFilters, stays on them for
 * the next use. A report is looked up by its enum name, not by widgetType.
 */
package com.telranex.lib3.filters.filter.report

import com.telranex.lib3.filters.filter.category.FilterCategory
import com.telranex.lib3.filters.filter.category.FilterCategory.ListPosition.FIRST
import com.telranex.lib3.filters.filter.category.FilterCategory.ListPosition.INTER
import com.telranex.lib3.filters.filter.category.FilterCategory.ListPosition.LAST

/**
 * The filter categories each report offers, in the order they are shown; widgetType is the
 * report widget the categories' choices are read from.
 */
enum class WidgetMetricFilters(
    val widgetType: String,
    val list: List<FilterCategory<*>>,
) {
    /**
     * Six categories, from Date to BrandOwner, with no toggle categories.
     */
    OOS(
        "OOS",
        listOf(
            FilterCategory.Date(inListPosition = FIRST),
            FilterCategory.Store(inListPosition = INTER),
            FilterCategory.Matrix(inListPosition = INTER),
            FilterCategory.Task(inListPosition = INTER),
            FilterCategory.Brand(inListPosition = INTER),
            FilterCategory.BrandOwner(inListPosition = LAST),
        ),
    ),
    /**
     * Matches OOS with the Availability toggle added after Task.
     */
    OSA(
        "OSA",
        listOf(
            FilterCategory.Date(inListPosition = FIRST),
            FilterCategory.Store(inListPosition = INTER),
            FilterCategory.Matrix(inListPosition = INTER),
            FilterCategory.Task(inListPosition = INTER),
            FilterCategory.Availability(inListPosition = INTER),
            FilterCategory.Brand(inListPosition = INTER),
            FilterCategory.BrandOwner(inListPosition = LAST),
        ),
    ),
    /**
     * Shares the widgetType "OSA" with OSA, so both read choices from the same widget. Only the
     * enum name tells the two apart: widgetMetricFiltersByName("OSA_WITH_ONLY_MATRIX") finds this
     * entry. It adds the OnlyMatrix toggle after Availability.
     */
    OSA_WITH_ONLY_MATRIX(
        "OSA",
        listOf(
            FilterCategory.Date(inListPosition = FIRST),
            FilterCategory.Store(inListPosition = INTER),
            FilterCategory.Matrix(inListPosition = INTER),
            FilterCategory.Task(inListPosition = INTER),
            FilterCategory.Availability(inListPosition = INTER),
            FilterCategory.OnlyMatrix(inListPosition = INTER),
            FilterCategory.Brand(inListPosition = INTER),
            FilterCategory.BrandOwner(inListPosition = LAST),
        ),
    ),
    /**
     * Only three categories, so Task ends the list and takes LAST in place of BrandOwner.
     */
    SOS(
        "SOS",
        listOf(
            FilterCategory.Date(inListPosition = FIRST),
            FilterCategory.Store(inListPosition = INTER),
            FilterCategory.Task(inListPosition = LAST),
        ),
    ),
}

/**
 * The name the report's metric goes by in the use cases' parameters.
 */
fun WidgetMetricFilters.getHisName(): String = name

/**
 * The report whose metric goes by that name.
 */
fun widgetMetricFiltersByName(metricType: String?): WidgetMetricFilters? =
    WidgetMetricFilters.values().firstOrNull { it.getHisName() == metricType }
