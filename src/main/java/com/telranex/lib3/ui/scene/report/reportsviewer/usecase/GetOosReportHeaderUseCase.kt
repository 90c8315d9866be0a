/*
 * Builds the OOS header from the visit's widget data for one matrix type and source, inside a
 * database transaction. headerWidgetData receives the repositories, the logger, the parameters and
 * the "OOS" key. When it returns null, the header is NotReady; otherwise the count and difference
 * are computed from the entries it returned.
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
 * The OOS header of the reports: how many SKUs of the matrix are missing from the shelves, and the
 * change since the previous visit, where a rise is bad.
 */
class GetOosReportHeaderUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val visitRepo: VisitRepo,
    private val rawEntityRepo: RawEntityRepo,
    private val logger: TelranexLogger,
) : TelranexUseCase<GetOosReportHeaderUseCase.Param, ReportsViewerContract.Header> {

    override fun build(param: Param): TelranexCall<ReportsViewerContract.Header> = telranexCall {
        database.transaction {
            // Null widget data ends the transaction with NotReady instead of failing.
            val data = headerWidgetData(
                visitRepo, rawEntityRepo, logger, param.visitUuid, param.matrixType, param.isSourcePalomna, "OOS",
            ) ?: return@transaction ReportsViewerContract.Header.OosReportHeader.NotReady
            // The count is the size of the header product list. The difference sums each entry's
            // "diff" truncated to an int, with a missing value counting as 0: diffs 1.7 and -0.4
            // add 1 + 0 = 1. isInverted is always true for this header.
            ReportsViewerContract.Header.OosReportHeader.Ready(
                count = data.headerProducts().size,
                difference = data.sumOf { it.float("diff")?.toInt() ?: 0 },
                isInverted = true,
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
