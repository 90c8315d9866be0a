/*
 * MVP contract of the summary report filters screen. The view shows the filter list. The presenter
 * loads filters, receives edited lists and applies them. Argument carries the current filters into
 * the screen.
 */
package com.telranex.lib3.ui.scene.reportfilters

import android.os.Parcelable
import com.telranex.common.mvp.Mvp
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilter
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilters
import kotlinx.parcelize.Parcelize

object SummaryReportFiltersContract {

    enum class FilterType {
        BY_DATE,
        BY_STORE,
        BY_MATRIX,
        BY_TASK,
    }

    interface View : Mvp.View<Mvp.Router> {
        fun showFilters(filters: List<SummaryReportFilter>)
    }

    /**
     * onLoadFilters is called right after attach, and onFiltersChanged receives the whole list
     * with one selection replaced.
     */
    interface Presenter : Mvp.Presenter<View> {
        fun onLoadFilters()
        fun onFiltersChanged(filters: List<SummaryReportFilter>)
        fun onApplyFilters()
    }

    /**
     * Holds the filters the screen opens with.
     */
    @Parcelize
    data class Argument(
        val existingFilters: SummaryReportFilters,
    ) : Parcelable
}
