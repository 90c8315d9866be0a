/*
 * Loads one visit for the SFA task action detail screen by passing the visit uuid, task id and
 * task action id to VisitRepo.findVisit. The lookup runs inside a database transaction.
 */
package com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.visit.TelranexVisit
import com.telranex.lib3.contract.domain.call.impl.telranexCall

import javax.inject.Inject

class GetVisitUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val visitRepo: VisitRepo,
) : TelranexUseCase<GetVisitUseCase.Param, GetVisitUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> = telranexCall<Result> {
        // The repository lookup and the Result built from it run within one transaction block,
        // whose value becomes the call's result.
        database.transaction {
            Result(
                visit = visitRepo.findVisit(
                    param.sfaVisitUuid,
                    param.sfaTaskId,
                    param.sfaTaskActionId
                )
            )
        }
    }

    data class Param(
        val sfaVisitUuid: String,
        val sfaTaskId: String,
        val sfaTaskActionId: String,
    )

    /**
     * The visit is nullable and holds whatever findVisit returned for the three ids.
     */
    data class Result(
        val visit: TelranexVisit?,
    )

}
