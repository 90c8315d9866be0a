/*
 * Builds the default report filters for the visit whose UUID arrives in the incoming filters.
 * build loads that visit and the tasks attached to it, then takes one of two branches: with tasks
 * it zips the date, matrix and task filter streams, and without tasks it zips only date and
 * matrix. Both branches fill a map keyed by filter category with availability flags for OSA
 * metrics, the visit's store, a date, a matrix and, in the task branch, a matching task. The map
 * is wrapped in a FiltersResult with show modes derived from the full matrix and task lists. The
 * store lookup runs inside each zip combiner, so it runs only once all the zipped sources have
 * emitted.
 */
package com.telranex.lib3.ui.scene.reportfiltersnew.usecase

import com.telranex.common.rx.asObservable
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.store.StoreRepo
import com.telranex.db.domain.task.VisitTaskRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.api.data.model.visit.TelranexVisit
import com.telranex.lib3.contract.domain.call.impl.toTelranexCall
import com.telranex.lib3.filters.filter.category.FilterCategory.Key
import com.telranex.lib3.filters.filter.category.FilterCategory.Key.AVAILABILITY
import com.telranex.lib3.filters.filter.category.FilterCategory.Key.DATE
import com.telranex.lib3.filters.filter.category.FilterCategory.Key.MATRIX
import com.telranex.lib3.filters.filter.category.FilterCategory.Key.ONLY_MATRIX
import com.telranex.lib3.filters.filter.category.FilterCategory.Key.STORE
import com.telranex.lib3.filters.filter.category.FilterCategory.Key.TASK
import com.telranex.lib3.filters.filter.item.BaseFilterItem
import com.telranex.lib3.filters.filter.item.FilterAvailability
import com.telranex.lib3.filters.filter.item.FilterDate
import com.telranex.lib3.filters.filter.item.FilterMatrix
import com.telranex.lib3.filters.filter.item.FilterOnlyMatrix
import com.telranex.lib3.filters.filter.item.FilterStore
import com.telranex.lib3.filters.filter.item.FilterTask
import com.telranex.lib3.filters.filter.report.WidgetMetricFilters
import com.telranex.lib3.filters.filter.report.getHisName
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilters
import com.telranex.lib3.ui.scene.reportfiltersnew.android.dto.FilterShowMode
import com.telranex.lib3.ui.scene.reportfiltersnew.android.dto.FiltersResult
import com.telranex.lib3.ui.scene.reportfiltersnew.android.dto.checkMatrixFilterShowMode
import com.telranex.lib3.ui.scene.reportfiltersnew.android.dto.checkTaskFilterShowMode
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Function3
import javax.inject.Inject

