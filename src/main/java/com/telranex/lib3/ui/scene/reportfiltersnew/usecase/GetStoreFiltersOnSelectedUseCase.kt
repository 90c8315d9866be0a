/*
 * Rebuilds a report's selected filters after a store is chosen, returning the adjusted selection
 * and the show modes for the matrix and task filters. build copies the incoming selection,
 * requires store and date entries, moves the date onto one the store offers, then looks up the
 * visit that started at that date. That visit's uuid drives the matrix lookup, and the resolved
 * matrix id drives the task lookup, so these steps must run in this order. Each nested use case
 * runs through executeBlocking inside the telranexCall block.
 */
package com.telranex.lib3.ui.scene.reportfiltersnew.usecase

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.visit.TelranexVisit
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.filters.filter.category.FilterCategory
import com.telranex.lib3.filters.filter.item.BaseFilterItem
import com.telranex.lib3.filters.filter.item.FilterDate
import com.telranex.lib3.filters.filter.item.FilterMatrix
import com.telranex.lib3.filters.filter.item.FilterTask
import com.telranex.lib3.ui.scene.reportfiltersnew.android.dto.checkMatrixFilterShowMode
import com.telranex.lib3.ui.scene.reportfiltersnew.android.dto.checkTaskFilterShowMode
import com.telranex.lib3.ui.scene.reportfiltersnew.android.dto.FiltersResult
import java.util.Calendar
import javax.inject.Inject

