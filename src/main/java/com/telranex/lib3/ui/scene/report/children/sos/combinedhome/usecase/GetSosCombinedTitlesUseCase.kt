/*
 * Turns a visit's stored raw widget data into the titles of the combined SOS screen's tabs. The
 * visit is looked up by uuid, and its offline or regular raw widgets uuid is chosen by the source
 * flag. That uuid loads the Widgets data pack, and the first SOS widget's KPI entries are mapped
 * to MetricTitle. A missing visit throws; every other gap along the way (no uuid, no stored pack,
 * no SOS widget, no KPIs) ends in NotReady, so callers can treat NotReady as "not received yet".
 */
package com.telranex.lib3.ui.scene.report.children.sos.combinedhome.usecase

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.api.data.contract.TelranexDataPackDescriptor
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.ui.scene.report.children.sos.combinedhome.SosCombinedHomeContract.MetricTitle
import javax.inject.Inject

/**
 * The KPIs of the visit's SOS widget, one tab each, labelled with the KPI's execution.
 */
class GetSosCombinedTitlesUseCase @Inject constructor(
    private val visitRepo: VisitRepo,
    private val rawEntityRepo: RawEntityRepo,
    private val logger: TelranexLogger,
) : TelranexUseCase<GetSosCombinedTitlesUseCase.Param, GetSosCombinedTitlesUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        // A visit that cannot be found is treated as a data error, not as a pending state. The
        // exception message carries the first six frames of the current stack to show where the
        // lookup came from.
        val visit = visitRepo.findByIdentifier(param.visitUuid, TelranexId.Type.UUID)
            ?: throw DataInconsistencyException(
                "No visit with uuid ${param.visitUuid} at\n " +
                    Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
            )
        // isSourcePalomna selects rawWidgetsOfflineUuid instead of rawWidgetsUuid. A null uuid
        // ends the call with NotReady before any repository read.
        val rawUuid = (if (param.isSourcePalomna) visit.rawWidgetsOfflineUuid else visit.rawWidgetsUuid)
            ?: return@telranexCall Result.NotReady
        // A uuid with no stored Widgets entity is logged at ERROR level, but the call still
        // returns NotReady rather than failing.
        val widgets = rawEntityRepo.findByUuid(rawUuid, TelranexDataPackDescriptor.Widgets)?.data ?: run {
            logger.log(
                tag = formLogTag(this::class.java.simpleName, "build", null, null),
                message = formLogMessage("No Widgets for RawEntity uuid $rawUuid", null),
                level = TelranexLogger.Level.ERROR,
            )
            return@telranexCall Result.NotReady
        }
        // Only the first widget whose widget_type is "SOS" is read, and each KPI must carry id and
        // name. An int percent of 85 gives the label "85%", and an absent percent gives "". An
        // empty KPI list also returns NotReady, so Ready never carries an empty list.
        val items = widgets.children("widgets")
            .firstOrNull { it.string("widget_type") == "SOS" }
            ?.children("widget_data")
            ?.map { kpi ->
                MetricTitle(
                    id = kpi.requireString("id"),
                    title = kpi.requireString("name"),
                    label = kpi.int_("percent")?.let { "$it%" } ?: "",
                )
            }
            ?.takeIf { it.isNotEmpty() }
            ?: return@telranexCall Result.NotReady
        Result.Ready(items)
    }

    data class Param(
        val visitUuid: String,
        val isSourcePalomna: Boolean,
    )

    /**
     * NotReady holds no data; Ready holds the titles in the order the KPIs appear in widget_data.
     */
    sealed class Result {
        object NotReady : Result()
        data class Ready(val items: List<MetricTitle>) : Result()
    }
}
