/*
 * Loads a retail task action inside one database transaction and, for shelf-audit actions linked
 * to a visit, fills in each target metric's measured values before returning it. build looks up
 * the action, finds the visit by iteration uuid and action id, then passes the action's target
 * metrics to setValues, which changes them in place. Planogram metrics read percent, diff, matched
 * and value from the "PLAN" widget in the visit's raw widget pack, and a stored metric value can
 * override the actual. Other metric types take actual and plan from stored metric values only.
 */
package com.telranex.lib3.usecase.retailTaskAction

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.retailTask.RetailTaskActionsRepo
import com.telranex.db.domain.sfaTask.SfaTaskActionMetricValueRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.contract.TelranexDataPackDescriptor
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskActionEntity
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskActionsShelfAudit
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskTargetMetrics
import com.telranex.lib3.api.data.model.task.TelranexTaskAnswers
import com.telranex.lib3.api.data.model.visit.TelranexVisit
import com.telranex.lib3.contract.domain.call.impl.telranexCall

import javax.inject.Inject

class QueryRetailTaskActionDetailsUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    internal val retailTaskActionRepo: RetailTaskActionsRepo,
    internal val visitRepo: VisitRepo,
    private val rawEntityRepo: RawEntityRepo,
    private val sfaTaskActionMetricValueRepo: SfaTaskActionMetricValueRepo,
) : TelranexUseCase<QueryRetailTaskActionDetailsUseCase.Param, QueryRetailTaskActionDetailsUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> {
        return telranexCall {
            database.transaction {
                // A missing action aborts the call with DataInconsistencyException, whose message
                // carries the first six frames of the current stack trace.
                val taskActionData = retailTaskActionRepo.findTaskActionDataById(param.retailTaskActionId)
                    ?: throw DataInconsistencyException(
                        "No retail task action data for taskActionUuid ${param.retailTaskActionId}" + " at\n " +
                            Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
                    )
                // Only shelf audits get metric values. Other action types, a null iteration uuid
                // or a visit that is not found return the action exactly as loaded.
                if (taskActionData is TelranexRetailTaskActionsShelfAudit) {
                    param.retailTaskIterationUuid?.let {
                        val visit = visitRepo.findByRetailTaskIterationUuidAndActionId(
                            it, param.retailTaskActionId
                        )
                        if (visit != null) {
                            // setValues mutates taskActionData.targetMetrics in place, so the
                            // Result built below carries those changes.
                            setValues(taskActionData.targetMetrics, param.retailTaskId, param.retailTaskActionId, visit)
                        }
                    }
                }
                Result(taskActionData, null)
            }
        }
    }

    /**
     * Chooses a data source per target metric by its type; a metric with no matching data keeps
     * whatever values it already had.
     */
    @Throws(DataInconsistencyException::class)
    private fun setValues(
        targetMetrics: List<TelranexRetailTaskTargetMetrics>,
        retailTaskId: String,
        retailTaskActionId: String,
        visit: TelranexVisit,
    ) {
        targetMetrics.forEach { targetMetric: TelranexRetailTaskTargetMetrics ->
            when (targetMetric.type) {
                TelranexRetailTaskTargetMetrics.TelranexSfaMetricType.PLANOGRAMM -> {
                    // With no raw widgets uuid on the visit, planogram metrics stay untouched. A
                    // uuid whose pack is not stored throws instead.
                    visit.rawWidgetsUuid?.let { rawWidgetsUuid ->
                        val planogramsMetrics =
                            sfaTaskActionMetricValueRepo.findBySfaTaskIdAndActionId(retailTaskId, retailTaskActionId)
                        (rawEntityRepo.findByUuid(rawWidgetsUuid, TelranexDataPackDescriptor.Widgets)
                            ?: throw DataInconsistencyException(
                                "No widgets for RawEntity uuid $rawWidgetsUuid" + " at\n " +
                                    Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
                            ))
                            .data.children("widgets").firstOrNull { pack ->
                                pack.requireString("widget_type") == "PLAN"
                            }?.children("widget_data")?.firstOrNull()
                            ?.run {
                                // "total" is required under the first widget_data of the first
                                // widget whose widget_type is "PLAN". If there is no such widget
                                // or it has no widget_data, nothing is set.
                                this.requireChild("total").let { total ->
                                    targetMetric.percentage = total.float("percent")
                                    targetMetric.diff = total.float("diff")
                                    targetMetric.matched = total.float("matched")
                                    // A stored metric value takes precedence over the widget's own value
                                    planogramsMetrics.firstOrNull { metricValue ->
                                        metricValue.metricId == targetMetric.id && if (targetMetric.level != null) {
                                            metricValue.metricLevel == targetMetric.level?.code
                                        } else {
                                            true
                                        }
                                    }?.let { metricValue ->
                                        targetMetric.actual = metricValue.value
                                    } ?: let {
                                        // Runs only when no stored row matched, because the
                                        // assignment lambda above yields Unit rather than null.
                                        targetMetric.actual = total.float("value")
                                    }
                                }
                            }
                    }
                }

                else -> {
                    // Matches like the planogram branch but also requires the row's actionId to
                    // equal the requested action.
                    sfaTaskActionMetricValueRepo.findBySfaTaskIdAndActionId(retailTaskId, retailTaskActionId)
                        .firstOrNull { metricValue ->
                            metricValue.actionId == retailTaskActionId && metricValue.metricId == targetMetric.id &&
                                    if (targetMetric.level != null) {
                                        metricValue.metricLevel == targetMetric.level?.code
                                    } else {
                                        true
                                    }
                        }?.let { metricValue ->
                            targetMetric.actual = metricValue.value
                            // A null stored plan keeps the metric's existing plan.
                            targetMetric.plan = metricValue.plan ?: targetMetric.plan
                        }
                }
            }
        }
    }

    /**
     * answers is always null when built by build.
     */
    data class Result(
        val taskActionData: TelranexRetailTaskActionEntity,
        val answers: TelranexTaskAnswers?,
    )

    /**
     * A null retailTaskIterationUuid skips the visit lookup and all metric filling.
     */
    data class Param(
        val retailTaskIterationUuid: String?,
        val retailTaskActionId: String,
        val retailTaskId: String,
    )
}
