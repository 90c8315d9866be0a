/*
 * Builds the planogram summary widget for a visit. It looks the visit up, joins its distinct scene
 * type names into one label and loads the raw widgets pack that the visit references. From that
 * pack it takes the PLAN widget and turns it into KPI numbers and a list of metric errors, each
 * coloured through a status map. A missing visit throws DataInconsistencyException. A visit with
 * no widgets uuid, with no matching raw entity or data, or with no PLAN entry yields NotReady, and
 * only the missing entity or data case is logged.
 */
package com.telranex.lib3.ui.scene.reportplanogram.summary.usecase

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.scene.SceneRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.api.data.contract.TelranexDataPackDescriptor
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.ui.scene.reportplanogram.error.ErrorTypeData
import com.telranex.lib3.ui.scene.reportplanogram.summary.ReportPlanogramSummaryContract.PlanogramKpi
import com.telranex.lib3.ui.scene.reportplanogram.summary.ReportPlanogramSummaryContract.PlanogramMetricError
import com.telranex.lib3.ui.scene.reportplanogram.summary.ReportPlanogramSummaryContract.PlanogramShowData
import com.telranex.lib3.ui.scene.reportplanogram.summary.ReportPlanogramSummaryContract.PlanogramWidget
import com.telranex.lib3.ui.scene.reportplanogram.summary.ReportPlanogramSummaryContract.PlanogramWidget.NotReady
import com.telranex.lib3.ui.scene.reportplanogram.summary.ReportPlanogramSummaryContract.PlanogramWidget.Ready
import javax.inject.Inject

class GetStorePlanogramWidgetUseCase @Inject constructor(
    private val visitRepo: VisitRepo,
    private val sceneRepo: SceneRepo,
    private val rawEntityRepo: RawEntityRepo,
    private val logger: TelranexLogger
) : TelranexUseCase<GetStorePlanogramWidgetUseCase.Param, PlanogramWidget> {

    override fun build(param: Param): TelranexCall<PlanogramWidget> = telranexCall {
        val visit = visitRepo.findByIdentifier(param.visitUuid, TelranexId.Type.UUID)
        if (visit != null) {
            // Scenes with a null type fall into one entry that joins as an empty string, so
            // distinct names A, A and null give "A, ".
            val sceneName = sceneRepo.findByVisitUuid(param.visitUuid)
                .distinctBy { scene -> scene.sceneType?.name }
                .joinToString(", ") { scene -> scene.sceneType?.name.orEmpty() }

            // The elvis branch below catches only a failed raw lookup; a NotReady returned by
            // extractWidget is not null, so it passes through without a log.
            val widget: PlanogramWidget = visit.rawWidgetsUuid?.let { rawUuid ->
                rawEntityRepo.findByUuid(rawUuid, TelranexDataPackDescriptor.Widgets)?.data?.let { widgets ->
                    extractWidget(widgets, sceneName, param.planValue)

                } ?: NotReady.also {
                    val message = "No Widgets for RawEntity uuid $rawUuid"
                    // Tag is built from the class name and the name of the method enclosing the marker object
                    logger.log(
                        formLogTag(
                            this@GetStorePlanogramWidgetUseCase.javaClass.simpleName,
                            object {}.javaClass.enclosingMethod?.name,
                            null,
                            null
                        ),
                        formLogMessage(message, null),
                        TelranexLogger.Level.ERROR
                    )
                }
            } ?: NotReady
            widget

        } else {
            val message = "No visit data for telranexId"
            // The message carries the first six stack frames, which are joined by newlines.
            throw DataInconsistencyException(
                "${message} ${param.visitUuid} at\n ${Thread.currentThread().stackTrace.take(6)
                    .joinToString("\n")}"
            )
        }
    }

    private fun extractWidget(widgets: TelranexDataPack, salePoint: String, planValue: Float?): PlanogramWidget {
        // Only the first widget whose type is PLAN is used, and only the first entry of its
        // widget_data.
        val planWidgetData = widgets.children("widgets")
            .firstOrNull { childRaw ->
                val widgetType = childRaw.requireString("widget_type")
                widgetType == "PLAN"
            }
            ?.children("widget_data")
            ?.firstOrNull()
            ?: return NotReady

        val total = planWidgetData.requireChild("total")
        val data = planWidgetData.requireChild("data")
        val statusMap = getStatusMap()
        val defaultStatusMap = ErrorTypeData.defaultStatusMap

        // A non-null planValue from Param replaces the plan stored in the widget's total.
        val kpi = PlanogramKpi(
            total.float("percent"),
            total.float("value"),
            total.float("diff"),
            planValue ?: total.float("plan")
        )
        // Entries of type scene_error are dropped, and each remaining error's count is the number
        // of its error_items.
        val errors = data.children("metric_errors").filter { it.string("error_type") != "scene_error" }
            .map { raw ->
                val errorType = raw.string("error_type")
                // When neither map has a colour for the type, the colour is an empty string.
                PlanogramMetricError(
                    errorType,
                    raw.string("error_name"),
                    raw.children("error_items").size,
                    // Colors from the realogram status map take precedence over the defaults
                    statusMap[errorType] ?: defaultStatusMap[errorType] ?: ""
                )
            }
        return Ready(
            PlanogramShowData(
                salePoint,
                kpi,
                errors
            )
        )
    }

    /**
     * Reads colours from the first Realogram raw entity, if there is one. Entries with a blank
     * status or a blank colour are skipped, and a repeated status overwrites the earlier colour.
     * If the entity or its data is missing, the error is logged and an empty map is returned, so
     * every colour then comes from the defaults.
     */
    private fun getStatusMap(): Map<String, String> {
        val statusMap = hashMapOf<String, String>()
        val realogramRaw = rawEntityRepo.findByDescriptor(TelranexDataPackDescriptor.Realogram).firstOrNull()
        // run yields the Unit from forEach, which is non-null, so the logging branch fires only
        // when the entity or its data is null.
        realogramRaw?.data?.run {
            children("status_map").forEach { map ->
                val status = map.string("status").orEmpty()
                val color = map.string("color").orEmpty()
                if (status.isNotBlank() && color.isNotBlank()) {
                    statusMap[status] = color
                }
            }
        } ?: logger.log(
            formLogTag(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
            formLogMessage("RawData by TelranexDataPackDescriptor.Realogram not found", null),
            TelranexLogger.Level.ERROR
        )
        return statusMap
    }

    data class Param(
        val visitUuid: String,
        val taskId: String,
        val planValue: Float?
    )
}
