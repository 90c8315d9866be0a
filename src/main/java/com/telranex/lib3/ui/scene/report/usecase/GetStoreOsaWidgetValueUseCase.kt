/*
 * Builds the OSA pie from the visit's OSA widget within one transaction. It finds the widget,
 * narrows its entries to the filtered matrix, adds up found and planned SKU counts over those
 * entries and turns them into a percentage, alongside the summed percentage difference.
 */
package com.telranex.lib3.ui.scene.report.usecase

import com.telranex.common.logger.TelranexLogger
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.task.VisitTaskRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.ui.scene.report.SummaryReportContract.Widget
import com.telranex.lib3.ui.scene.report.SummaryReportContract.WidgetType
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilters
import javax.inject.Inject

/**
 * The share of the matrix SKUs found on the visit's photos.
 */
class GetStoreOsaWidgetValueUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val visitRepo: VisitRepo,
    private val rawEntityRepo: RawEntityRepo,
    private val visitTaskRepo: VisitTaskRepo,
    private val logger: TelranexLogger,
) : TelranexUseCase<WidgetValueParam, WidgetValueResult> {

    override fun build(param: WidgetValueParam): TelranexCall<WidgetValueResult> = telranexCall {
        database.transaction {
            // Unlike the OOS case, the store is not checked here. A missing widget gives a
            // NotReady pie, never null.
            val widget = findVisitWidget(visitRepo, rawEntityRepo, logger, param.filters, "OSA")
                ?: return@transaction WidgetValueResult(Widget.Pie.NotReady(WidgetType.OSA))
            val matrices = widget.matrixData(param.filters, visitTaskRepo)
            // An entry without osa_by_sku counts as 0.
            val found = matrices.sumOf { it.int("osa_by_sku") ?: 0 }
            // An entry without plan_by_sku counts as 0.
            val plan = matrices.sumOf { it.int("plan_by_sku") ?: 0 }
            // Integer division truncates: 7 found of 9 planned gives 700 / 9 = 77 percent, with
            // the hint "SKU: 7 из 9". A plan of 0 gives 0 instead of dividing by zero. Each
            // entry's diff is truncated before summing, so 1.6 and 1.6 add to 2, not 3.
            WidgetValueResult(
                Widget.Pie.Ready(
                    type = WidgetType.OSA,
                    valuePercents = if (plan == 0) 0 else found * 100 / plan,
                    differencePercents = matrices.sumOf { it.float("osa_by_sku_percentage_diff")?.toInt() ?: 0 },
                    hint = "SKU: $found из $plan",
                )
            )
        }
    }
}
