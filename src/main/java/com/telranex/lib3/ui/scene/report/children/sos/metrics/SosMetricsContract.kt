/*
 * MVP contract of the SOS metrics screen. The presenter loads the report headers and KPI widgets
 * and pushes both the palomna state and a ViewState into the view. The router then opens a KPI's
 * details, the gallery or the filters, the last through FilterableReportHost.FiltersRoute.
 */
package com.telranex.lib3.ui.scene.report.children.sos.metrics

import android.os.Parcelable
import com.telranex.common.mvp.Mvp
import com.telranex.lib3.ui.scene.report.SummaryReportContract.Widget.SosKpi
import com.telranex.lib3.ui.scene.report.children.sos.SosContract
import com.telranex.lib3.ui.scene.reportfilters.android.contract.FilterableReportHost
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilters
import kotlinx.parcelize.Parcelize

object SosMetricsContract {

    interface Router : Mvp.Router, FilterableReportHost.FiltersRoute {
        /**
         * Details receive the chosen KPI together with the current filters and palomna state, so
         * the next screen starts from the same context.
         */
        fun navigateToDetails(widget: SosKpi, filters: SummaryReportFilters, palomnaState: SosContract.PalomnaState)
        fun navigateToGallery(visitUuid: String)
    }

    interface View : Mvp.View<Router> {
        var palomnaState: SosContract.PalomnaState
        var state: ViewState
    }

    interface Presenter : Mvp.Presenter<View>, FilterableReportHost {
        fun onLoadReportHeaders()
        fun onLoadWidgets(palomnaState: SosContract.PalomnaState)
        fun onWidgetSelected(widget: SosKpi)
        fun onNavigateToGallery()
        fun onPalomnaCheckedChange(isChecked: Boolean)
    }

    /**
     * NotReady means nothing to list yet; WidgetsReady carries the KPIs to show.
     */
    sealed class ViewState {
        object NotReady : ViewState()
        data class WidgetsReady(val widgets: List<SosKpi>) : ViewState()
    }

    /**
     * Parcelize generates the Parcelable code, so the initial filters can travel in the fragment's
     * arguments.
     */
    @Parcelize
    data class Argument(
        val initialFilters: SummaryReportFilters,
    ) : Parcelable
}
