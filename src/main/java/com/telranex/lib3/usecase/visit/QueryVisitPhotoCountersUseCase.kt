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
 * Counts the photos of the visit by how far they got: waiting to be sent, sent and waiting for
 * their report, and with a report. Photos with errors or waiting for a crop are not counted.
 */
class QueryVisitPhotoCountersUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val photoRepo: PhotoRepo,
) : TelranexUseCase<QueryVisitPhotoCountersUseCase.Param, QueryVisitPhotoCountersUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        Result(database.transaction { photoRepo.findByVisit(param.visitUuid, TelranexPhoto.StateGroups.ALL_VALID) }.toCounters())
    }

    data class Param(val visitUuid: String)

    data class Result(val counters: TelranexVisitCounters)
}

internal fun List<TelranexPhoto>.toCounters(): TelranexVisitCounters {
    val awaiting = count { it.state in AWAITING_REPORT }
    val complete = count { it.state in COMPLETE }
    return TelranexVisitCounters(
        totalCount = size,
        enqueuedCount = size - awaiting - complete,
        awaitingReportCount = awaiting,
        completeCount = complete,
    )
}

private val AWAITING_REPORT = setOf(TelranexPhoto.State.AWAITING_REPORT, TelranexPhoto.State.AWAITING_REPORT_WITH_PALOMNA)
private val COMPLETE = setOf(TelranexPhoto.State.COMPLETE, TelranexPhoto.State.COMPLETED_WITH_PALOMNA)
