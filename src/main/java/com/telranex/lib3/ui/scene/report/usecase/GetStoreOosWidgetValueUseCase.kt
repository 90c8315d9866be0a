/*
 * Counts out-of-stock SKUs for the summary's OOS widget within one database transaction. It checks
 * that the store exists, finds the visit's OOS widget through findVisitWidget, narrows its entries
 * with matrixData and adds up the products each entry lists.
 */
package com.telranex.lib3.ui.scene.report.usecase

import com.telranex.common.logger.TelranexLogger
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.store.StoreRepo
import com.telranex.db.domain.task.VisitTaskRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.ui.scene.report.SummaryReportContract.Widget
import com.telranex.lib3.ui.scene.report.SummaryReportContract.WidgetType
import javax.inject.Inject

/**
 * The number of matrix products missing from the visit's photos.
 */
class GetStoreOosWidgetValueUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val storeRepo: StoreRepo,
    private val visitRepo: VisitRepo,
    private val rawEntityRepo: RawEntityRepo,
    private val visitTaskRepo: VisitTaskRepo,
    private val logger: TelranexLogger,
) : TelranexUseCase<WidgetValueParam, WidgetValueResult> {

    override fun build(param: WidgetValueParam): TelranexCall<WidgetValueResult> = telranexCall {
        database.transaction {
            // The store is only checked for existence and not used further. A missing store aborts
            // the call with an exception.
            storeRepo.findByUuid(param.filters.byStoreUuid)
                ?: throw DataInconsistencyException("No store for uuid ${param.filters.byStoreUuid}")
            // A missing OOS widget gives a NotReady countable rather than null, so it stays in
            // GetSummaryReportUseCase's list, which drops only null widgets.
            val widget = findVisitWidget(visitRepo, rawEntityRepo, logger, param.filters, "OOS")
                ?: return@transaction WidgetValueResult(Widget.Countable.NotReady(WidgetType.OOS))
            // The count is the sum of each entry's products list sizes. Example: entries with 3
            // and 2 products give 5, and an empty entry list gives 0.
            val missing = widget.matrixData(param.filters, visitTaskRepo).sumOf { it.children("products").size }
            // The hint repeats the count, e.g. "SKU: 5".
            WidgetValueResult(Widget.Countable.Ready(WidgetType.OOS, missing, "SKU: $missing"))
        }
    }
}
