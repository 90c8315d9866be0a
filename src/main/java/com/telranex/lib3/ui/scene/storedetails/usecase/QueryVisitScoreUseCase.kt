/*
 * Reads a visit's score inside one database transaction. It finds the visit by UUID, loads its raw
 * widgets entity, and picks the widget from that entity's data children. Any missing link along
 * the way ends in Result(null) rather than an exception.
 */
package com.telranex.lib3.ui.scene.storedetails.usecase

import com.telranex.common.logger.TelranexLogger
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.contract.TelranexDataPackDescriptor
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import javax.inject.Inject

/**
 * The visit's score from its PERFECTSTORE widget: the widget's total score, else the mean of its
 * tasks' total scores. Null while the visit has no widgets.
 */
class QueryVisitScoreUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val visitRepo: VisitRepo,
    private val rawEntityRepo: RawEntityRepo,
    private val logger: TelranexLogger,
) : TelranexUseCase<QueryVisitScoreUseCase.Param, QueryVisitScoreUseCase.Result> {

    data class Param(val visitUuid: String)

    data class Result(val score: Float?)

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        database.transaction {
            // An unknown UUID is logged as a warning and not thrown, so callers just get a null
            // score.
            val visit = visitRepo.findByIdentifier(param.visitUuid, TelranexId.Type.UUID)
            if (visit == null) {
                logger.log(javaClass.simpleName, "No visit for uuid ${param.visitUuid}", TelranexLogger.Level.WARNING)
                return@transaction Result(null)
            }
            // The online raw widgets UUID wins over the offline one, and only the first widget
            // whose widget_type is PERFECTSTORE counts.
            val widget = (visit.rawWidgetsUuid ?: visit.rawWidgetsOfflineUuid)
                ?.let { rawEntityRepo.findByUuid(it, TelranexDataPackDescriptor.Widgets) }
                ?.data
                ?.children("widgets")
                ?.firstOrNull { it.string("widget_type") == "PERFECTSTORE" }
                ?: return@transaction Result(null)
            // Tasks without a total_score are dropped, not counted as zero.
            val taskScores = widget.children("widget_tasks_data").mapNotNull { it.float("total_score") }
            // Example: with no widget total and task scores 80, 90 and one missing, the score is
            // (80+90)/2 = 85.0. With no task scores, takeIf yields null instead of the NaN that
            // average() returns on an empty list.
            Result(widget.float("total_score") ?: taskScores.takeIf { it.isNotEmpty() }?.average()?.toFloat())
        }
    }
}
