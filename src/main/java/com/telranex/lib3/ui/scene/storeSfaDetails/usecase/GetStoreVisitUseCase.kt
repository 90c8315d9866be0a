/*
 * Loads, in one transaction, all visits bound to an SFA visit UUID and picks out the store's own
 * visit among them.
 */
package com.telranex.lib3.ui.scene.storeSfaDetails.usecase

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.visit.TelranexVisit
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import javax.inject.Inject

/**
 * The visits made in an SFA visit; the photo report of the store is the one made for no task.
 */
class GetStoreVisitUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val visitRepo: VisitRepo,
) : TelranexUseCase<GetStoreVisitUseCase.Param, GetStoreVisitUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        database.transaction {
            val visits = visitRepo.findVisitsWithSfaVisitUuid(param.sfaVisitUuid)
            // storeVisit is the first visit with no retailTaskId, or null if there is none; it is
            // also still part of visits.
            Result(
                storeVisit = visits.firstOrNull { it.retailTaskId == null },
                visits = visits,
            )
        }
    }

    data class Param(
        val sfaVisitUuid: String,
    )

    data class Result(
        val storeVisit: TelranexVisit?,
        val visits: List<TelranexVisit>,
    )
}
