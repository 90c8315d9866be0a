package com.telranex.lib3.ui.scene.reportfilters.android.contract

import com.telranex.common.router.launch.launcher.Destination
import com.telranex.lib3.filters.filter.report.WidgetMetricFilters
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilters

/**
 * A report screen whose content follows filters that the user may change on the filters screen.
 */
interface FilterableReportHost {
    var filters: SummaryReportFilters
    val reportType: WidgetMetricFilters

    fun onNavigateToFiltersSelection()

    interface FiltersRoute {
        /**
         * Opens the filters screen with the current filters; it comes back with the applied ones.
         */
        fun navigateToFilters(filters: SummaryReportFilters): Destination<SummaryReportFilters>
    }
}
