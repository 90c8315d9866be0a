/*
 * Builds the numbers behind the summary report status for one visit, optionally narrowed to a
 * task, inside one database transaction. It loads the visit, its valid photos and its scenes, and
 * checks whether the visit's widgets pack is stored. From these it derives the sent and reported
 * photo counts, one block of photo counts per scene type and the visit duration. The status
 * presenter turns the result into its Ready state.
 */
package com.telranex.lib3.ui.scene.reportstatus.usecase

import android.content.Context
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.scene.SceneRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.R
import com.telranex.lib3.api.data.contract.TelranexDataPackDescriptor
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.ui.scene.reportfilters.android.dto.SummaryReportFilters
import com.telranex.lib3.ui.scene.reportstatus.android.dto.PhotoSendingStats
import com.telranex.lib3.ui.scene.reportstatus.android.dto.VisitInfoBlock
import javax.inject.Inject

/**
 * Counts the visit's photos sent and those with a report, and lists its scenes by type with their
 * photo counts.
 */
class GetSummaryReportStatsUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val visitRepo: VisitRepo,
    private val photoRepo: PhotoRepo,
    private val sceneRepo: SceneRepo,
    private val rawEntityRepo: RawEntityRepo,
    private val context: Context,
) : TelranexUseCase<GetSummaryReportStatsUseCase.Param, GetSummaryReportStatsUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        database.transaction {
            val visitUuid = param.filters.byVisitUuid
            // A missing visit fails the whole call with DataInconsistencyException rather than
            // giving empty stats.
            val visit = visitRepo.findByIdentifier(visitUuid, TelranexId.Type.UUID)
                ?: throw DataInconsistencyException("No visit for uuid $visitUuid")
            // taskId is null when the filters carry no task, and it is passed as is to both the
            // photo and the scene query.
            val taskId = param.filters.byTask?.taskId
            val photos = photoRepo.findByVisit(visitUuid, TelranexPhoto.StateGroups.ALL_VALID, taskId)
            // The online widgets uuid is preferred, and the offline one is tried only when the
            // online one is null; a set uuid whose pack is not found counts as no widgets.
            val hasWidgets = (visit.rawWidgetsUuid ?: visit.rawWidgetsOfflineUuid)
                ?.let { rawEntityRepo.findByUuid(it, TelranexDataPackDescriptor.Widgets) } != null
            val sent = photos.count { it.state in TelranexPhoto.StateGroups.SENT }
            // Both counts come from the same photo list, so neither can exceed photos.size, which
            // is the total in both PhotoSendingStats.
            val withReport = photos.count { it.state == TelranexPhoto.State.COMPLETE || it.state == TelranexPhoto.State.COMPLETED_WITH_PALOMNA }

            val scenes = sceneRepo.findByVisitUuid(visitUuid, taskId)
            // Scenes are grouped by type name, with untyped scenes under the empty name, in the
            // order each type first appears. Each type's value sums the photos that point at any
            // of its scenes: for example, two scenes of one type with 3 and 2 photos give one item
            // with the plural text for 5.
            val sceneItems = scenes
                .groupBy { it.sceneType?.name.orEmpty() }
                .map { (sceneTypeName, ofType) ->
                    val count = ofType.sumOf { scene -> photos.count { it.sceneUuid == scene.uuid } }
                    VisitInfoBlock.Item(
                        title = sceneTypeName,
                        value = context.resources.getQuantityString(R.plurals.at_photos, count, count),
                    )
                }
            val started = visit.startedAt
            // With a start time, the duration runs to completion or, for an open visit, to now, in
            // milliseconds cut to whole seconds: started 1000 and completed 62500 give 61. Without
            // a start time the stored visit.duration is used as is.
            val duration = if (started != null) {
                ((visit.completedAt ?: System.currentTimeMillis()) - started) / 1000
            } else {
                visit.duration
            }
            // Reported photos show as 0 until the widgets pack is stored, even if some photos
            // already have a finished state.
            Result(
                sentStats = PhotoSendingStats(sent, photos.size),
                reportReceivedStats = PhotoSendingStats(if (hasWidgets) withReport else 0, photos.size),
                visitInfoBlocks = listOf(VisitInfoBlock(context.getString(R.string.at_visit_information), sceneItems)),
                visitDurationInSeconds = duration,
            )
        }
    }

    data class Param(val filters: SummaryReportFilters)

    data class Result(
        val sentStats: PhotoSendingStats,
        val reportReceivedStats: PhotoSendingStats,
        val visitInfoBlocks: List<VisitInfoBlock>,
        val visitDurationInSeconds: Long,
    )
}
