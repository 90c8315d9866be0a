/*
 * Builds the schedule-finish use case for the caller's external visit id, runs it to completion
 * and then returns an empty Result.
 */
package com.telranex.lib3.api.method.finishvisit.impl

import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.client.method.domain.finishvisit.TelranexMethodFinishVisit
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.usecase.schedule.ScheduleFinishVisitUseCase
import javax.inject.Inject

/**
 * Closes the visit locally and queues its finish for the backend.
 */
class MethodFinishVisitImpl @Inject constructor(
    private val scheduleFinishVisitUseCase: ScheduleFinishVisitUseCase,
) : TelranexMethodFinishVisit {

    override fun call(param: TelranexMethodFinishVisit.Params): TelranexCall<TelranexMethodFinishVisit.Result> =
        telranexCall {
            // The empty Result is only produced after this blocking run returns without throwing.
            scheduleFinishVisitUseCase.build(ScheduleFinishVisitUseCase.Param(param.externalVisitId)).executeBlocking()
            TelranexMethodFinishVisit.Result()
        }
}
