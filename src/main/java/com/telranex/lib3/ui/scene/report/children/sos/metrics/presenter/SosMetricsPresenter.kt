/*
 * Drives the SOS metrics screen. It reads the Argument from the attach data, loads the palomna
 * state for the visit, then uses that state to load the SOS KPI widgets and pushes each result
 * into the view's state. The presenter keeps the current filters and reloads the widgets whenever
 * new filters come back from the filter screen or the palomna switch changes. onAttach must run
 * before any other call, because argument and filters are lateinit and are only set there.
 * Controls are disabled during each widget load and re-enabled on success or failure.
 */
package com.telranex.lib3.ui.scene.report.children.sos.metrics.presenter

import android.os.Parcelable
import com.telranex.common.mvp.PresenterData
import com.telranex.common.mvp.data.BundlePresenterData
import com.telranex.common.mvp.impl.AbstractPresenter
import com.telranex.common.mvp.impl.enableControls
import com.telranex.common.mvp.impl.failureMessage
import com.telranex.contract.domain.call.execute
import com.telranex.lib3.filters.filter.report.WidgetMetricFilters
import com.telranex.lib3.ui.provider.string.StringProvider
import com.telranex.lib3.ui.scene.report.SummaryReportContract.Widget.SosKpi
import com.telranex.lib3.ui.scene.report.children._common.messageNoWidgetData
import com.telranex.lib3.ui.scene.report.children.sos.SosContract.PalomnaState
import com.telranex.lib3.ui.scene.report.children.sos.metrics.SosMetricsContract
import com.telranex.lib3.ui.scene.report.children.sos.metrics.SosMetricsContract.Argument
import com.telranex.lib3.ui.scene.report.children.sos.metrics.SosMetricsContract.View
import com.telranex.lib3.ui.scene.report.children.sos.metrics.usecase.GetStoreSosKpiWidgetsUseCase
import com.telranex.lib3.ui.scene.report.children.sos.usecase.GetPalomnaStateUseCase
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilters
import javax.inject.Inject

internal class SosMetricsPresenter @Inject constructor(
    private val getStoreSosKpiWidgetsUseCase: GetStoreSosKpiWidgetsUseCase,
    private val getPalomnaStateUseCase: GetPalomnaStateUseCase,
    private val stringProvider: StringProvider,
) : AbstractPresenter<View>(), SosMetricsContract.Presenter {
    override lateinit var filters: SummaryReportFilters
    override val reportType: WidgetMetricFilters = WidgetMetricFilters.SOS

    private lateinit var argument: Argument

    override fun onAttach(view: View, data: PresenterData?) {
        super.onAttach(view, data)
        // Attach data is required, so null data fails here with IllegalArgumentException before
        // argument is ever set.
        requireNotNull(data) { "This PresenterData is null" }
        // The Argument is stored under its class's full name. It is read from the bundle when the
        // data is a BundlePresenterData, and through the generic get otherwise.
        val key = Argument::class.java.name
        val parcelable: Parcelable? = if (data is BundlePresenterData) {
            data.bundle.getParcelable(key)
        } else {
            data.get(key) as Parcelable?
        }
        requireNotNull(parcelable) { "No $key in $data" }
        // If the stored value is some other Parcelable, this cast throws ClassCastException.
        argument = parcelable as Argument
        // The filters start as the argument's initial filters and are later replaced by whatever
        // the filter screen returns.
        filters = argument.initialFilters
    }

    override fun onLoadReportHeaders() {
        // This uses the visit from the initial filters, not the current ones. The palomna state is
        // stored on the view so that later reloads reuse it instead of fetching it again.
        val visitUuid: String = argument.initialFilters.byVisitUuid
        +getPalomnaStateUseCase.build(GetPalomnaStateUseCase.Param(visitUuid)).execute { result ->
            view.palomnaState = result.palomnaState
            onLoadWidgets(result.palomnaState)
        }
    }

    override fun onLoadWidgets(palomnaState: PalomnaState) {
        // Only an active Enable state switches the source; any other state, or an inactive Enable,
        // loads the regular widgets. For example, Enable(true) gives isSourcePalomna = true and
        // Enable(false) gives false.
        val palomnaActive = (palomnaState as? PalomnaState.Enable)?.isActive ?: false
        enableControls(false)
        +getStoreSosKpiWidgetsUseCase
            .build(
                GetStoreSosKpiWidgetsUseCase.Param(
                    visitUuid = filters.byVisitUuid,
                    isSourcePalomna = palomnaActive
                )
            )
            .execute(
                onSuccess = { result ->
                    enableControls(true)
                    if (result is GetStoreSosKpiWidgetsUseCase.Result.NotReady) {
                        // When the data is not ready, the view shows the not-ready state plus a
                        // no-data message, and the callback returns so the Ready branch is
                        // skipped.
                        view.state = SosMetricsContract.ViewState.NotReady
                        messageNoWidgetData(stringProvider)
                        return@execute
                    }
                    if (result is GetStoreSosKpiWidgetsUseCase.Result.Ready) {
                        view.state = SosMetricsContract.ViewState.WidgetsReady(widgets = result.widgets)
                    }
                },
                onFailure = { error ->
                    enableControls(true)
                    failureMessage(error)
                },
            )
    }

    override fun onWidgetSelected(widget: SosKpi) {
        // The details screen receives the current filters and the palomna state held by the view,
        // so it matches what this screen last loaded.
        view.router.navigateToDetails(
            widget = widget,
            filters = filters,
            palomnaState = view.palomnaState,
        )
    }

    override fun onNavigateToGallery() {
        view.router.navigateToGallery(
            visitUuid = filters.byVisitUuid,
        )
    }

    override fun onNavigateToFiltersSelection() {
        // Filters returned from the filter screen replace the current ones, and the widgets reload
        // using the view's palomna state. Later loads then take the visit id from the new filters.
        view.router.navigateToFilters(filters)
            .comeBack(
                onSuccess = { result ->
                    filters = result
                    onLoadWidgets(view.palomnaState)
                },
                onFailure = { error -> failureMessage(error) },
            )
    }

    override fun onPalomnaCheckedChange(isChecked: Boolean) {
        // The switch always produces an Enable state, so from then on the widget source follows
        // isChecked.
        view.palomnaState = PalomnaState.Enable(isChecked)
        onLoadWidgets(view.palomnaState)
    }
}
