/*
 * Reads an actual metric value for a visit from its stored widgets data, with a build step that
 * runs in a database transaction and returns the Result marker. prepareActualValue first finds the
 * visit by uuid, then the raw Widgets entity that the visit points to, and then branches on the
 * metric type. Only PLANOGRAMM reads a value, through extractPlanogrammValue. A missing visit or
 * widgets entity throws DataInconsistencyException. A missing widgets uuid or null data gives 0.
 */
package com.telranex.lib3.usecase.sfaTask

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.retailTask.RetailTasksIterationRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.api.data.contract.TelranexDataPackDescriptor
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskTargetMetrics
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskTargetMetrics.TelranexSfaMetricType
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.usecase.schedule.ScheduleSendSfaTaskResultUseCase

import javax.inject.Inject

class CheckIfNeedToSendSfaTaskUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val visitRepo: VisitRepo,
    private val iterationRepo: RetailTasksIterationRepo,
    private val rawEntityRepo: RawEntityRepo,
    private val scheduleSendSfaTaskResultUseCase: ScheduleSendSfaTaskResultUseCase,
) : TelranexUseCase<CheckIfNeedToSendSfaTaskUseCase.Param, CheckIfNeedToSendSfaTaskUseCase.Result> {
    override fun build(
        param: Param,
    ): TelranexCall<Result> = telranexCall {
        database.transaction {
            Result
        }
    }

    private fun prepareActualValue(
        visitUuid: String,
        metricType: TelranexRetailTaskTargetMetrics.TelranexSfaMetricType,
    ): Float {
        val visit = visitRepo.findByIdentifier(visitUuid, TelranexId.Type.UUID)
        if (visit == null) {
            val exceptionMessage = "No visit for uuid $visitUuid"
            // Only the top six stack frames go into the message, which gives some call-site
            // context without the whole trace.
            val cutStackTrace = Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
            throw DataInconsistencyException("$exceptionMessage at\n $cutStackTrace")
        } else {
            val rawWidgetsUuid = visit.rawWidgetsUuid
            // A visit with no widgets uuid counts as having no measured value, so the method
            // returns 0 instead of throwing.
            if (rawWidgetsUuid == null) {
                return 0.0f
            } else {
                val rawEntity = rawEntityRepo.findByUuid(rawWidgetsUuid, TelranexDataPackDescriptor.Widgets)
                if (rawEntity == null) {
                    val exceptionMessage = "No Widgets for RawEntity uuid $rawWidgetsUuid"
                    val cutStackTrace = Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
                    throw DataInconsistencyException("$exceptionMessage at\n $cutStackTrace")
                } else {
                    val widgetsData = rawEntity.data
                    if (widgetsData == null) return 0.0f

                    // The when covers every TelranexSfaMetricType value, so adding a type will not
                    // compile until it is listed here.
                    return when (metricType) {
                        TelranexSfaMetricType.PLANOGRAMM -> extractPlanogrammValue(widgetsData)

                        TelranexSfaMetricType.SOS,
                        TelranexSfaMetricType.OSA,
                        TelranexSfaMetricType.CUSTOM,
                        TelranexSfaMetricType.BRAND_BLOCK,
                        TelranexSfaMetricType.PRICE_RANGE,
                        TelranexSfaMetricType.DISPLAY_WIDTH,
                        -> 0.0f
                    }
                }
            }
        }
    }

    /**
     * Takes the first widget whose widget_type is PLAN, then its first widget_data child, that
     * child's total and the float value inside it. Any missing step gives 0. Example: widgets
     * [{widget_type: PLAN, widget_data: [{total: {value: 0.8}}]}] yields 0.8f.
     */
    private fun extractPlanogrammValue(widgetsData: TelranexDataPack): Float {
        return widgetsData.children("widgets").find { it.requireString("widget_type") == "PLAN" }
            ?.children("widget_data")
            ?.firstOrNull()
            ?.child("total")
            ?.float("value") ?: 0f
    }

    data class Param(
        val visitUuid: String,
        val sfaTaskId: String,
    )

    /**
     * Carries no data, so a successful call signals only that the work completed.
     */
    object Result
}
