/*
 * Presenter for the combined SOS report screen. onAttach reads a metric title and an argument from
 * the presenter data and seeds the filters from that argument. onLoadCombinedData asks the use
 * case for combined data using the visit UUID filter, the metric id and a palomna flag. It then
 * shows the data or a no-data message. Returning from filter selection replaces the filters and
 * reloads. onAttach must run first, because every other method reads fields it sets.
 */
package com.telranex.lib3.ui.scene.report.children.sos.combined.presenter

import android.os.Parcelable

import com.telranex.common.mvp.PresenterData
import com.telranex.common.mvp.data.BundlePresenterData
import com.telranex.common.mvp.impl.AbstractPresenter
import com.telranex.common.mvp.impl.enableControls
import com.telranex.common.mvp.impl.failureMessage
import com.telranex.common.mvp.impl.message
import com.telranex.lib3.R
import com.telranex.lib3.filters.filter.report.WidgetMetricFilters
import com.telranex.lib3.ui.provider.string.StringProvider
import com.telranex.lib3.ui.scene.report.children.sos.SosContract
import com.telranex.lib3.ui.scene.report.children.sos.combined.SosCombinedContract
import com.telranex.lib3.ui.scene.report.children.sos.combined.usecase.GetSosCombinedForKpiUseCase
import com.telranex.lib3.ui.scene.report.children.sos.combinedhome.SosCombinedHomeContract
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilters

import javax.inject.Inject

class SosCombinedPresenter @Inject constructor(
    private val getSosCombinedForKpiUseCase: GetSosCombinedForKpiUseCase,
    private val stringProvider: StringProvider,
) : AbstractPresenter<SosCombinedContract.View>(),
    SosCombinedContract.Presenter {

    override val reportType: WidgetMetricFilters = WidgetMetricFilters.SOS

    /**
     * Set only in onAttach. It supplies the initial filters and the palomna state used on each
     * load.
     */
    private lateinit var argument: SosCombinedHomeContract.Argument
    private lateinit var metricTitle: SosCombinedHomeContract.MetricTitle

    override fun onAttach(view: SosCombinedContract.View, data: PresenterData?) {
        super.onAttach(view, data)
        requireNotNull(data) { "This PresenterData is null" }

        // Both arguments are stored under their class names
        val titleKey = SosCombinedHomeContract.MetricTitle::class.java.name
        // A bundle-backed data object is read through its bundle, and any other one through get. A
        // missing key fails requireNotNull with IllegalArgumentException, and a value of the wrong
        // type fails the cast that follows.
        val title: Parcelable? = if (data is BundlePresenterData) {
            data.bundle.getParcelable<Parcelable>(titleKey)
        } else {
            data.get(titleKey) as Parcelable?
        }
        requireNotNull(title) { "No $titleKey in $data" }
        metricTitle = title as SosCombinedHomeContract.MetricTitle

        val argumentKey = SosCombinedHomeContract.Argument::class.java.name
        val argumentValue: Parcelable? = if (data is BundlePresenterData) {
            data.bundle.getParcelable<Parcelable>(argumentKey)
        } else {
            data.get(argumentKey) as Parcelable?
        }
        requireNotNull(argumentValue) { "No $argumentKey in $data" }
        argument = argumentValue as SosCombinedHomeContract.Argument

        // The filters start from the argument, and only the filter-selection result replaces them
        // afterward.
        this.filters = argument.initialFilters
    }

    /**
     * Reading this before onAttach throws UninitializedPropertyAccessException.
     */
    override lateinit var filters: SummaryReportFilters

    override fun onLoadCombinedData() {
        enableControls(false)

        // An Enable state with isActive true gives true. An inactive Enable state or any other
        // state gives false.
        val palomnaEnabled = (argument.palomnaState as? SosContract.PalomnaState.Enable)?.isActive ?: false

        +getSosCombinedForKpiUseCase.build(
            GetSosCombinedForKpiUseCase.Param(
                filters.byVisitUuid,
                metricTitle.id,
                palomnaEnabled,
            )
        ).execute(
            { result ->
                enableControls(true)

                // Controls are re-enabled before branching, so both outcomes leave the screen
                // usable.
                when (result) {
                    is GetSosCombinedForKpiUseCase.Result.Data -> {
                        view.showCombinedData(result.combinedData)
                    }
                    // An empty result only posts a message and does not update the view, so any
                    // previously shown data stays.
                    GetSosCombinedForKpiUseCase.Result.Empty -> {
                        message(stringProvider.getString(R.string.at_no_data_for_report))
                    }
                }
            },
            { throwable ->
                enableControls(true)
                failureMessage(throwable)
            }
        )
    }

    override fun onNavigateToFiltersSelection() {
        (view.router as SosCombinedContract.Router)
            .navigateToFilters(filters)
            .comeBack(
                { summaryFilters ->
                    filters = summaryFilters
                    // Reloads immediately so the screen reflects the newly chosen filters.
                    onLoadCombinedData()
                },
                { failureMessage(it) }
            )
    }
}
