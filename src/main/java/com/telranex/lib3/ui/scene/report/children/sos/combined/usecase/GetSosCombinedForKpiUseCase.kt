/*
 * Builds one SOS KPI's combined data from the visit's stored widget pack: it finds the visit,
 * picks the Palomna or online raw pack, finds the SOS widget entry whose id equals the metric id,
 * and maps its total and its macrocategories, categories and brands. A missing raw uuid, pack, SOS
 * widget or KPI gives Result.Empty, and of these only a missing pack is logged; a missing visit
 * fails the call. The nested levels keep the order of the data.
 */
package com.telranex.lib3.ui.scene.report.children.sos.combined.usecase

import android.content.Context
import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.R
import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.api.data.contract.TelranexDataPackDescriptor
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.ui.scene.report.SummaryReportContract
import com.telranex.lib3.ui.scene.report.children.sos.combined.SosCombinedContract.CombinedData
import javax.inject.Inject
import kotlin.math.roundToInt

/**
 * One KPI of the visit's SOS widget with its share of shelf by macrocategory, category and brand.
 */
class GetSosCombinedForKpiUseCase @Inject constructor(
    private val visitRepo: VisitRepo,
    private val rawEntityRepo: RawEntityRepo,
    private val context: Context,
    private val logger: TelranexLogger,
) : TelranexUseCase<GetSosCombinedForKpiUseCase.Param, GetSosCombinedForKpiUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        // The message carries the first six stack frames.
        val visit = visitRepo.findByIdentifier(param.visitUuid, TelranexId.Type.UUID)
            ?: throw DataInconsistencyException(
                "No visit with uuid ${param.visitUuid} at\n " +
                    Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
            )
        // There is no fallback between sources: Palomna reads only the offline pack and the normal
        // path only the online one.
        val rawUuid = (if (param.isSourcePalomna) visit.rawWidgetsOfflineUuid else visit.rawWidgetsUuid)
            ?: return@telranexCall Result.Empty
        // The error log names this class and the uuid that had no pack.
        val widgets = rawEntityRepo.findByUuid(rawUuid, TelranexDataPackDescriptor.Widgets)?.data ?: run {
            logger.log(
                tag = formLogTag(this::class.java.simpleName, "build", null, null),
                message = formLogMessage("No Widgets for RawEntity uuid $rawUuid", null),
                level = TelranexLogger.Level.ERROR,
            )
            return@telranexCall Result.Empty
        }
        // Only the first SOS widget is searched, so a KPI id in a later SOS widget is not reached.
        val kpi = widgets.children("widgets")
            .firstOrNull { it.string("widget_type") == "SOS" }
            ?.children("widget_data")
            ?.firstOrNull { it.string("id") == param.metricId }
            ?: return@telranexCall Result.Empty
        // Total, id, name, value and plan are read with the require readers, while diff and
        // percent may be absent.
        val total = kpi.requireChild("total")
        // Widget numbers are truncated, so 12.9 becomes 12 and a missing diff becomes 0, while the
        // section strings below are rounded.
        Result.Data(
            CombinedData(
                widget = SummaryReportContract.Widget.SosKpi.Ready(
                    id = kpi.requireString("id"),
                    name = kpi.requireString("name"),
                    value = total.requireFloat("value").toInt(),
                    change = total.float_("diff")?.toInt() ?: 0,
                    plan = kpi.requireFloat("plan").toInt(),
                    percent = kpi.int_("percent"),
                ),
                sections = kpi.children("macro_categories").map { macro ->
                    CombinedData.SosMacrocategory(
                        title = macro.name(),
                        kpiTitle = kpi.requireString("name"),
                        value = macro.value(),
                        valueUnit = macro.unit(),
                        percent = macro.percent(),
                        categories = macro.children("categories").map { category ->
                            CombinedData.SosCategory(
                                title = category.name(),
                                kpiTitle = kpi.requireString("name"),
                                value = category.value(),
                                valueUnit = category.unit(),
                                percent = category.percent(),
                                brands = category.children("brands").map { brand ->
                                    CombinedData.SosBrand(brand.name(), brand.value(), brand.unit(), brand.percent())
                                },
                            )
                        },
                    )
                },
            )
        )
    }

    /**
     * A missing name shows as empty.
     */
    private fun TelranexDataPack.name() = string("name") ?: ""

    /**
     * Rounded to whole units, so 12.5 gives "13"; a missing value gives "0".
     */
    private fun TelranexDataPack.value() = (float_("value") ?: 0f).roundToInt().toString()

    /**
     * A missing unit defaults to the at_unit_cm string.
     */
    private fun TelranexDataPack.unit() = string("unit") ?: context.getString(R.string.at_unit_cm)

    /**
     * Rounded the same way as value; a missing percent gives "0".
     */
    private fun TelranexDataPack.percent() = (float_("percent") ?: 0f).roundToInt().toString()

    /**
     * metricId selects the KPI entry by its id field.
     */
    data class Param(
        val visitUuid: String,
        val metricId: String,
        val isSourcePalomna: Boolean,
    )

    /**
     * Empty stands for no data to show, and Data for a ready KPI tree.
     */
    sealed class Result {
        data class Data(val combinedData: CombinedData) : Result()
        object Empty : Result()
    }
}
