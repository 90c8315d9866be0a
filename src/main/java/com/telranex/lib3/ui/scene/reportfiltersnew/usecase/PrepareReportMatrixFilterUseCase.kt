/*
 * Lists the matrices present in one widget of a visit, picked by metric type, as filter choices.
 * The widget entries are read in a transaction through reportWidgetData, and an empty read is
 * logged at INFO. Each entry's matrix_type then becomes a choice, in widget order.
 */
package com.telranex.lib3.ui.scene.reportfiltersnew.usecase

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.filters.filter.item.FilterMatrix
import javax.inject.Inject

/**
 * The matrices the visit's report of that metric was computed for.
 */
class PrepareReportMatrixFilterUseCase @Inject constructor(
    private val visitRepo: VisitRepo,
    private val rawEntityRepo: RawEntityRepo,
    private val database: TelranexRepo.Database,
    private val logger: TelranexLogger,
) : TelranexUseCase<PrepareReportMatrixFilterUseCase.Param, List<FilterMatrix>> {

    /**
     * selectedPOSUuid is looked up as a visit UUID, and isUseRemoteDBOnly restricts the read to
     * the server-received widgets.
     */
    data class Param(
        val metricType: String?,
        val selectedPOSUuid: String?,
        val isUseRemoteDBOnly: Boolean,
    )

    override fun build(param: Param): TelranexCall<List<FilterMatrix>> = telranexCall {
        val data = database.transaction {
            reportWidgetData(visitRepo, rawEntityRepo, param.selectedPOSUuid, param.metricType, param.isUseRemoteDBOnly)
        }
        /**
         * The log covers only a missing widget or one with no entries. Entries that exist but lack
         * matrix_type give an empty result without a log.
         */
        if (data.isEmpty()) {
            logger.log(
                formLogTag(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
                formLogMessage("No ${param.metricType} matrices for visit ${param.selectedPOSUuid}", null),
                TelranexLogger.Level.INFO,
            )
        }
        data.mapNotNull { entry ->
            entry.string("matrix_type")?.let { code -> FilterMatrix(code, entry.string("matrix_type_name") ?: code) }
        }.distinctBy { it.id }
    }
}
