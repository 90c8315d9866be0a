/*
 * Decides whether a visit's planogram widget is usable and which plan value goes with it. build
 * finds the visit, loads its raw widgets pack and picks the first PLAN widget that has
 * widget_data. It then reads the PLANOGRAMM plan from the shelf audit task action. A missing
 * visit, widget or widget data yields Failure, while a missing raw pack throws.
 */
package com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase

import com.telranex.common.logger.TelranexLogger
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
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

class GetIsSfaPlanogramWidgetReadyUseCase @Inject constructor(
    private val visitRepo: VisitRepo,
    private val rawEntityRepo: RawEntityRepo,
    private val retailTaskActionRepo: RetailTaskActionsRepo,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<GetIsSfaPlanogramWidgetReadyUseCase.Param, GetIsSfaPlanogramWidgetReadyUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> = telranexCall<Result> {
        val visit = visitRepo.findByIdentifier(param.visitUuid, TelranexId.Type.UUID)
        return@telranexCall if (visit != null) {
            // The online widgets uuid wins; the offline one is used only when the online one is
            // null, and neither present means Failure.
            val rawUuid = visit.rawWidgetsUuid ?: visit.rawWidgetsOfflineUuid
            if (rawUuid != null) {
                // A visit pointing at missing raw widgets is an inconsistent state
                val rawData = rawEntityRepo
                    .findByUuid(rawUuid, TelranexDataPackDescriptor.Widgets)
                    ?: throw DataInconsistencyException(
                        "No widgets for RawEntity uuid $rawUuid at\n " +
                            Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
                    )
                // Only the first widget whose widget_type equals "PLAN" is checked, even if later
                // PLAN widgets exist.
                val planogramWidget = rawData
                    .data
                    .children("widgets")
                    .firstOrNull { it.requireString("widget_type") == "PLAN" }
                // A PLAN widget without a widget_data child counts the same as no widget and leads
                // to Failure.
                val planogramWidgetData = planogramWidget?.let {
                    it.children("widget_data")
                        ?.firstOrNull()
                }
                if (planogramWidgetData != null) {
                    // planValue stays null if the task action is missing, is not a shelf audit, or
                    // lacks a PLANOGRAMM metric, yet Success is still returned.
                    var planValue = null as Float?
                    val taskAction = retailTaskActionRepo
                        .findTaskActionDataById(param.sfaTaskActionId) as? TelranexRetailTaskActionsShelfAudit
                    if (taskAction != null) {
                        planValue = taskAction.targetMetrics
                            .find { it.type == TelranexRetailTaskTargetMetrics.TelranexSfaMetricType.PLANOGRAMM }?.plan
                    }
                    Result.Success(planValue)
                } else {
                    Result.Failure
                }
            } else {
                Result.Failure
            }
        } else {
            Result.Failure
        }
    }

    /**
     * Success means the widget exists, and its planValue may be null; Failure means the widget
     * cannot be shown.
     */
    sealed class Result {
        data class Success(
            val planValue: Float?,
        ) : Result()
        object Failure : Result()
    }

    data class Param(
        val visitUuid: String,
        val sfaTaskActionId: String,
    )

}
