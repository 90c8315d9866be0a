/*
 * Loads the visit by uuid, copies it with the new duration and writes it back, with both steps
 * inside one transaction.
 */
package com.telranex.lib3.usecase.sfaVisit

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.sfaVisit.SfaVisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import javax.inject.Inject

/**
 * Stores how long the SFA visit took, in milliseconds.
 */
class UpdateSfaVisitDurationUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val sfaVisitRepo: SfaVisitRepo,
) : TelranexUseCase<UpdateSfaVisitDurationUseCase.Param, Unit> {

    override fun build(param: Param): TelranexCall<Unit> = telranexCall {
        database.transaction {
            // A missing visit throws, with the uuid and the first six frames of the current
            // thread's stack trace in the message.
            val sfaVisit = sfaVisitRepo.findByIdentifier(param.sfaVisitUuid, TelranexId.Type.UUID)
                ?: throw DataInconsistencyException(
                    "No sfaVisit for uuid ${param.sfaVisitUuid} at\n " +
                        Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
                )
            // copy changes only duration; every other field is written back as it was read.
            sfaVisitRepo.update(sfaVisit.copy(duration = param.duration))
        }
    }

    /**
     * CompleteSfaVisitUseCase uses this, passing its own duration straight through.
     */
    data class Param(val sfaVisitUuid: String, val duration: Long)
}
