/*
 * Builds a call that decides whether logout may proceed by counting the stored deferred jobs that
 * match a default DeferredJob.Predicate. A count of zero yields an Ok status, and any other count
 * yields a Warning.
 */
package com.telranex.lib3.usecase.state

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.internal.dto.TelranexClientInternalState
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo
import com.telranex.lib3.queue.data.contract.DeferredJob
import com.telranex.lib3.usecase.state.dto.LogoutAvailabilityState
import javax.inject.Inject

class CheckLogoutStateUseCase @Inject constructor(
    private val deferredJobRepo: DeferredJobRepo,
) : TelranexUseCase<LogoutAvailabilityState, TelranexClientInternalState.Status> {

    override fun build(param: LogoutAvailabilityState): TelranexCall<TelranexClientInternalState.Status> =
        telranexCall {
            val deferredJobsCount: Int = deferredJobRepo.countAllWithPredicate(DeferredJob.Predicate())
            if (deferredJobsCount == 0) {
                // The count passed here is always 0, because this branch runs only when no jobs
                // matched.
                TelranexClientInternalState.Status.Ok(param as TelranexClientInternalState, deferredJobsCount)
            } else {
                // Warning gets only the state, not the count, and both casts throw
                // ClassCastException if the param is not also a TelranexClientInternalState.
                TelranexClientInternalState.Status.Warning(param as TelranexClientInternalState)
            }
        }
}
