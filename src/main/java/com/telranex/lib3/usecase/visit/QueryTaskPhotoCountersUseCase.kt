/*
 * Loads the visit's photos in the ALL_VALID states, narrowed to one task, inside a transaction. It
 * turns them into counters with the same toCounters used for whole-visit counts: photos awaiting a
 * report, complete photos, and the rest as enqueued.
 */
package com.telranex.lib3.usecase.visit

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.api.data.model.visit.TelranexVisitCounters
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import javax.inject.Inject

/**
 * The photo counters of one task of the visit, counted as for the whole visit.
 */
class QueryTaskPhotoCountersUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val photoRepo: PhotoRepo,
) : TelranexUseCase<QueryTaskPhotoCountersUseCase.Param, QueryTaskPhotoCountersUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        Result(
            database.transaction {
                // For example, 5 valid photos of the task, 2 awaiting a report and 1 complete,
                // give total 5, enqueued 2, awaiting 2 and complete 1.
                photoRepo.findByVisit(param.visitUuid, TelranexPhoto.StateGroups.ALL_VALID, param.taskId)
            }.toCounters()
        )
    }

    data class Param(val visitUuid: String, val taskId: String)

    data class Result(val counters: TelranexVisitCounters)
}