class GetDefaultFiltersUseCase @Inject constructor(
    private val visitRepo: VisitRepo,
    private val storeRepo: StoreRepo,
    private val dateFilterUseCase: PrepareReportDateFilterUseCase,
    private val matrixFilterUseCase: PrepareReportMatrixFilterUseCase,
    private val taskFilterUseCase: PrepareReportTaskFilterUseCase,
    private val taskRepo: VisitTaskRepo,
) : TelranexUseCase<GetDefaultFiltersUseCase.Param, FiltersResult> {

    /**
     * metricType is compared by exact string equality with WidgetMetricFilters names and is
     * forwarded to the matrix and task use cases. filters supplies byVisitUuid, byMatrix and
     * byTask. isSourcePalomna is passed as isUseRemoteDBOnly to every prepare use case.
     */
    data class Param(
        val metricType: String,
        val filters: SummaryReportFilters,
        val isSourcePalomna: Boolean,
    )

    override fun build(
        param: Param,
    ): TelranexCall<FiltersResult> {
        return Observable.fromCallable {
            // fromCallable defers the lookup until subscription, and the !! throws when no visit
            // matches; fromCallable turns that exception into an error emission, so no filters are
            // produced.
            visitRepo.findByIdentifier(param.filters.byVisitUuid, TelranexId.Type.UUID)!!
        }
            .flatMap { visit: TelranexVisit ->
                val task = taskRepo.findByVisitUuid(param.filters.byVisitUuid)
                // Only the task UUIDs are kept; an empty task list sends control to the branch
                // that never queries task filters.
                val taskUuid = task.map { it.uuid }

                if (taskUuid.isNotEmpty()) {
                    withFilterTask(visit, param, taskUuid)
                } else {
                    withoutFilterTask(visit, param)
                }
            }.toTelranexCall()
    }

    private fun withFilterTask(
        visit: TelranexVisit?,
        param: Param,
        taskUuid: List<String>
    ): Observable<FiltersResult> {
        // zip pairs the n-th emission of each source, so the combiner runs once per triple; an
        // error from any source fails the result, and a source that completes without emitting
        // yields no FiltersResult.
        return Observable.zip(
            dateFilterUseCase.build(
                PrepareReportDateFilterUseCase.Param(
                    storeId = visit?.storeUuid,
                    isUseRemoteDBOnly = param.isSourcePalomna,
                ),
            ).asObservable(),

            matrixFilterUseCase.build(
                PrepareReportMatrixFilterUseCase.Param(
                    metricType = param.metricType,
                    selectedPOSUuid = visit?.uuid,
                    isUseRemoteDBOnly = param.isSourcePalomna,
                ),
            ).asObservable(),

            taskFilterUseCase.build(
                PrepareReportTaskFilterUseCase.Param(
                    visitId = param.filters.byVisitUuid,
                    matrixCode = param.filters.byMatrix?.code,
                    mUiCode = param.metricType,
                    isUseRemoteDBOnly = param.isSourcePalomna,
                )
            ).asObservable(),

            Function3 { availableDateFilters: List<FilterDate>,
                        availableMatrixFilters: List<FilterMatrix>,
                        availableTaskFilters: List<FilterTask> ->
                val availableFilters: HashMap<Key, BaseFilterItem> = HashMap()

                // The two metric checks are independent; OSA sets only AVAILABILITY, while
                // OSA_WITH_ONLY_MATRIX sets both AVAILABILITY and ONLY_MATRIX, each starting with
                // the value "false".
                if (param.metricType == WidgetMetricFilters.OSA.getHisName()) {
                    availableFilters[AVAILABILITY] = FilterAvailability("false", "")
                }

                if (param.metricType == WidgetMetricFilters.OSA_WITH_ONLY_MATRIX.getHisName()) {
                    availableFilters[AVAILABILITY] = FilterAvailability("false", "")
                    availableFilters[ONLY_MATRIX] = FilterOnlyMatrix("false", "")
                }

                // A visit without a store UUID is looked up with an empty string; when no store is
                // found, the STORE key is simply absent from the map.
                val store = storeRepo.findByUuid(visit?.storeUuid ?: "")
                if (store != null) {
                    availableFilters[STORE] = FilterStore(
                        uuid = store.uuid,
                        name = store.name ?: ""
                    )
                }

                if (availableDateFilters.isNotEmpty()) {
                    // The last date filter becomes the default, so for a list [d1, d2, d3] the
                    // DATE entry is d3.
                    availableFilters[DATE] = availableDateFilters.last()
                }

                if (availableMatrixFilters.isNotEmpty()) {
                    // Prefer the matrix already chosen in the filters, otherwise the first available one
                    val currentMatrix = param.filters.byMatrix
                    // With byMatrix code "A" and available ids ["B", "A"], the result is "A"; with
                    // code "C" or no byMatrix at all, it falls back to "B", the first entry.
                    availableFilters[MATRIX] = currentMatrix
                        ?.let { matrix ->
                            availableMatrixFilters.find { filter ->
                                filter.id == matrix.code
                            } ?: availableMatrixFilters.first()
                        } ?: availableMatrixFilters.first()

                }

                // Unlike the matrix, a task has no fallback: TASK is set only when byTask and its
                // taskId are both non-null and an available task filter has that id; otherwise the
                // key stays unset.
                param.filters.byTask?.let { taskItem ->
                    taskItem.taskId?.let { taskId ->
                        availableTaskFilters.find { it.id == taskId }?.let {
                            availableFilters[TASK] = it
                        }
                    }
                }

                // The show modes are computed from the whole available lists, not from the
                // selected entries placed in the map.
                FiltersResult(
                    availableFilters,
                    checkMatrixFilterShowMode(availableMatrixFilters),
                    checkTaskFilterShowMode(availableTaskFilters)
                )
            }
        )
    }

    private fun withoutFilterTask(
        visit: TelranexVisit?,
        param: Param
    ): Observable<FiltersResult> {
        // This branch zips two sources, so the Kotlin lambda serves as the two-argument combiner;
        // error and empty-source behaviour match the three-source branch.
        return Observable.zip(
            dateFilterUseCase.build(
                PrepareReportDateFilterUseCase.Param(
                    storeId = visit?.storeUuid,
                    isUseRemoteDBOnly = param.isSourcePalomna,
                ),
            ).asObservable(),

            matrixFilterUseCase.build(
                PrepareReportMatrixFilterUseCase.Param(
                    metricType = param.metricType,
                    selectedPOSUuid = visit?.uuid,
                    isUseRemoteDBOnly = param.isSourcePalomna,
                ),
            ).asObservable(),
            { availableDateFilters: List<FilterDate>,
              availableMatrixFilters: List<FilterMatrix> ->
                val availableFilters: HashMap<Key, BaseFilterItem> = HashMap()

                // These metric, store, date and matrix steps repeat the task branch's rules, so a
                // change to one branch needs the same change here to keep both defaults
                // consistent.
                if (param.metricType == WidgetMetricFilters.OSA.getHisName()) {
                    availableFilters[AVAILABILITY] = FilterAvailability("false", "")
                }

                if (param.metricType == WidgetMetricFilters.OSA_WITH_ONLY_MATRIX.getHisName()) {
                    availableFilters[AVAILABILITY] = FilterAvailability("false", "")
                    availableFilters[ONLY_MATRIX] = FilterOnlyMatrix("false", "")
                }

                val store = storeRepo.findByUuid(visit?.storeUuid ?: "")
                if (store != null) {
                    availableFilters[STORE] = FilterStore(
                        uuid = store.uuid,
                        name = store.name ?: ""
                    )
                }

                if (availableDateFilters.isNotEmpty()) {
                    availableFilters[DATE] = availableDateFilters.last()
                }

                if (availableMatrixFilters.isNotEmpty()) {
                    // Prefer the matrix already chosen in the filters, otherwise the first available one
                    val currentMatrix = param.filters.byMatrix
                    availableFilters[MATRIX] = currentMatrix
                        ?.let { matrix ->
                            availableMatrixFilters.find { filter ->
                                filter.id == matrix.code
                            } ?: availableMatrixFilters.first()
                        } ?: availableMatrixFilters.first()

                }

                // Without a task stream, the task show mode is always Empty and no TASK entry is
                // ever added.
                FiltersResult(
                    availableFilters,
                    checkMatrixFilterShowMode(availableMatrixFilters),
                    FilterShowMode.Empty
                )
            }
        )
    }
}
