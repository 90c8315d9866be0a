/*
 * Builds the OSA header from the visit's widget data for one matrix type and source, inside a
 * database transaction. headerWidgetData is called with the "OSA" key, and null data gives
 * NotReady. Otherwise found and planned SKU counts are summed over the entries and turned into an
 * integer percent.
 */
package com.telranex.lib3.ui.scene.report.reportsviewer.usecase

import com.telranex.common.logger.TelranexLogger
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.product.TelranexMatrixType
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.ui.scene.report.reportsviewer.ReportsViewerContract

import javax.inject.Inject

/**
 * The OSA header of the reports: the share of the matrix's SKUs found on the shelves, and its
 * change since the previous visit.
 */
class GetOsaReportHeaderUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val visitRepo: VisitRepo,
    private val rawEntityRepo: RawEntityRepo,
    private val logger: TelranexLogger,
) : TelranexUseCase<GetOsaReportHeaderUseCase.Param, ReportsViewerContract.Header> {

    override fun build(param: Param): TelranexCall<ReportsViewerContract.Header> = telranexCall {
        database.transaction {
            val data = headerWidgetData(
                visitRepo, rawEntityRepo, logger, param.visitUuid, param.matrixType, param.isSourcePalomna, "OSA",
            ) ?: return@transaction ReportsViewerContract.Header.OsaReportHeader.NotReady
            // Entries without osa_by_sku count as 0.
            val actual = data.sumOf { it.int("osa_by_sku") ?: 0 }
            // Entries without plan_by_sku count as 0.
            val plan = data.sumOf { it.int("plan_by_sku") ?: 0 }
            // Execution is an integer percent that truncates: 7 found of 9 planned gives 700 / 9 =
            // 77. A plan of 0 gives 0 instead of dividing by zero. The difference sums each
            // entry's percentage diff, truncated to an int, with a missing value counting as 0.
            ReportsViewerContract.Header.OsaReportHeader.Ready(
                execution = if (plan == 0) 0 else actual * 100 / plan,
                difference = data.sumOf { it.float("osa_by_sku_percentage_diff")?.toInt() ?: 0 },
                planCount = plan,
                actualCount = actual,
                hint = null,
            )
        }
    }

    data class Param(
        val visitUuid: String,
        val matrixType: TelranexMatrixType,
        val isSourcePalomna: Boolean,
    )
}
