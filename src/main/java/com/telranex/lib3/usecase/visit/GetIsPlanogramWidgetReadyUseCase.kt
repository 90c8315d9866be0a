/*
 * Decides whether a visit tied to a retail task iteration and action has planogram widget data,
 * and if it does, returns the visit uuid together with the planned planogram value. The visit is
 * looked up first. Its online widget uuid, falling back to the offline one, then selects a stored
 * widgets data pack, which is searched for a PLAN widget. The task action is read for its
 * planogram target only when that widget carries data.
 */
package com.telranex.lib3.usecase.visit

import com.telranex.common.logger.TelranexLogger
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.retailTask.RetailTaskActionsRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.api.data.contract.TelranexDataPackDescriptor
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskActionsShelfAudit
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskTargetMetrics
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger

import javax.inject.Inject

class GetIsPlanogramWidgetReadyUseCase @Inject constructor(
    private val visitRepo: VisitRepo,
    private val rawEntityRepo: RawEntityRepo,
    private val retailTaskActionRepo: RetailTaskActionsRepo,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<GetIsPlanogramWidgetReadyUseCase.Param, GetIsPlanogramWidgetReadyUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        // A missing visit, or a visit with neither widget uuid, makes the let chain yield null,
        // and the trailing elvis turns that null into Failure.
        visitRepo.findByRetailTaskIterationUuidAndActionId(
            retailTaskIterationUuid = param.retailTaskIterationUuid,
            retailTaskActionId = param.retailTaskActionId,
        )?.let { visit ->
            (visit.rawWidgetsUuid ?: visit.rawWidgetsOfflineUuid)?.let {
                // A widget uuid that points at no stored entity counts as a data inconsistency, so
                // this throws instead of returning Failure.
                val rawEntity = rawEntityRepo.findByUuid(
                    uuid = it,
                    descriptor = TelranexDataPackDescriptor.Widgets,
                ) ?: throw DataInconsistencyException(
                    // The message carries the top of the current call stack
                    "No widgets for RawEntity uuid $it at\n " +
                        Thread.currentThread().stackTrace.take(6).joinToString("\n") { element -> element.toString() }
                )
                // Takes the first widget_data element of the first PLAN-typed widget. If there is
                // no such widget or no such element, widgetPack is null and the result is Failure.
                val widgetPack =
                    rawEntity.data.children(key = "widgets").firstOrNull {
                        it.requireString(key = "widget_type") == "PLAN"
                    }?.children(key = "widget_data")?.firstOrNull()
                return@let if (widgetPack == null) {
                    Result.Failure
                } else {
                    // Success does not depend on planValue, which stays null when the action is
                    // not a shelf audit or has no PLANOGRAMM metric.
                    var planValue: Float? = null
                    val action = retailTaskActionRepo.findTaskActionDataById(param.retailTaskActionId)
                    val data = action as? TelranexRetailTaskActionsShelfAudit
                    data?.let {
                        val planogramm =
                            it.targetMetrics.find { it.type == TelranexRetailTaskTargetMetrics.TelranexSfaMetricType.PLANOGRAMM }
                        planValue = planogramm?.plan
                    }
                    Result.Success(
                        visitUuid = visit.uuid,
                        planValue = planValue,
                    )
                }
            }
        } ?: Result.Failure
    }

    data class Param(
        val retailTaskIterationUuid: String,
        val retailTaskActionId: String,
    )

    /**
     * Success carries the visit uuid and optional plan value, and Failure means no visit, no
     * widget uuid or no PLAN widget data.
     */
    sealed class Result {
        data class Success(
            val visitUuid: String,
            val planValue: Float?,
        ) : Result()

        object Failure : Result()
    }
}
