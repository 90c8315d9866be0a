/*
 * Looks up a visit by its external identifier and reports whether it is marked historical, without
 * failing when no such visit exists.
 */
package com.telranex.lib3.usecase.visit

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.contract.domain.call.impl.telranexCall

import javax.inject.Inject

class CheckIfVisitHistoricalUseCase @Inject constructor(
    private val visitRepo: VisitRepo,
) : TelranexUseCase<CheckIfVisitHistoricalUseCase.Param, CheckIfVisitHistoricalUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        val visit = visitRepo.findByIdentifier(param.externalVisitId, TelranexId.Type.EXTERNAL_ID)
        // An unknown external id gives false, since visit?.isHistorical is then null and null ==
        // true evaluates to false.
        Result(isHistorical = visit?.isHistorical == true)
    }

    data class Param(
        val externalVisitId: String,
    )

    data class Result(
        val isHistorical: Boolean,
    )
}
