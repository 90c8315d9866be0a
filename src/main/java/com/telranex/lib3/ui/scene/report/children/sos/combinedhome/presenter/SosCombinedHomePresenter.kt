/*
 * Presenter for a combined SOS home screen that loads metric titles and shows them as a table of
 * contents. onAttach reads a parcelable argument from the presenter data, seeds the filters from
 * it and passes any stored palomna state to the view. It must run before the other methods,
 * because argument and filters are lateinit. onLoadReportHeaders fetches the visit's palomna state
 * and then loads titles, and a filters change or a switch toggle reloads them. Each Ready result
 * replaces sosContent.
 */
package com.telranex.lib3.ui.scene.report.children.sos.combinedhome.presenter

import android.os.Parcelable

import com.telranex.common.mvp.PresenterData
import com.telranex.common.mvp.data.BundlePresenterData
import com.telranex.common.mvp.impl.AbstractPresenter
import com.telranex.common.mvp.impl.enableControls
import com.telranex.common.mvp.impl.failureMessage
import com.telranex.contract.domain.call.execute
import com.telranex.lib3.filters.filter.report.WidgetMetricFilters
import com.telranex.lib3.ui.provider.string.StringProvider
import com.telranex.lib3.ui.scene.report.children._common.messageNoWidgetData
import com.telranex.lib3.ui.scene.report.children.sos.SosContract
import com.telranex.lib3.ui.scene.report.children.sos.combinedhome.SosCombinedHomeContract
import com.telranex.lib3.ui.scene.report.children.sos.combinedhome.usecase.GetSosCombinedTitlesUseCase
import com.telranex.lib3.ui.scene.report.children.sos.usecase.GetPalomnaStateUseCase
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilters

import javax.inject.Inject

class SosCombinedHomePresenter @Inject constructor(
    private val getSosCombinedTitlesUseCase: GetSosCombinedTitlesUseCase,
    private val getPalomnaStateUseCase: GetPalomnaStateUseCase,
    private val stringProvider: StringProvider
) : AbstractPresenter<SosCombinedHomeContract.View>(), SosCombinedHomeContract.Presenter {

    /**
     * Stays null until a Ready titles result arrives. After that, it holds the latest content
     * shown.
     */
    override var sosContent: SosCombinedHomeContract.SosContent? = null
        private set

    private lateinit var argument: SosCombinedHomeContract.Argument

    override lateinit var filters: SummaryReportFilters

    override val reportType: WidgetMetricFilters = WidgetMetricFilters.SOS

    override fun onAttach(view: SosCombinedHomeContract.View, data: PresenterData?) {
        super.onAttach(view, data)
        requireNotNull(data) { "This PresenterData is null" }
        val argumentKey = SosCombinedHomeContract.Argument::class.java.name
        // Bundle-backed data is read from its bundle, and any other data through get, both under
        // the same class-name key.
        val parcelable: Parcelable? = if (data is BundlePresenterData) {
            data.bundle.getParcelable(argumentKey)
        } else {
            data.get(argumentKey) as Parcelable?
        }
        // A missing argument throws IllegalArgumentException, and a parcelable of another type
        // fails the cast.
        argument = requireNotNull(parcelable) { "No $argumentKey in $data" } as SosCombinedHomeContract.Argument
        filters = argument.initialFilters
        argument.palomnaState?.let {
            view.palomnaState = it
        }
    }

    override fun onLoadTitles(palomnaState: SosContract.PalomnaState) {
        // Only an Enable state whose isActive is true counts as active. Any other state sends
        // false to the use case.
        val isPalomnaActive = palomnaState is SosContract.PalomnaState.Enable && palomnaState.isActive
        // Controls stay disabled while titles load. Ready and failure re-enable them, while
        // NotReady keeps them off.
        enableControls(false)
        +getSosCombinedTitlesUseCase
            .build(
                GetSosCombinedTitlesUseCase.Param(filters.byVisitUuid, isPalomnaActive)
            )
            .execute(
                {
                    when (it) {
                        is GetSosCombinedTitlesUseCase.Result.Ready -> {
                            enableControls(true)
                            sosContent = SosCombinedHomeContract.SosContent(
                                titles = it.items,
                                selectedMetricIndex = findSelectedMetricIndex(it.items, argument.metricId),
                                argument = argument.copy(palomnaState = palomnaState)
                            )
                            sosContent?.let {
                                view.showTableOfContents(it)
                            }
                        }
                        is GetSosCombinedTitlesUseCase.Result.NotReady -> {
                            view.enableControls(false)
                            messageNoWidgetData(stringProvider)
                        }
                    }
                },
                {
                    enableControls(true)
                    failureMessage(it)
                }
            )
    }

    private fun findSelectedMetricIndex(metrics: List<SosCombinedHomeContract.MetricTitle>, metricId: String): Int {
        // Falls back to index 0 when no title has metricId. For example, with ids a, b, c,
        // metricId "c" selects 2 and "x" selects 0.
        return metrics.find { it.id == metricId }?.let { metrics.indexOf(it) } ?: 0
    }

    override fun onNavigateToGallery() {
        view.router.navigateToGallery(filters.byVisitUuid)
    }

    override fun onNavigateToFiltersSelection() {
        view.router
            .navigateToFilters(filters)
            .comeBack(
                { newFilters ->
                    filters = newFilters
                    // Reloads with the new filters, keeping the palomna state currently on the
                    // view.
                    onLoadTitles(view.palomnaState)
                },
                { failureMessage(it) }
            )
    }

    override fun onPalomnaCheckedChange(isChecked: Boolean) {
        // A user toggle always becomes an Enable state before titles reload.
        view.palomnaState = SosContract.PalomnaState.Enable(isChecked)
        onLoadTitles(view.palomnaState)
    }

    override fun onLoadReportHeaders() {
        // Reads the visit from initialFilters, not from filters, which the filters screen may have
        // replaced.
        val visitUuid = argument.initialFilters.byVisitUuid
        +getPalomnaStateUseCase
            .build(GetPalomnaStateUseCase.Param(visitUuid))
            .execute {
                // The fetched state is set on the view before titles load, so later reloads from
                // filters reuse it.
                view.palomnaState = it.palomnaState
                onLoadTitles(it.palomnaState)
            }
    }
}
