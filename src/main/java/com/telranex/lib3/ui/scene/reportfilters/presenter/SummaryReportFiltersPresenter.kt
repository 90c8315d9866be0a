/*
 * Drives a screen where the user picks summary report filters. Attaching reads an argument parcel
 * and seeds the current filters from its existing filters. onLoadFilters disables the controls and
 * runs a use case that prepares the filter lists for the view, and controls come back on whether
 * it succeeds or fails. Each change of selection rebuilds the current filters and reloads, and
 * applying returns the current filters to the previous screen.
 */
package com.telranex.lib3.ui.scene.reportfilters.presenter

import android.os.Parcelable
import com.telranex.common.mvp.PresenterData
import com.telranex.common.mvp.data.BundlePresenterData
import com.telranex.common.mvp.impl.AbstractPresenter
import com.telranex.common.mvp.impl.enableControls
import com.telranex.common.mvp.impl.failureMessage
import com.telranex.common.mvp.impl.navigateBackWithSuccess
import com.telranex.lib3.api.data.model.product.TelranexMatrixType
import com.telranex.lib3.ui.scene.reportfilters.SummaryReportFiltersContract
import com.telranex.lib3.ui.scene.reportfilters.SummaryReportFiltersContract.FilterType
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilter
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilters
import com.telranex.lib3.ui.scene.reportfilters.android.dto.TaskFilterItem
import com.telranex.lib3.ui.scene.reportfilters.usecase.PrepareSummaryReportFiltersUseCase
import javax.inject.Inject

class SummaryReportFiltersPresenter @Inject constructor(
    private val prepareSummaryReportFiltersUseCase: PrepareSummaryReportFiltersUseCase,
) : AbstractPresenter<SummaryReportFiltersContract.View>(),
    SummaryReportFiltersContract.Presenter {

    /**
     * Set only in onAttach, so every other method assumes onAttach has already run; before that,
     * reading either field throws.
     */
    private lateinit var argument: SummaryReportFiltersContract.Argument
    private lateinit var currentFilters: SummaryReportFilters

    override fun onAttach(view: SummaryReportFiltersContract.View, data: PresenterData?) {
        super.onAttach(view, data)
        // Null data fails here with IllegalArgumentException rather than later during the key
        // lookup.
        requireNotNull(data) { "This PresenterData is null" }
        // The argument is stored under its class name
        val key = SummaryReportFiltersContract.Argument::class.java.name
        // Bundle-backed data is read straight from its bundle; any other PresenterData is asked by
        // key and cast, which throws if the stored value is not a Parcelable.
        val parcelable: Parcelable? = if (data is BundlePresenterData) {
            data.bundle.getParcelable(key)
        } else {
            data.get(key) as Parcelable?
        }
        requireNotNull(parcelable) { "No $key in $data" }
        argument = parcelable as SummaryReportFiltersContract.Argument
        currentFilters = argument.existingFilters
    }

    override fun onLoadFilters() {
        // Controls stay disabled until the use case calls back; both onFiltersLoaded and
        // onFiltersLoadingError turn them back on.
        enableControls(false)
        prepare(currentFilters)
    }

    override fun onFiltersChanged(filters: List<SummaryReportFilter>) {
        // Converting to a set drops equal duplicates before the first match per type is chosen.
        currentFilters = createPreparedFilters(filters.toSet())
        onLoadFilters()
    }

    override fun onApplyFilters() {
        navigateBackWithSuccess(currentFilters)
    }

    private fun prepare(filters: SummaryReportFilters) {
        prepareSummaryReportFiltersUseCase.build(PrepareSummaryReportFiltersUseCase.Param(filters))
            .execute(
                { result ->
                    onFiltersLoaded(result)
                },
                { error -> onFiltersLoadingError(error) },
            ).unaryPlus()
    }

    private fun onFiltersLoaded(result: PrepareSummaryReportFiltersUseCase.Result) {
        enableControls(true)
        view.showFilters(result.filters)
    }

    private fun onFiltersLoadingError(error: Throwable) {
        enableControls(true)
        failureMessage(error)
    }

    private fun createPreparedFilters(
        filters: Set<SummaryReportFilter>,
    ): SummaryReportFilters {
        // Date and store fall back to the values from the original argument, not to the previous
        // currentFilters. Matrix and task have no fallback: with no selection for BY_MATRIX, the
        // matrix filter becomes null.
        val byDateUuid = getByTypeFilter(filters, FilterType.BY_DATE)?.value
            ?: argument.existingFilters.byVisitUuid
        val byStoreUuId = getByTypeFilter(filters, FilterType.BY_STORE)?.value
            ?: argument.existingFilters.byStoreUuid
        val byMatrixType = getByTypeFilter(filters, FilterType.BY_MATRIX)?.let {
            TelranexMatrixType(it.title.toString(), it.value)
        }
        val byTaskType = getByTypeFilter(filters, FilterType.BY_TASK)?.let {
            TaskFilterItem(it.title.toString(), it.value)
        }
        return SummaryReportFilters(byDateUuid, byStoreUuId, byMatrixType, byTaskType)
    }

    private fun getByTypeFilter(
        filters: Set<SummaryReportFilter>,
        type: FilterType,
    ): SummaryReportFilter.Item? {
        // Returns null both when no filter has this type and when the first filter of this type
        // has no selection.
        return filters.firstOrNull { it.type == type }?.selectedItem
    }
}
