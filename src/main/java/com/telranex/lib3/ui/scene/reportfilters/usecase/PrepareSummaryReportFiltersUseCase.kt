/*
 * Builds up to three filters in a fixed order, date, matrix, task, within one database
 * transaction. The date filter is always present, even with no choices, while the matrix and task
 * filters appear only when they have choices. Each selection is the item whose value equals the
 * matching field of the incoming filters, so a value not among the choices leaves that filter
 * unselected.
 */
package com.telranex.lib3.ui.scene.reportfilters.usecase

import android.content.Context
import android.text.format.DateFormat
import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.task.TaskTemplateRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.R
import com.telranex.lib3.api.data.contract.TelranexDataPackDescriptor
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.domain.product.extractor.TelranexMatrixTypeExtractor
import com.telranex.lib3.ui.scene.reportfilters.SummaryReportFiltersContract.FilterType
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilter
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilters
import java.util.Date
import javax.inject.Inject

/**
 * Lists the choices of each summary report filter for the given filters: the store's visits by
 * date, the matrices of the chosen visit's widgets and the tasks its photos were taken for.
 */
class PrepareSummaryReportFiltersUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val visitRepo: VisitRepo,
    private val taskTemplateRepo: TaskTemplateRepo,
    private val photoRepo: PhotoRepo,
    private val rawEntityRepo: RawEntityRepo,
    private val context: Context,
    private val logger: TelranexLogger,
) : TelranexUseCase<PrepareSummaryReportFiltersUseCase.Param, PrepareSummaryReportFiltersUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        database.transaction {
            val filters = param.filters
            // The chosen visit must exist. Its widgets and photos supply the matrix and task
            // choices, while the date choices come from every visit of the store.
            val visit = visitRepo.findByIdentifier(filters.byVisitUuid, TelranexId.Type.UUID)
                ?: throw DataInconsistencyException("No visit for uuid ${filters.byVisitUuid}")

            // Visits never started are left out and the rest run newest first. Each item's value
            // is a visit uuid, so picking a date picks a visit, and two visits with the same
            // formatted time show the same title but keep distinct values.
            val dates = visitRepo.findByStore(filters.byStoreUuid)
                .filter { it.startedAt != null }
                .sortedByDescending { it.startedAt }
                .map { SummaryReportFilter.Item(formatDate(it.startedAt!!), it.uuid) }

            // Same lookup as findVisitWidget: the online widgets uuid first, then the offline one.
            val widgets = (visit.rawWidgetsUuid ?: visit.rawWidgetsOfflineUuid)
                ?.let { rawEntityRepo.findByUuid(it, TelranexDataPackDescriptor.Widgets) }
                ?.data
            if (widgets == null) {
                // The tag names this class and the method enclosing the anonymous object, or null
                // when there is none.
                logger.log(
                    formLogTag(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
                    formLogMessage("No widgets for visit ${visit.uuid}", null),
                    TelranexLogger.Level.INFO,
                )
            }
            // Without widgets the matrix list is empty and its filter is omitted. Each item shows
            // the matrix name and holds its code.
            val matrices = widgets?.let { TelranexMatrixTypeExtractor().extract(it) }.orEmpty()
                .map { SummaryReportFilter.Item(it.name, it.code) }

            // distinct leaves one item per task id, and a task with no template shows its raw id
            // as title.
            val tasks = photoRepo.findTasksByVisitUuid(visit.uuid)
                .distinct()
                .map { taskId ->
                    SummaryReportFilter.Item(taskTemplateRepo.findTaskTemplateByTaskId(taskId)?.name ?: taskId, taskId)
                }

            // listOfNotNull drops the omitted matrix and task filters. The date is selected by
            // visit uuid, the matrix by code and the task by id.
            Result(
                listOfNotNull(
                    SummaryReportFilter(
                        type = FilterType.BY_DATE,
                        title = context.getString(R.string.at_summary_report_filters_date),
                        items = dates,
                        selectedItem = dates.firstOrNull { it.value == filters.byVisitUuid },
                    ),
                    matrices.takeIf { it.isNotEmpty() }?.let { items ->
                        SummaryReportFilter(
                            type = FilterType.BY_MATRIX,
                            title = context.getString(R.string.at_summary_report_filters_matrix),
                            items = items,
                            selectedItem = items.firstOrNull { it.value == filters.byMatrix?.code },
                        )
                    },
                    tasks.takeIf { it.isNotEmpty() }?.let { items ->
                        SummaryReportFilter(
                            type = FilterType.BY_TASK,
                            title = context.getString(R.string.at_summary_report_filters_task),
                            items = items,
                            selectedItem = items.firstOrNull { it.value == filters.byTask?.taskId },
                        )
                    },
                )
            )
        }
    }

    /**
     * Date and time in the device's locale formats, joined by one space.
     */
    private fun formatDate(millis: Long): String =
        "${DateFormat.getDateFormat(context).format(Date(millis))} ${DateFormat.getTimeFormat(context).format(Date(millis))}"

    data class Param(val filters: SummaryReportFilters)

    /**
     * The filters in display order.
     */
    data class Result(val filters: List<SummaryReportFilter>)
}
