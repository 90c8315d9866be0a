/*
 * Reports whether the widget data stored for a visit already holds a PLAN widget. It also returns
 * that widget's planned total when there is one.
 */
package com.telranex.lib3.ui.scene.taskdetails.usecase

import com.telranex.common.logger.TelranexLogger
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.api.data.contract.TelranexDataPackDescriptor
import javax.inject.Inject

/**
 * Whether the visit's report holds its planogram yet, and the plan it was measured against.
 */
class GetIsReadyPlanogramWidgetSignalUseCase @Inject constructor(
    private val visitRepo: VisitRepo,
    private val rawEntityRepo: RawEntityRepo,
    private val logger: TelranexLogger,
) : TelranexUseCase<GetIsReadyPlanogramWidgetSignalUseCase.Param, GetIsReadyPlanogramWidgetSignalUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        // The visit is found by UUID and its online widgets uuid is preferred over the offline
        // one. The stored widgets pack is loaded and searched for the first widget whose
        // widget_type is "PLAN", and its first widget_data entry is taken. If any step finds
        // nothing, the result is null.
        val widgetData = visitRepo.findByIdentifier(param.visitUuid, TelranexId.Type.UUID)
            ?.let { it.rawWidgetsUuid ?: it.rawWidgetsOfflineUuid }
            ?.let { rawEntityRepo.findByUuid(it, TelranexDataPackDescriptor.Widgets) }
            ?.data
            ?.children("widgets")
            ?.firstOrNull { it.string("widget_type") == "PLAN" }
            ?.children("widget_data")
            ?.firstOrNull()
        // Ready means a PLAN widget_data entry was found. planValue can still be null when that
        // entry has no total or no plan value.
        Result(
            isReady = widgetData != null,
            planValue = widgetData?.child("total")?.float("plan"),
        )
    }

    data class Param(
        val visitUuid: String,
    )

    data class Result(
        val isReady: Boolean,
        val planValue: Float?,
    )
}
