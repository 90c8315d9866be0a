/*
 * Builds the SOS pie as the plain average of the total value and diff over the SOS widget's
 * entries. Only entries that have a total take part, and no matrix filter is applied.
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
import com.telranex.lib3.ui.scene.report.SummaryReportContract.WidgetType
import javax.inject.Inject

/**
 * The average share of shelf over the SOS metrics, when the report has that widget.
 */
class GetStoreSosWidgetValueUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val visitRepo: VisitRepo,
    private val rawEntityRepo: RawEntityRepo,
    private val logger: TelranexLogger,
) : TelranexUseCase<WidgetValueParam, WidgetValueResult> {

    override fun build(param: WidgetValueParam): TelranexCall<WidgetValueResult> = telranexCall {
        database.transaction {
            val widget = findVisitWidget(visitRepo, rawEntityRepo, logger, param.filters, "SOS")
            // Entries without a total are skipped, so they do not add to the divisor either.
            val totals = widget?.children("widget_data").orEmpty().mapNotNull { it.child("total") }
            WidgetValueResult(
                widget?.let {
                    // A widget whose entries all lack a total is NotReady, which also keeps the
                    // division below from dividing by zero.
                    if (totals.isEmpty()) {
                        Widget.Pie.NotReady(WidgetType.SOS)
                    } else {
                        // Each float is truncated before summing, and the sum is divided with
                        // integer division. Example: values 40.8 and 51.5 become 40 and 51, and 91
                        // / 2 gives 45.
                        Widget.Pie.Ready(
                            type = WidgetType.SOS,
                            valuePercents = totals.sumOf { (it.float("value") ?: 0f).toInt() } / totals.size,
                            differencePercents = totals.sumOf { (it.float("diff") ?: 0f).toInt() } / totals.size,
                            hint = null,
                        )
                    }
                }
            )
        }
    }
}