class GetStoreFiltersOnSelectedUseCase @Inject constructor(
    private val visitRepo: VisitRepo,
    private val dateFilterUseCase: PrepareReportDateFilterUseCase,
    private val matrixFilterUseCase: PrepareReportMatrixFilterUseCase,
    private val taskFilterUseCase: PrepareReportTaskFilterUseCase,
) : TelranexUseCase<GetStoreFiltersOnSelectedUseCase.Param, FiltersResult> {
    override fun build(param: Param): TelranexCall<FiltersResult> =
        telranexCall {
            // Edits a copy, so param.selectedFilters keeps the prior selection for the matrix and
            // task checks below while the result map changes.
            val selectedFilters = HashMap<FilterCategory.Key, BaseFilterItem>().apply {
                putAll(param.selectedFilters)
            }

            // A missing store or date entry throws DataInconsistencyException carrying the first
            // six stack frames; the date id must parse as a Long of epoch millis, or toLong
            // throws.
            val storeUuid = param.selectedFilters[FilterCategory.Key.STORE]?.id
                ?: throw DataInconsistencyException(
                    "No store filter set at\n " +
                        Thread.currentThread().stackTrace.take(6).joinToString("\n")
                )
            val dateUuid = param.selectedFilters[FilterCategory.Key.DATE]?.id
                ?: throw DataInconsistencyException(
                    "No date filter set at\n " +
                        Thread.currentThread().stackTrace.take(6).joinToString("\n")
                )

            // The resolved date replaces the selected one in the result, and its id is then used
            // as the exact visit start time.
            val date = getActualDateFilter(
                storeUuid,
                param.isSourcePalomna,
                dateUuid.toLong(),
            )
                .also { selectedFilters[FilterCategory.Key.DATE] = it }

            val visit = getVisit(storeUuid, date.id.toLong())

            val matrixFilters = getMatrixFilters(
                param.metricType, visit.uuid, param.isSourcePalomna,
            )

            // The fallback removal runs when no matrix was selected before or none is available. A
            // stale selection is otherwise replaced by the first available matrix.
            param.selectedFilters[FilterCategory.Key.MATRIX]?.id?.takeIf {
                matrixFilters.isNotEmpty()
            }?.let {
                getActualMatrixValue(matrixFilters, it)
            }?.let {
                // The assignment yields Unit, which is non-null, so the removal below runs only
                // when an earlier step in the chain gave null.
                selectedFilters[FilterCategory.Key.MATRIX] = it
            }
                ?: run { selectedFilters.remove(FilterCategory.Key.MATRIX) }


            // Reads the matrix from the updated map, not from param, so tasks follow a replaced
            // matrix, and a removed one passes null as matrixCode.
            val taskFilters = getTaskFilters(
                visit.uuid,
                selectedFilters[FilterCategory.Key.MATRIX]?.id,
                param.metricType,
                param.isSourcePalomna,
            )

            // Unlike the matrix, a task that is no longer offered is dropped, not replaced; an
            // empty task list always leads to removal.
            param.selectedFilters[FilterCategory.Key.TASK]?.id?.let {
                getActualTaskValue(taskFilters, it)
            }?.let {
                selectedFilters[FilterCategory.Key.TASK] = it
            } ?: run { selectedFilters.remove(FilterCategory.Key.TASK) }

            FiltersResult(
                defaultFilters = selectedFilters,
                matrixFilterShowMode = checkMatrixFilterShowMode(matrixFilters),
                taskFilterShowMode = checkTaskFilterShowMode(taskFilters),
            )
        }

    // Falls back to the last available date when none falls on the selected day.
    private fun getActualDateFilter(
        storeUuid: String,
        isSourcePalomna: Boolean,
        selectedDate: Long,
    ): FilterDate {
        val dates = dateFilterUseCase.build(
            PrepareReportDateFilterUseCase.Param(
                storeUuid, isSourcePalomna
            )
        ).executeBlocking()

        // The first date in list order that falls on the same calendar day wins, e.g. a selection
        // at 10:00 matches an entry at 18:30 that day; an empty list makes last() throw
        // NoSuchElementException.
        return dates.find {
            it.id.toLong().compareDatesByDay(selectedDate)
        } ?: dates.last()
    }

    private fun getMatrixFilters(
        metricType: String,
        visitUuid: String,
        isSourcePalomna: Boolean,
    ): List<FilterMatrix> =
        matrixFilterUseCase.build(
            PrepareReportMatrixFilterUseCase.Param(
                metricType, visitUuid, isSourcePalomna,
            )
        ).executeBlocking()

    // Falls back to the first matrix when the selected one is no longer available.
    private fun getActualMatrixValue(
        filters: List<FilterMatrix>,
        selectedValue: String,
    ): FilterMatrix {
        // build calls this only when the list is non-empty, so first() always has an element here.
        return filters.find {
            it.id == selectedValue
        } ?: filters.first()
    }

    /**
     * A null result from findByStore and a store with no visit whose startedAt equals startDate
     * exactly throw different messages; among several matches the first one is returned.
     */
    private fun getVisit(storeUuid: String, startDate: Long): TelranexVisit {
        visitRepo.findByStore(storeUuid)?.let {
            return it.firstOrNull { visit ->
                visit.startedAt == startDate
            } ?: throw DataInconsistencyException("No visit for date $startDate at\n " +
                Thread.currentThread().stackTrace.take(6).joinToString("\n"))
        } ?: throw DataInconsistencyException("No visit for storeUuid $storeUuid at\n " +
            Thread.currentThread().stackTrace.take(6).joinToString("\n"))
    }

    private fun getTaskFilters(
        visitUuid: String,
        matrixCode: String?,
        metricType: String,
        isSourcePalomna: Boolean,
    ): List<FilterTask> =
        taskFilterUseCase.build(
            PrepareReportTaskFilterUseCase.Param(
                visitUuid, matrixCode, metricType, isSourcePalomna,
            )
        ).executeBlocking()

    private fun getActualTaskValue(
        filters: List<FilterTask>,
        selectedValue: String,
    ): FilterTask? {
        return filters.find {
            it.id == selectedValue
        }
    }

    /**
     * Both calendars use the default time zone and locale, so a day boundary depends on the
     * device; matching DAY_OF_YEAR alone is not enough, since the same day in different years must
     * differ.
     */
    private fun Long.compareDatesByDay(secondDate: Long) = this.let {
        val calendarOne = Calendar.getInstance()
        calendarOne.timeInMillis = this

        val calendarTwo = Calendar.getInstance()
        calendarTwo.timeInMillis = secondDate

        val sameDay = calendarOne[Calendar.DAY_OF_YEAR] == calendarTwo[Calendar.DAY_OF_YEAR] &&
            calendarOne[Calendar.YEAR] == calendarTwo[Calendar.YEAR]
        sameDay
    }

    /**
     * selectedFilters must hold STORE and DATE entries; MATRIX and TASK are optional and are
     * checked against what is currently offered.
     */
    data class Param(
        val metricType: String,
        val selectedFilters: HashMap<FilterCategory.Key, BaseFilterItem>,
        val isSourcePalomna: Boolean,
    )

}
