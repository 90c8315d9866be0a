/*
 * Presenter for the reports viewer: it reads its Argument from the attach data, asks for the
 * palomna state, then loads report headers and drives the view from the result. The first header
 * load shows the headers and publishes a ReportsReady state carrying the OOS and OSA report
 * arguments. Later loads only refresh the headers. currentReport, widgetFilters and the hint and
 * miss-reason flags are shared by all callbacks. onAttach must run before any other callback
 * because argument and filters are lateinit, and the selection helpers need currentReport already
 * set.
 */
package com.telranex.lib3.ui.scene.report.reportsviewer.presenter

import android.os.Parcelable

import com.telranex.common.mvp.PresenterData
import com.telranex.common.mvp.data.BundlePresenterData
import com.telranex.common.mvp.impl.AbstractPresenter
import com.telranex.contract.domain.call.execute
import com.telranex.lib3.R
import com.telranex.lib3.api.client.method.domain.carousel.CarouselManager
import com.telranex.lib3.api.client.method.domain.carousel.CarouselManager.Result
import com.telranex.lib3.filters.filter.item.FilterMatrix
import com.telranex.lib3.ui.provider.string.StringProvider
import com.telranex.lib3.ui.scene.report.SummaryReportContract.WidgetType
import com.telranex.lib3.ui.scene.report.reportsviewer.ReportsViewerContract
import com.telranex.lib3.ui.scene.report.reportsviewer.ReportsViewerContract.Argument
import com.telranex.lib3.ui.scene.report.reportsviewer.usecase.GetPalomnaStateUseCase
import com.telranex.lib3.ui.scene.report.reportsviewer.usecase.GetReportHeadersUseCase
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilters

import javax.inject.Inject

