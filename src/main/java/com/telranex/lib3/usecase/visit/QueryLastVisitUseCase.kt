/*
 * Returns the last visit stored for a store, found through the visit repository by the store's
 * uuid and wrapped in a TelranexCall.
 */
package com.telranex.lib3.usecase.visit

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.store.TelranexStore
import com.telranex.lib3.api.data.model.visit.TelranexVisit
import com.telranex.lib3.contract.domain.call.impl.telranexCall

import javax.inject.Inject

class QueryLastVisitUseCase @Inject constructor(
    private val visitRepo: VisitRepo,
) : TelranexUseCase<TelranexStore, TelranexVisit> {

    override fun build(param: TelranexStore): TelranexCall<TelranexVisit> =
        telranexCall {
            // A store with no visit counts as a data inconsistency and throws rather than yielding
            // null, so the call ends either with a visit or with this exception naming the store
            // uuid.
            visitRepo.findLastVisit(param.uuid) ?: throw DataInconsistencyException(
                // The message carries the top of the current call stack
                "No visit for uuid ${param.uuid} at\n " +
                    Thread.currentThread().stackTrace.take(6).joinToString("\n") { element -> element.toString() }
            )
        }
}
