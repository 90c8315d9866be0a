/*
 * Builds the price-execution countable from the visit's PRICE_EXECUTION widget by summing value
 * and diff over all of its widget_data entries. No matrix filter is applied.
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
 * The number of products whose price tag breaks the price rules, when the report has that widget.
 */
class GetStorePeWidgetValueUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val visitRepo: VisitRepo,
    private val rawEntityRepo: RawEntityRepo,
    private val logger: TelranexLogger,
) : TelranexUseCase<WidgetValueParam, WidgetValueResult> {

    override fun build(param: WidgetValueParam): TelranexCall<WidgetValueResult> = telranexCall {
        database.transaction {
            // A missing widget is not an error here; it ends as a null widget in the result, which
            // GetSummaryReportUseCase drops.
            val widget = findVisitWidget(visitRepo, rawEntityRepo, logger, param.filters, "PRICE_EXECUTION")
            // An absent widget makes this list empty, though it is then unused.
            val data = widget?.children("widget_data").orEmpty()
            WidgetValueResult(
                widget?.let {
                    // Entries without value or diff count as 0. Example: values 2 and 3 with diffs
                    // -1 and 0 give value 5 and difference -1. A widget with no widget_data yields
                    // Ready with zeros, not NotReady.
                    Widget.CountableWithDelta.Ready(
                        type = WidgetType.PRICE_EXECUTION,
                        value = data.sumOf { it.int("value") ?: 0 },
                        difference = data.sumOf { it.int("diff") ?: 0 },
                        hint = null,
                    )
                }
            )
        }
    }
}
