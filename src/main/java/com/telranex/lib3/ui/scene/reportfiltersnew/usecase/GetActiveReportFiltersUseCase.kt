/*
 * Turns the report's selected filter items plus its summary filters into the concrete values a
 * report query needs. Each value comes from the user's selection first and falls back to the
 * summary filters. A selected date is resolved to a visit through the store's visits. All of this
 * runs inside the returned call, so nothing executes until that call is run.
 */
package com.telranex.lib3.ui.scene.reportfiltersnew.usecase

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.filters.filter.category.FilterCategory
import com.telranex.lib3.filters.filter.item.BaseFilterItem
import com.telranex.lib3.filters.filter.item.FilterAvailability
import com.telranex.lib3.filters.filter.item.FilterBrand
import com.telranex.lib3.filters.filter.item.FilterBrandOwner
import com.telranex.lib3.filters.filter.item.FilterOnlyMatrix
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilters
import javax.inject.Inject

class GetActiveReportFiltersUseCase @Inject constructor(
    private val visitRepo: VisitRepo,
) : TelranexUseCase<GetActiveReportFiltersUseCase.Param, GetActiveReportFiltersUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> = telranexCall {

        val storeId = (param.selectedFilters[FilterCategory.Key.STORE] as? BaseFilterItem)?.id
            ?: param.filters.byStoreUuid

        // The date item's id holds the visit start time as text; toLong throws
        // NumberFormatException if it is not numeric.
        val date = (param.selectedFilters[FilterCategory.Key.DATE] as? BaseFilterItem)?.id?.toLong()
        val visitId = if (date != null) {
            // The visit is looked up only when a date is selected, so the store id must already be
            // resolved by this point.
            val visits = visitRepo.findByStore(storeId)
            // Falls back to the store's first visit when none started at the selected date
            val visit = visits.firstOrNull {
                it.startedAt == date
            } ?: visits.firstOrNull() ?: throw DataInconsistencyException(
                "No visit with store uuid $storeId at\n ${
                    Thread.currentThread().stackTrace.take(6)
                        .joinToString("\n") { it.toString() }
                }"
            )
            // A matched visit without a uuid falls back to the summary filters' visit.
            visit.uuid ?: param.filters.byVisitUuid
        } else {
            param.filters.byVisitUuid
        }
        val taskId = (param.selectedFilters[FilterCategory.Key.TASK] as? BaseFilterItem)?.id

        // For example, with no matrix selected and no byMatrix set, matrixType becomes "general".
        val matrixType = (param.selectedFilters[FilterCategory.Key.MATRIX] as? BaseFilterItem)?.id
            ?: param.filters.byMatrix?.code ?: "general"

        // Each safe cast gives null when the key is absent or holds a different item type.
        val brand = param.selectedFilters[FilterCategory.Key.BRAND] as? FilterBrand
        val brandOwner = param.selectedFilters[FilterCategory.Key.BRAND_OWNER] as? FilterBrandOwner
        val availability =
            param.selectedFilters[FilterCategory.Key.AVAILABILITY] as? FilterAvailability
        val onlyMatrix = param.selectedFilters[FilterCategory.Key.ONLY_MATRIX] as? FilterOnlyMatrix

        Result(
            storeId, visitId, taskId, matrixType,
            brand, brandOwner, availability, onlyMatrix
        )
    }

    data class Param(
        val filters: SummaryReportFilters,
        val selectedFilters: HashMap<FilterCategory.Key, BaseFilterItem>,
    )

    /**
     * Store, visit and matrix are always filled; the other fields are null when they were not
     * selected.
     */
    data class Result(
        val storeUuid: String,
        val visitUuid: String,
        val taskId: String?,
        val matrixType: String,
        val brand: FilterBrand?,
        val brandOwner: FilterBrandOwner?,
        val availability: FilterAvailability?,
        val onlyMatrix: FilterOnlyMatrix?,
    )
}
