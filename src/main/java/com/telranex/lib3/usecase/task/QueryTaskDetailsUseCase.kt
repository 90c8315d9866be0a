/*
 * Builds the details of one task for one visit in a single transaction. It loads the task
 * template, the visit and its store, finds the visit's own row for the task, and then looks in the
 * visit's stored widgets pack for the PERFECTSTORE entry of that task. Each template KPI is
 * overlaid with the widget's values and the store's metric plan, and the widget's total score
 * replaces the template's. A missing task or visit ends in a TelranexException. A missing widgets
 * pack, widget entry or store just leaves the template values in place.
 */
package com.telranex.lib3.usecase.task

import com.telranex.common.logger.TelranexLogger
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.exception.TelranexException
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.metricplan.MetricPlanRepo
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.store.StoreRepo
import com.telranex.db.domain.task.TaskQuestionsRepo
import com.telranex.db.domain.task.TaskTemplateRepo
import com.telranex.db.domain.task.VisitTaskRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.api.data.contract.TelranexDataPackDescriptor
import com.telranex.lib3.api.data.model.store.TelranexStore
import com.telranex.lib3.api.data.model.task.TelranexTaskAnswers
import com.telranex.lib3.api.data.model.task.TelranexTaskData
import com.telranex.lib3.api.data.model.task.TelranexTaskKpi
import com.telranex.lib3.api.data.model.task.TelranexTaskScore
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import javax.inject.Inject

/**
 * A task as it stands in a visit: its KPIs with the values the visit's PERFECTSTORE widget gives
 * for them and the plans set for the store, the task's score in the visit and the answers given.
 */
class QueryTaskDetailsUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val taskTemplateRepo: TaskTemplateRepo,
    private val taskQuestionsRepo: TaskQuestionsRepo,
    private val metricPlanRepo: MetricPlanRepo,
    private val visitRepo: VisitRepo,
    private val storeRepo: StoreRepo,
    private val rawEntityRepo: RawEntityRepo,
    private val visitTaskRepo: VisitTaskRepo,
    private val logger: TelranexLogger,
) : TelranexUseCase<QueryTaskDetailsUseCase.Param, QueryTaskDetailsUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        // All reads run inside one database.transaction, and the value of its block becomes the
        // call's result.
        database.transaction {
            val taskData = taskTemplateRepo.findTaskDataByTaskId(param.taskId)
                ?: throw TelranexException("Task ${param.taskId} is not found")
            val visit = findVisit(param.visitUuid)
            val store = storeRepo.findByUuid(visit.storeUuid)
            // This is the uuid of the visit's own task row, used to match widget entries by their
            // "id". It is null when no row of this visit carries the task id.
            val visitTaskId = visitTaskRepo.findByVisitUuid(visit.uuid).firstOrNull { it.template.taskId == param.taskId }?.uuid
            // The online widgets pack is preferred over the offline one. If neither uuid is set,
            // or the pack has no PERFECTSTORE widget or no matching entry, widgetTask is null and
            // template values are kept. An entry matches by the visit-task uuid in "id" or by the
            // task id in "task_id", and the first match wins.
            val widgetTask = (visit.rawWidgetsUuid ?: visit.rawWidgetsOfflineUuid)
                ?.let { rawEntityRepo.findByUuid(it, TelranexDataPackDescriptor.Widgets) }
                ?.data
                ?.children("widgets")
                ?.firstOrNull { it.string("widget_type") == "PERFECTSTORE" }
                ?.children("widget_tasks_data")
                ?.firstOrNull { it.string("id") == visitTaskId || it.string("task_id") == param.taskId }
            // For example, a widget total_score of 7.5 gives a score of 7.5. With no widget entry,
            // or no total_score in it, the score falls back to taskData.totalScore.
            Result(
                taskData = taskData.copy(kpis = taskData.kpis.map { it.withVisitValues(widgetTask, store) }),
                score = TelranexTaskScore(widgetTask?.float("total_score") ?: taskData.totalScore),
                answers = taskQuestionsRepo.findUserAnswersByTaskIdAndVisitUuid(param.taskId, visit.uuid),
                store = store,
            )
        }
    }

    /**
     * The visit is searched by its UUID identifier type. If it is absent, the TelranexException is
     * thrown inside the transaction and ends the whole call.
     */
    private fun findVisit(visitUuid: String) =
        visitRepo.findByIdentifier(visitUuid, TelranexId.Type.UUID)
            ?: throw TelranexException("Visit $visitUuid is not found")

    /**
     * Overlays one KPI. The widget KPI is matched by name, and the plan is looked up by metricPk
     * as a Long together with the store id. The plan value is taken from the store's metric plan
     * first, then the widget's plan_value, then the template's. toInt truncates, so a widget
     * plan_value of 12.9 becomes 12.
     */
    private fun TelranexTaskKpi.withVisitValues(widgetTask: TelranexDataPack?, store: TelranexStore?): TelranexTaskKpi {
        val widgetKpi = widgetTask?.children("kpis")?.firstOrNull { it.string("name") == name }
        // No metric plan is looked up unless both a metricPk and a store id exist.
        val plan = metricPk?.toLong()?.let { metricId ->
            store?.id?.let { metricPlanRepo.findMetricPlanByMetricIdAndStore(metricId, it) }
        }
        // isEmpty stays true only when no widget KPI matched and the template already marked the
        // KPI empty. Any matched widget KPI clears it.
        return copy(
            planValue = plan?.plan?.toInt() ?: widgetKpi?.float("plan_value")?.toInt() ?: planValue,
            actualValue = widgetKpi?.float("fact_value") ?: actualValue,
            percentage = widgetKpi?.float("percentage") ?: percentage,
            scoreValue = widgetKpi?.float("score_value") ?: scoreValue,
            isEmpty = widgetKpi == null && isEmpty,
        )
    }

    data class Param(val taskId: String, val visitUuid: String)

    data class Result(
        val taskData: TelranexTaskData,
        val score: TelranexTaskScore,
        val answers: TelranexTaskAnswers,
        val store: TelranexStore?,
    )
}
