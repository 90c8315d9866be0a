package com.telranex.lib3.ui.scene.reportfilters.android.dto

import com.telranex.lib3.ui.scene.reportfilters.SummaryReportFiltersContract.FilterType

/**
 * One filter of the summary report: its choices and the one chosen, if any.
 */
data class SummaryReportFilter(
    val type: FilterType,
    val title: CharSequence,
    val items: List<Item>,
    val selectedItem: Item?,
) {
    data class Item(
        val title: CharSequence,
        val value: String,
    )
}
