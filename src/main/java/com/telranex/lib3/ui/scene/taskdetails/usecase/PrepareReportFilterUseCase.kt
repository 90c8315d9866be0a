/*
 * Builds the filter set for a summary report from a visit UUID and a task id. It looks up the
 * visit, then the task data, and packs the visit UUID, the visit's store UUID and, if found, a
 * task filter item into a Result. A missing task or missing raw widgets UUID is only logged, while
 * a missing visit throws.
 */
package com.telranex.lib3.ui.scene.taskdetails.usecase

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.task.TaskTemplateRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilters
import com.telranex.lib3.ui.scene.reportfilters.android.dto.TaskFilterItem
import javax.inject.Inject

class PrepareReportFilterUseCase @Inject constructor(
    private val visitRepo: VisitRepo,
    private val taskTemplateRepo: TaskTemplateRepo,
    private val logger: TelranexLogger,
) : TelranexUseCase<PrepareReportFilterUseCase.Param, PrepareReportFilterUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        // The visit is looked up by UUID type, so param.visitUuid must be a UUID-form identifier.
        val visit = visitRepo.findByIdentifier(param.visitUuid, TelranexId.Type.UUID)
        if (visit != null) {
            val taskData = taskTemplateRepo.findTaskDataByTaskId(param.taskId)
            // A missing task is not fatal: it is logged and byTask ends up null below.
            if (taskData == null) {
                logger.log(
                    formLogTag(
                        this@PrepareReportFilterUseCase::class.java.simpleName,
                        object {}.javaClass.enclosingMethod?.name,
                        null,
                        null
                    ),
                    formLogMessage("No task with taskId ${param.taskId} found", null),
                    TelranexLogger.Level.ERROR
                )
            }
            // Only logged, since rawWidgetsUuid is not used in the result, so the filters are
            // still built.
            if (visit.rawWidgetsUuid == null) {
                logger.log(
                    formLogTag(
                        this@PrepareReportFilterUseCase::class.java.simpleName,
                        object {}.javaClass.enclosingMethod?.name,
                        null,
                        null
                    ),
                    formLogMessage("No report data with visitId ${visit.telranexId}", null),
                    TelranexLogger.Level.ERROR
                )
            }
            Result(
                SummaryReportFilters(
                    byVisitUuid = param.visitUuid,
                    byStoreUuid = visit.storeUuid,
                    byTask = taskData?.run {
                        // Labels the item with the template name but keeps the requested taskId,
                        // not one read from taskData.
                        TaskFilterItem(taskTemplate.name, param.taskId)
                    },
                )
            )
        } else {
            // Only a missing visit aborts; the message carries the first six stack frames of the
            // current thread.
            throw DataInconsistencyException(
                "No visit with uuid ${param.visitUuid} found for taskId ${param.taskId}" +
                    " at\n ${Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }}"
            )
        }
    }

    /**
     * metricId defaults to null and is not read by build.
     */
    data class Param(
        val taskId: String,
        val visitUuid: String,
        val metricId: String? = null,
    )

    data class Result(
        val reportFilters: SummaryReportFilters,
    )
}
