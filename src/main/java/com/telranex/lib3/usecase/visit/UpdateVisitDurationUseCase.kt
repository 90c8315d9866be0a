/*
 * Reads the visit by uuid and writes back a copy with the new duration in the same transaction.
 * Every other field is copied from the row just read.
 */
package com.telranex.lib3.usecase.visit

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import javax.inject.Inject

/**
 * Stores how long the visit took, in milliseconds.
 */
class UpdateVisitDurationUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val visitRepo: VisitRepo,
) : TelranexUseCase<UpdateVisitDurationUseCase.Param, Unit> {

    override fun build(param: Param): TelranexCall<Unit> = telranexCall {
        database.transaction {
            visitRepo.update(findVisit(visitRepo, param.visitUuid).copy(duration = param.duration))
        }
    }

    /**
     * The duration is stored exactly as given, with no range check here.
     */
    data class Param(val visitUuid: String, val duration: Long)
}
