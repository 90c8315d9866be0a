/*
 * Builds the SOS KPI widgets for one visit from a stored raw data pack. It finds the visit by UUID
 * and picks either the offline or the regular raw widgets UUID depending on isSourcePalomna. It
 * then loads that raw entity's data pack and extracts the entries of its SOS widget. A missing raw
 * UUID, a missing data pack or a missing SOS widget all produce NotReady, while a missing visit
 * throws DataInconsistencyException. The work runs inside telranexCall, and the caller receives
 * the outcome through execute.
 */
package com.telranex.lib3.ui.scene.report.children.sos.metrics.usecase

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.api.data.contract.TelranexDataPackDescriptor
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.ui.scene.report.SummaryReportContract.Widget.SosKpi
import javax.inject.Inject

internal class GetStoreSosKpiWidgetsUseCase @Inject constructor(
    private val visitRepo: VisitRepo,
    private val rawEntityRepo: RawEntityRepo,
    private val logger: TelranexLogger,
) : TelranexUseCase<GetStoreSosKpiWidgetsUseCase.Param, GetStoreSosKpiWidgetsUseCase.Result> {
    override fun build(param: Param): TelranexCall<Result> {
        return telranexCall {
            // The exception message includes the first six frames of the current thread's stack
            // trace, showing where the failed lookup ran.
            val visit = visitRepo.findByIdentifier(
                param.visitUuid,
                TelranexId.Type.UUID
            ) ?: throw DataInconsistencyException(
                "No visit with uuid ${param.visitUuid} at\n " +
                    Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
            )

            // For example, with isSourcePalomna true and a null rawWidgetsOfflineUuid, this
            // returns NotReady without querying the raw entity repo.
            val rawUuid: String = if (param.isSourcePalomna) {
                visit.rawWidgetsOfflineUuid ?: return@telranexCall Result.NotReady
            } else {
                visit.rawWidgetsUuid ?: return@telranexCall Result.NotReady
            }
            val dataPack: TelranexDataPack = rawEntityRepo
                .findByUuid(rawUuid, TelranexDataPackDescriptor.Widgets)
                ?.data
                ?: run {
                    // A missing pack is logged at ERROR level before returning NotReady, so the
                    // screen shows no data instead of receiving a failure.
                    logger.log(
                        tag = formLogTag(
                            this::class.java.simpleName,
                            object {}.javaClass.enclosingMethod?.name,
                            null,
                            null,
                        ),
                        message = formLogMessage("No Widgets for RawEntity uuid $rawUuid", null),
                        level = TelranexLogger.Level.ERROR,
                    )
                    return@telranexCall Result.NotReady
                }
            dataPack.extractResult()
        }
    }

    private fun TelranexDataPack.extractResult(): Result {
        // Only the first child of "widgets" whose widget_type equals "SOS" is used; if none
        // matches, the result is NotReady.
        val widgetPack: TelranexDataPack = children("widgets")
            .find { pack: TelranexDataPack ->
                pack.requireString("widget_type") == "SOS"
            } ?: return Result.NotReady
        val widgets: List<SosKpi> = widgetPack
            .children("widget_data")
            .asSequence()
            .map { widgetDataPack: TelranexDataPack ->
                val total: TelranexDataPack = widgetDataPack.requireChild("total")
                // Float fields are truncated toward zero when converted to Int, so a plan of 12.9
                // becomes 12 and a total value of -3.7 becomes -3.
                val plan: Int = widgetDataPack
                    .requireFloat("plan")
                    .toInt()
                // change falls back to 0 when total has no diff, while percent is passed through
                // exactly as int_ returns it.
                SosKpi.Ready(
                    id = widgetDataPack.requireString("id"),
                    name = widgetDataPack.requireString("name"),
                    value = total.requireFloat("value").toInt(),
                    change = total.float_("diff")?.toInt() ?: 0,
                    plan = plan,
                    percent = widgetDataPack.int_("percent"),
                )
            }
            .toList()
        // An SOS widget with no widget_data children gives Ready with an empty list, not NotReady.
        return Result.Ready(widgets)
    }

    /**
     * NotReady means there is nothing to show yet. Ready carries the widgets in the same order as
     * the data pack's entries.
     */
    sealed class Result {
        object NotReady : Result()
        data class Ready(
            val widgets: List<SosKpi>,
        ) : Result()
    }

    /**
     * isSourcePalomna defaults to false, which selects the visit's rawWidgetsUuid.
     */
    data class Param(
        val visitUuid: String,
        val isSourcePalomna: Boolean = false,
    )
}
