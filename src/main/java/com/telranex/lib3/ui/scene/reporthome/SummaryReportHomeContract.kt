/*
 * Declares the summary report home screen's MVP contract. The presenter sets View.state from the
 * summary report state use case, which moves it from Awaiting to Ready once widgets exist, or to
 * Error. The router opens the gallery, the filters screen it inherits from
 * FilterableReportHost.FiltersRoute, and the miss reasons report. Presenter calls drive loading,
 * filter selection, navigation and leaving.
 */
package com.telranex.lib3.ui.scene.reporthome

import com.telranex.common.mvp.Mvp
import com.telranex.lib3.api.data.model.store.TelranexStore
import com.telranex.lib3.api.data.model.visit.TelranexVisit
import com.telranex.lib3.common.messenger.TelranexMessage
import com.telranex.lib3.ui.scene.reportfilters.android.contract.FilterableReportHost
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilters

object SummaryReportHomeContract {

    sealed class ViewState {
        object Preparing : ViewState()

        /**
         * The visit's widgets are not received yet: only its status is shown.
         */
        data class AwaitingSummaryReport(
            val visit: TelranexVisit,
            val store: TelranexStore,
        ) : ViewState()

        /**
         * filters start as the use case's defaults and are replaced by what the filters screen
         * returns.
         */
        data class SummaryReportReady(
            val visit: TelranexVisit,
            val store: TelranexStore,
            val filters: SummaryReportFilters,
        ) : ViewState()

        data class Error(val reason: TelranexMessage?) : ViewState()
    }

    sealed class DestinationTarget {
        data class Gallery(val visitUuid: String) : DestinationTarget()
    }

    interface Router : Mvp.Router, FilterableReportHost.FiltersRoute {
        fun navigateToGallery(visitUuid: String)

        /**
         * Opens the OOS report of the filters, where the miss reasons are set.
         */
        fun navigateToMissReasons(filters: SummaryReportFilters)
    }

    interface View : Mvp.View<Router> {
        var state: ViewState
    }

    interface Presenter : Mvp.Presenter<View> {
        fun onLoadState()
        fun onNavigateToFiltersSelection()
        fun onNavigateTo(target: DestinationTarget)
        fun onDone()
    }
}
