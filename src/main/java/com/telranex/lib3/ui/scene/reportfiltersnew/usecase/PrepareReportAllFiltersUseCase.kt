/*
 * Gathers the option lists for every report filter category by starting seven per-category use
 * cases from one Param and merging their results into a single map keyed by FilterCategory.Key.
 * Each sub use case gets only the part of Param it needs: visit uuid, matrix code, store uuid,
 * metric type and the remote-source flag. Each TelranexCall is turned into an Observable so the
 * seven can be combined with Observable.zip. The zip waits for one emission from every source
 * before building the Result, so a source that completes without emitting leaves the combined call
 * with no result.
 */
package com.telranex.lib3.ui.scene.reportfiltersnew.usecase

import com.telranex.common.rx.asObservable
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.contract.domain.call.impl.toTelranexCall
import com.telranex.lib3.filters.filter.category.FilterCategory
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilters
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

class PrepareReportAllFiltersUseCase @Inject constructor(
    private val availabilityFilterUseCase: PrepareReportAvailabilityFilterUseCase,
    private val brandFilterUseCase: PrepareReportBrandFilterUseCase,
    private val brandOwnerFilterUseCase: PrepareReportBrandOwnerFilterUseCase,
    private val dateFilterUseCase: PrepareReportDateFilterUseCase,
    private val matrixFilterUseCase: PrepareReportMatrixFilterUseCase,
    private val storeFilterUseCase: PrepareReportStoreFilterUseCase,
    private val taskFilterUseCase: PrepareReportTaskFilterUseCase,
) : TelranexUseCase<PrepareReportAllFiltersUseCase.Param, PrepareReportAllFiltersUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> {
        val availabilityFiltersObservable =
            availabilityFilterUseCase.build(PrepareReportAvailabilityFilterUseCase.Param(param.filters.byVisitUuid)).asObservable()

        val brandFilterObservable = brandFilterUseCase.build(
            PrepareReportBrandFilterUseCase.Param(
                metricType = param.metricType,
                visitUuid = param.filters.byVisitUuid,
                matrix = param.filters.byMatrix?.code,
                isSourcePalomna = param.isSourcePalomna
            )
        ).asObservable()

        val brandOwnersFiltersObservable = brandOwnerFilterUseCase.build(
            PrepareReportBrandOwnerFilterUseCase.Param(
                metricType = param.metricType,
                visitUuid = param.filters.byVisitUuid,
                matrix = param.filters.byMatrix?.code,
                isSourcePalomna = param.isSourcePalomna
            )
        ).asObservable()

        // The date filter takes the store uuid instead of the visit uuid, and the isSourcePalomna
        // flag is passed on as isUseRemoteDBOnly, as it is for the matrix and task filters.
        val dateFiltersObservable =
            dateFilterUseCase.build(
                PrepareReportDateFilterUseCase.Param(
                    storeId = param.filters.byStoreUuid,
                    isUseRemoteDBOnly = param.isSourcePalomna
                )
            ).asObservable()

        // Here the visit uuid goes in as selectedPOSUuid, and no matrix code is passed, because
        // this call builds the matrix options themselves.
        val matrixFiltersObservable = matrixFilterUseCase.build(
            PrepareReportMatrixFilterUseCase.Param(
                metricType = param.metricType,
                selectedPOSUuid = param.filters.byVisitUuid,
                isUseRemoteDBOnly = param.isSourcePalomna
            )
        ).asObservable()

        // Store filters get a null Param, so the store list does not depend on the selected visit,
        // matrix or metric type.
        val storeFiltersObservable = storeFilterUseCase.build(null).asObservable()

        // The metric type reaches the task use case under the name mUiCode.
        val tasksFiltersObservable = taskFilterUseCase.build(
            PrepareReportTaskFilterUseCase.Param(
                visitId = param.filters.byVisitUuid,
                matrixCode = param.filters.byMatrix?.code,
                mUiCode = param.metricType,
                isUseRemoteDBOnly = param.isSourcePalomna
            )
        ).asObservable()

        // The lambda's arguments arrive in the same order as the sources listed above, so
        // reordering either list without the other would put lists under the wrong keys.
        return Observable.zip(
            availabilityFiltersObservable,
            brandFilterObservable,
            brandOwnersFiltersObservable,
            dateFiltersObservable,
            matrixFiltersObservable,
            storeFiltersObservable,
            tasksFiltersObservable
        ) { availabilities, brands, brandOwners, dates, matrixes, stores, tasks ->
            Result(
                filtersMap = mapOf(
                    FilterCategory.Key.AVAILABILITY to availabilities,
                    FilterCategory.Key.BRAND to brands,
                    FilterCategory.Key.BRAND_OWNER to brandOwners,
                    FilterCategory.Key.DATE to dates,
                    FilterCategory.Key.MATRIX to matrixes,
                    FilterCategory.Key.STORE to stores,
                    FilterCategory.Key.TASK to tasks,
                )
            )
        }.toTelranexCall()
    }

    data class Param(
        val metricType: String,
        val filters: SummaryReportFilters,
        val isSourcePalomna: Boolean,
    )

    /**
     * The lists hold a different element type for each category, hence List<*>; readers must cast
     * each list according to its key.
     */
    data class Result(
        val filtersMap: Map<FilterCategory.Key, List<*>>
    )
}
