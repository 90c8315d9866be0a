/*
 * Within one database transaction, looks up a retail task iteration and, if it is finished but not
 * yet sent, decides from its visits whether to schedule sending it. Sending is scheduled when the
 * iteration has no visits or every visit reports its widgets as received. The work is handed to
 * ScheduleSendRetailTaskIterationUseCase, which runs blocking before the transaction returns. Two
 * private helpers read a visit's raw widgets pack and pull a numeric planogram total from it.
 */
package com.telranex.lib3.usecase.retailTask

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
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskTargetMetrics.TelranexSfaMetricType
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.usecase.schedule.ScheduleSendRetailTaskIterationUseCase
import javax.inject.Inject

class CheckIfNeedToSendIterationUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val visitRepo: VisitRepo,
    private val iterationRepo: RetailTasksIterationRepo,
    private val rawEntityRepo: RawEntityRepo,
    private val scheduleSendRetailTaskIterationUseCase: ScheduleSendRetailTaskIterationUseCase,
) : TelranexUseCase<CheckIfNeedToSendIterationUseCase.Param, CheckIfNeedToSendIterationUseCase.Result> {

    /**
     * Every exit path yields the same Result object, so callers cannot tell "scheduled" from
     * "skipped" by the return value.
     */
    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        database.transaction {
            // An unknown iteration uuid ends the check quietly instead of throwing.
            val iteration = iterationRepo.findByUuid(param.retailTaskIterationUuid)
                ?: return@transaction Result
            // Iterations that were already sent, or have no finishTime yet, are never scheduled.
            if (iteration.isSent || iteration.finishTime == null) {
                return@transaction Result
            }
            val visits = visitRepo.findByRetailTaskIterationUuid(iteration.uuid)

            // all() on an empty list is true, so an iteration with no visits also passes this
            // flag.
            val isEveryVisitWidgetsReceived = visits.all { it.isWidgetsReceived }

            val isVisitExists = visits.isNotEmpty()

            // Send when there are no visits or every visit already has its widgets
            if (!isVisitExists || isEveryVisitWidgetsReceived) {
                // executeBlocking runs the scheduling inside the open transaction, so it finishes,
                // or throws, before Result is returned.
                scheduleSendRetailTaskIterationUseCase
                    .build(ScheduleSendRetailTaskIterationUseCase.Param(param.retailTaskIterationUuid))
                    .executeBlocking()
            }
            return@transaction Result
        }
    }

    /**
     * Throws DataInconsistencyException, with the top six stack frames in its message, when the
     * visit or its widgets pack is missing. It returns 0 when the visit has no widgets uuid or the
     * pack has no data. Only PLANOGRAMM yields a computed value; every other metric type gives 0.
     */
    private fun prepareActualValue(
        visitUuid: String,
        metricType: TelranexSfaMetricType,
    ): Float {
        val visit = visitRepo.findByIdentifier(visitUuid, TelranexId.Type.UUID)
            ?: throw DataInconsistencyException(
                "No visit for uuid $visitUuid at\n " +
                    Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
            )
        val widgetUuid = visit.rawWidgetsUuid ?: return 0f
        val widgetsPack = rawEntityRepo.findByUuid(widgetUuid, TelranexDataPackDescriptor.Widgets)
            ?: throw DataInconsistencyException(
                "No Widgets for RawEntity uuid $widgetUuid at\n " +
                    Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
            )
        val data = widgetsPack.data ?: return 0f

        return when (metricType) {
            TelranexSfaMetricType.PLANOGRAMM -> {
                extractPlanogrammValue(data)
            }

            TelranexSfaMetricType.SOS -> {
                //do nothing
                0f
            }

            TelranexSfaMetricType.OSA -> {
                //do nothing
                0f
            }

            TelranexSfaMetricType.CUSTOM -> {
                //do nothing
                0f
            }

            TelranexSfaMetricType.BRAND_BLOCK -> {
                //do nothing
                0f
            }

            TelranexSfaMetricType.PRICE_RANGE -> {
                //do nothing
                0f
            }

            TelranexSfaMetricType.DISPLAY_WIDTH -> {
                //do nothing
                0f
            }
        }
    }

    private fun extractPlanogrammValue(data: TelranexDataPack): Float {
        // The !! throws a NullPointerException if the pack has no "widgets" children.
        val widgets: List<TelranexDataPack> = data.children("widgets")!!

        // Only the first widget whose widget_type is "PLAN" is used; with none, the result is 0.
        val widget: TelranexDataPack = widgets.firstOrNull {
            val widgetType = it.requireString("widget_type")
            widgetType == "PLAN"
        } ?: return 0f

        // A missing widget_data, first element, total or value gives 0. Example: widget_data
        // [{total:{value:0.75}}] gives 0.75f.
        return (widget.children("widget_data")?.firstOrNull()
            ?.child("total")?.float_("value")
            ?: 0f)
    }

    data class Param(
        val retailTaskIterationUuid: String,
    )

    /**
     * This singleton only signals that the check ran; it carries no data.
     */
    object Result
}
