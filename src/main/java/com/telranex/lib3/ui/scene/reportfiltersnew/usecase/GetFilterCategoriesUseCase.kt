/*
 * Builds the list of filter categories shown for a report type, together with the default filter
 * per category key. Inside one telranexCall, build first obtains a FiltersResult, from defaults or
 * from the user's current selection. It then copies the report type's categories and drops the
 * matrix and/or task category according to the result's show modes. Next it names the matrix
 * category after its default filter. Finally it applies the defaults through setDefaultFilters and
 * returns them alongside the adjusted categories.
 */
package com.telranex.lib3.ui.scene.reportfiltersnew.usecase

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.filters.filter.category.FilterCategory
import com.telranex.lib3.filters.filter.item.BaseFilterItem
import com.telranex.lib3.filters.filter.report.WidgetMetricFilters
import com.telranex.lib3.filters.filter.report.getHisName
import com.telranex.lib3.filters.filter.report.setDefaultFilters
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilters
import com.telranex.lib3.ui.scene.reportfiltersnew.android.dto.FilterShowMode
import com.telranex.lib3.ui.scene.reportfiltersnew.android.dto.FiltersResult
import javax.inject.Inject

class GetFilterCategoriesUseCase @Inject constructor(
    private val getDefaultFiltersUseCase: GetDefaultFiltersUseCase,
    private val getStoreFiltersOnSelectedUseCase: GetStoreFiltersOnSelectedUseCase,
) : TelranexUseCase<GetFilterCategoriesUseCase.Param, GetFilterCategoriesUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        // Each Param subtype runs its own use case synchronously via executeBlocking, and both
        // yield the same FiltersResult shape, so the rest of build does not care which path ran.
        val filtersResult: FiltersResult = when (param) {
            is Param.ByDefaultFilters -> {
                getDefaultFiltersUseCase.build(
                    GetDefaultFiltersUseCase.Param(
                        metricType = param.reportType.getHisName(),
                        filters = param.filters,
                        isSourcePalomna = param.isSourcePalomna,
                    ),
                ).executeBlocking()
            }
            is Param.BySelectedFilters -> {
                getStoreFiltersOnSelectedUseCase.build(
                    GetStoreFiltersOnSelectedUseCase.Param(
                        metricType = param.reportType.getHisName(),
                        selectedFilters = param.selectedFiltersMap,
                        isSourcePalomna = param.isSourcePalomna,
                    ),
                ).executeBlocking()
            }
        }

        // Categories are copied with copyObject before the steps below set defaultName and
        // inListPosition on them, rather than setting those fields on the items held by
        // reportType.list.
        val categories = param.reportType.list.map { it.copyObject() }
        val filtersCategories = getFilteredCategoriesList(
            matrixShowMode = filtersResult.matrixFilterShowMode,
            taskShowMode = filtersResult.taskFilterShowMode,
            filters = categories,
        )
        filtersCategories
            .filter { it.key == FilterCategory.Key.MATRIX }
            .forEach {
                // Only the MATRIX category gets a defaultName; orEmpty gives an empty name when
                // defaultFilters has no MATRIX entry.
                it.defaultName = filtersResult.defaultFilters[it.key]?.name.orEmpty()
            }

        val filtersCategoriesList = setDefaultFilters(
            filtersCategories,
            filtersResult.defaultFilters,
        )

        Result(
            defaultFiltersMap = filtersResult.defaultFilters,
            categories = filtersCategoriesList,
        )
    }

    // Hides the matrix and/or task categories when there is nothing to choose from.
    private fun getFilteredCategoriesList(
        matrixShowMode: FilterShowMode,
        taskShowMode: FilterShowMode,
        filters: List<FilterCategory<*>>,
    ): List<FilterCategory<*>> {
        // Branches are checked in order. Example: matrix Single and task Empty hits the first
        // branch and drops both categories. Matrix Single with any other task mode drops only
        // Matrix. Task Empty with a matrix mode other than Empty or Single drops only Task.
        val result = filters
            .filter { filter ->
                when {
                    (matrixShowMode is FilterShowMode.Empty || matrixShowMode is FilterShowMode.Single) &&
                        taskShowMode is FilterShowMode.Empty -> filter !is FilterCategory.Matrix && filter !is FilterCategory.Task
                    matrixShowMode is FilterShowMode.Empty || matrixShowMode is FilterShowMode.Single -> filter !is FilterCategory.Matrix
                    taskShowMode is FilterShowMode.Empty && matrixShowMode !is FilterShowMode.Single -> filter !is FilterCategory.Task
                    else -> true
                }
            }

        // The original first category may have been filtered out, so whichever category now leads
        // is marked FIRST. first() throws if no category survives the filter.
        if (result.first().inListPosition != FilterCategory.ListPosition.FIRST) {
            result.first().inListPosition = FilterCategory.ListPosition.FIRST
        }

        return result
    }

    /**
     * Both subtypes carry the same three values, but build passes filters only for
     * ByDefaultFilters. BySelectedFilters supplies selectedFiltersMap instead.
     */
    sealed class Param(
        val reportType: WidgetMetricFilters,
        val filters: SummaryReportFilters,
        val isSourcePalomna: Boolean,
    ) {
        class ByDefaultFilters(
            reportType: WidgetMetricFilters,
            filters: SummaryReportFilters,
            isSourcePalomna: Boolean,
        ) : Param(reportType, filters, isSourcePalomna)

        class BySelectedFilters(
            reportType: WidgetMetricFilters,
            filters: SummaryReportFilters,
            isSourcePalomna: Boolean,
            val selectedFiltersMap: HashMap<FilterCategory.Key, BaseFilterItem>,
        ) : Param(reportType, filters, isSourcePalomna)
    }

    /**
     * defaultFiltersMap is the same map that was applied to the categories, keyed by
     * FilterCategory.Key.
     */
    data class Result(
        val defaultFiltersMap: HashMap<FilterCategory.Key, BaseFilterItem>,
        val categories: List<FilterCategory<*>>,
    )
}
