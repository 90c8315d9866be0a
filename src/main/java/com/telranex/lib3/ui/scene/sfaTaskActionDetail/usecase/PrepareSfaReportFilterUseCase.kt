/*
 * Turns an SFA visit, task and action into summary report filters. build resolves the shot visit
 * through GetVisitUseCase and fails with DataInconsistencyException when there is none. Only when
 * a metricId is given does it search the action's metric values for that id and derive a matrix.
 * The filters always carry the visit uuid and its store uuid. byMatrix is null when there is no
 * metric id, no matching value or no matrix type.
 */
package com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.sfaTask.SfaTaskActionMetricValueRepo
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.product.TelranexMatrixType
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilters
import javax.inject.Inject

/**
 * Builds report filters for the visit shot for an SFA task action; a metric narrows them to the
 * matrix it was measured on.
 */
class PrepareSfaReportFilterUseCase @Inject constructor(
    private val sfaTaskActionMetricValueRepo: SfaTaskActionMetricValueRepo,
    private val getVisitUseCase: GetVisitUseCase,
    private val logger: TelranexLogger,
) : TelranexUseCase<PrepareSfaReportFilterUseCase.Param, PrepareSfaReportFilterUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        val visit = getVisitUseCase
            .build(GetVisitUseCase.Param(param.sfaVisitUuid, param.sfaTaskId, param.sfaTaskActionId))
            .executeBlocking()
            .visit
            ?: throw DataInconsistencyException(
                "No visit for SFA visit ${param.sfaVisitUuid} action ${param.sfaTaskActionId}" +
                    " at\n ${Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }}"
            )
        // With metricId null this block is skipped entirely and matrix stays null.
        val matrix = param.metricId?.let { metricId ->
            val metricValue = sfaTaskActionMetricValueRepo
                .findBySfaTaskIdAndActionId(param.sfaTaskId, param.sfaTaskActionId)
                .find { it.metricId == metricId }
            // A missing metric value is only logged at ERROR level, not thrown, so the filters are
            // still built, just without a matrix.
            if (metricValue == null) {
                logger.log(
                    formLogTag(this@PrepareSfaReportFilterUseCase::class.java.simpleName, "build", null, null),
                    formLogMessage("No metric value with metricId $metricId found", null),
                    TelranexLogger.Level.ERROR
                )
            }
            // When matrixTypeName is null, the matrix type value is used as the name as well. A
            // value with no matrixType yields no matrix at all.
            metricValue?.matrixType?.let { TelranexMatrixType(metricValue.matrixTypeName ?: it, it) }
        }
        Result(
            SummaryReportFilters(
                byVisitUuid = visit.uuid,
                byStoreUuid = visit.storeUuid,
                byMatrix = matrix,
            )
        )
    }

    data class Param(
        val sfaVisitUuid: String,
        val sfaTaskId: String,
        val sfaTaskActionId: String,
        val metricId: String? = null,
    )

    data class Result(
        val reportFilters: SummaryReportFilters,
    )
}