class ReportsViewerPresenter @Inject constructor(
    private val getReportHeadersUseCase: GetReportHeadersUseCase,
    private val getPalomnaStateUseCase: GetPalomnaStateUseCase,
    private val stringProvider: StringProvider,
    private val carouselManager: CarouselManager,
) : AbstractPresenter<ReportsViewerContract.View>(), ReportsViewerContract.Presenter {

    /**
     * Matrix filter chosen per widget type, where a later choice replaces the earlier one. The
     * whole map goes into every header request, and while it holds any entry, header loads neither
     * reload report data nor reselect the report.
     */
    private val widgetFilters = HashMap<WidgetType, FilterMatrix>()

    private lateinit var argument: Argument
    private lateinit var filters: SummaryReportFilters
    /**
     * Stays null until the first header load completes, so it marks whether headers were ever
     * shown; the helpers below dereference it with !!.
     */
    private var currentReport: WidgetType? = null
    private var needToShowHint = true
    private var needToShowMissReasonButton = false

    private lateinit var reportHeaders: List<ReportsViewerContract.Header>

    override fun onAttach(view: ReportsViewerContract.View, data: PresenterData?) {
        super.onAttach(view, data)
        // Accepts either a bundle-backed or a generic PresenterData; if the data or the Argument
        // inside it is missing, an IllegalArgumentException is thrown.
        requireNotNull(data) { "This PresenterData is null" }
        val key = Argument::class.java.name
        val parcelable: Parcelable? = if (data is BundlePresenterData) {
            data.bundle.getParcelable(key)
        } else {
            data.get(key) as Parcelable?
        }
        requireNotNull(parcelable) { "No $key in $data" }
        argument = parcelable as Argument
        filters = argument.initialFilters
    }

    override fun onLoadReportHeaders(selectedMatrixFilter: FilterMatrix?, widgetType: WidgetType?) {
        // The filter is recorded only when both values are present; otherwise the request reuses
        // the filters already stored.
        if (selectedMatrixFilter != null && widgetType != null) {
            widgetFilters[widgetType] = selectedMatrixFilter
        }

        +getPalomnaStateUseCase.build(GetPalomnaStateUseCase.Param(argument.initialFilters.byVisitUuid)).execute {
            view.palomnaState = it.palomnaState
            val isSourcePalomna =
                (it.palomnaState as? ReportsViewerContract.PalomnaState.Enable)?.isActive ?: false
            getReportHeaders(isSourcePalomna)
        }
    }

    private fun getReportHeaders(isSourcePalomna: Boolean) {
        val param = GetReportHeadersUseCase.Param(
            filters,
            isSourcePalomna,
            GetReportHeadersUseCase.SelectedReportFilterMatrix(widgetFilters)
        )
        +getReportHeadersUseCase.build(param).execute { result ->
            reportHeaders = result.reportHeaders
            // Example: on the first call currentReport is null, so it takes argument.widgetType
            // and the full header and ready state is set up; on a later call, such as after a
            // palomna toggle, only updateReportHeader runs.
            if (currentReport != null) {
                view.updateReportHeader(reportHeaders)

            } else {
                currentReport = argument.widgetType
                initReportHeaders(isSourcePalomna)
            }

            if (widgetFilters.isEmpty()) {
                view.loadReportData(isSourcePalomna)
                selectCurrentReport()
            }
        }
    }

    private fun selectCurrentReport() {
        view.selectReport(currentReport!!)
        setMissReasonButtonVisibility()
        setHint()
    }

    override fun onReportSelected(widgetType: WidgetType) {
        currentReport = widgetType
        selectCurrentReport()
    }

    override fun onPalomnaCheckedChange(isChecked: Boolean) {
        view.palomnaState = ReportsViewerContract.PalomnaState.Enable(isChecked)
        // This path skips the palomna state request: the view state is set directly from the
        // checkbox and headers are reloaded with that flag.
        getReportHeaders(isChecked)
    }

    private fun setHint() {
        // The hint appears only when the current report has one and it has not been dismissed;
        // otherwise setHint(null) clears it.
        currentReportHint?.takeIf { needToShowHint }
            ?.let {
                view.setHint(it)
            }
            ?: view.setHint(null)
    }

    private val currentReportHint: String?
        get() {
            // Only the OOS report has a hint; any other type yields null.
            return if (currentReport!! == WidgetType.OOS) {
                stringProvider.getString(R.string.at_report_oos_hint)
            } else {
                null
            }
        }

    override fun onHideHint() {
        // Once dismissed, the hint stays hidden for this presenter's lifetime, even after
        // switching reports.
        needToShowHint = false
        setHint()
    }

    private fun initReportHeaders(isSourcePalomna: Boolean) {
        view.showReportHeader(reportHeaders, currentReport!!)
        initReportsReadyState(isSourcePalomna)
    }

    private fun initReportsReadyState(isSourcePalomna: Boolean) {
        val oosReportId = ReportsViewerContract.Report.OosReport(
            filters = filters,
            isSourcePalomna = isSourcePalomna,
        )
        val osaReportId = ReportsViewerContract.Report.OsaReport(
            filters = filters,
            reportMode = argument.reportMode,
        )
        view.state = (
            ReportsViewerContract.ViewState.ReportsReady(
                oosReportArgument = oosReportId,
                osaReportArgument = osaReportId,
            )
        )
    }

    override fun onMissReasonProductsSelectionChanged(isProductsSelected: Boolean) {
        needToShowMissReasonButton = isProductsSelected
        setMissReasonButtonVisibility()
    }

    private fun setMissReasonButtonVisibility() {
        // Example: products selected while OSA is current gives false; switching to OOS through
        // onReportSelected re-runs this check and gives true.
        val showButton = needToShowMissReasonButton && currentReport!! === WidgetType.OOS
        view.showMissReasonButton(showButton)
    }

    override fun onNavigateToTechSupportCarousel(carouselType: CarouselManager.CarouselType) {
        val carouselResult = carouselManager.getCarouselIfNeed(carouselType)
        // Navigation happens only for a Carousel result; any other result does nothing.
        if (carouselResult is Result.Carousel) {
            val carouselId = (carouselResult as Result.Carousel).carouselId
            view.router.navigateToTechSupportCarousel(carouselId)
        }
    }

}
