/*
 * Counts the visit's photos by state and reports the totals in the finish request. A false result
 * from the API throws TelranexException, and only success is logged, with the totals.
 */
package com.telranex.lib3.usecase.visit

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.exception.TelranexException
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.api.data.model.visit.TelranexVisitStats
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.networking.domain.visits.VisitsApi
import javax.inject.Inject

/**
 * Tells the server the host finished the visit, with the counts of its photos by state.
 */
class UploadFinishVisitUseCase @Inject constructor(
    private val visitRepo: VisitRepo,
    private val visitsApi: VisitsApi,
    private val photoRepo: PhotoRepo,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<UploadFinishVisitUseCase.Param, Unit> {

    override fun build(param: Param): TelranexCall<Unit> = telranexCall {
        val visit = findVisit(visitRepo, param.visitUuid)
        // Photos from every state group are loaded, so created counts all of them; deleted photos
        // come from a separate query.
        val photos = photoRepo.findByVisit(visit.uuid, TelranexPhoto.StateGroups.ALL)
        // Waiting is derived from this count: with 5 photos of which 3 are in the SENT group, sent
        // is 3 and waiting is 2.
        val sent = photos.count { it.state in TelranexPhoto.StateGroups.SENT }
        // retaken is the sum of each photo's retakes, not the number of photos retaken: retakes of
        // 2 and 1 give 3.
        val stats = TelranexVisitStats(
            completed = photos.count { it.state == TelranexPhoto.State.COMPLETE },
            created = photos.size,
            deleted = photoRepo.findDeletedPhotosByVisit(visit.uuid).size,
            retaken = photos.sumOf { it.retakesMade },
            sent = sent,
            waiting = photos.size - sent,
        )
        if (!visitsApi.finishVisit(visit, stats)) {
            throw TelranexException("Visit with telranexId ${visit.telranexId} is not finished")
        }
        logger.log(
            formLogTag(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
            formLogMessage("Визит с telranexId ${visit.telranexId} завершён на сервере: $stats", null),
            TelranexLogger.Level.INFO,
        )
    }

    /**
     * UUID of the local visit to finish.
     */
    data class Param(val visitUuid: String)
}
