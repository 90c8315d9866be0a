/*
 * Builds the SOS KPI widget from the first widget_data entry of the visit's SOS widget. It reads
 * value and diff from that entry's total child, and plan and percent from the entry itself.
 */
package com.telranex.lib3.ui.scene.report.usecase

import com.telranex.common.logger.TelranexLogger
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.ui.scene.report.SummaryReportContract.Widget
import javax.inject.Inject

/**
 * The first SOS metric against its plan, when the report has the SOS widget.
 */
class GetStoreSosKpiWidgetValueUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val visitRepo: VisitRepo,
    private val rawEntityRepo: RawEntityRepo,
    private val logger: TelranexLogger,
) : TelranexUseCase<WidgetValueParam, WidgetValueResult> {

    override fun build(param: WidgetValueParam): TelranexCall<WidgetValueResult> = telranexCall {
        database.transaction {
            // Reads the same SOS widget as GetStoreSosWidgetValueUseCase. No widget gives a null
            // result.
            val widget = findVisitWidget(visitRepo, rawEntityRepo, logger, param.filters, "SOS")
            WidgetValueResult(
                widget?.let {
                    // Only the first metric is used, and any further entries are ignored.
                    val metric = it.children("widget_data").firstOrNull()
                    val total = metric?.child("total")
                    // A widget with no entries, or whose first entry has no total, is NotReady
                    // rather than null.
                    if (metric == null || total == null) {
                        Widget.SosKpi.NotReady
                    } else {
                        // Floats are truncated toward zero, so 45.9 becomes 45 and -0.7 becomes 0.
                        // A missing id or name becomes an empty string, while percent is passed on
                        // as read, without a default.
                        Widget.SosKpi.Ready(
                            id = metric.string("id").orEmpty(),
                            name = metric.string("name").orEmpty(),
                            value = (total.float("value") ?: 0f).toInt(),
                            change = (total.float("diff") ?: 0f).toInt(),
                            plan = (metric.float("plan") ?: 0f).toInt(),
                            percent = metric.int("percent"),
                        )
                    }
                }
            )
        }
    }
}
