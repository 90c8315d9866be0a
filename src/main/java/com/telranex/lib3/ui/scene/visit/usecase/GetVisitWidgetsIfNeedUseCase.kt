/*
 * Schedules fetching a visit's widgets once processing of its photos is finished and the widgets
 * have not yet been received. It loads the visit, reads its photo counters through the counters
 * use case, and schedules the fetch only when processingProgress() reports 100. The returned
 * Result carries no data.
 */
package com.telranex.lib3.ui.scene.visit.usecase

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.usecase.schedule.ScheduleGetVisitWidgetsUseCase
import com.telranex.lib3.usecase.visit.QueryVisitPhotoCountersUseCase
import javax.inject.Inject

class GetVisitWidgetsIfNeedUseCase @Inject constructor(
    private val visitRepo: VisitRepo,
    private val queryVisitPhotoCountersUseCase: QueryVisitPhotoCountersUseCase,
    private val scheduleGetVisitWidgetsUseCase: ScheduleGetVisitWidgetsUseCase,
) : TelranexUseCase<GetVisitWidgetsIfNeedUseCase.Param, GetVisitWidgetsIfNeedUseCase.Result> {

    data class Param(
        val visitUuid: String
    )

    object Result

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        val visit = visitRepo.findByIdentifier(param.visitUuid, TelranexId.Type.UUID)
        // A missing visit fails the call with DataInconsistencyException, whose message includes
        // the first six stack frames of the current thread.
        if (visit == null) {
            throw DataInconsistencyException(
                "No visit for uuid ${param.visitUuid}"
                    + " at\n ${Thread.currentThread().stackTrace.take(6).joinToString("\n")}"
            )
        }
        // Counters are queried with the uuid of the stored visit rather than the raw parameter.
        val counters = queryVisitPhotoCountersUseCase.build(
            QueryVisitPhotoCountersUseCase.Param(visit.uuid)
        ).executeBlocking().counters
        val progress = counters.processingProgress()

        // Both conditions must hold, so progress below 100 or a visit already marked
        // isWidgetsReceived schedules nothing.
        if (progress == 100 && !visit.isWidgetsReceived) {
            scheduleGetVisitWidgetsUseCase.build(
                ScheduleGetVisitWidgetsUseCase.Param(visit.uuid)
            ).executeBlocking()
        }
        Result
    }
}
