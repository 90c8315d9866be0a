/*
 * Picks one of two repositories by whether an action id is present, and wraps whatever comment it
 * finds there.
 */
package com.telranex.lib3.ui.scene.sfaTaskDetail.usecase

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.retailTask.RetailTaskActionsRepo
import com.telranex.db.domain.sfaTask.SfaTaskResultRepo
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import javax.inject.Inject

/**
 * The comment given to an SFA task in a visit, or to one of its actions when an action id is given.
 */
class GetSfaTaskCommentUseCase @Inject constructor(
    private val sfaTaskResultRepo: SfaTaskResultRepo,
    private val retailTaskActionsRepo: RetailTaskActionsRepo,
) : TelranexUseCase<GetSfaTaskCommentUseCase.Param, GetSfaTaskCommentUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        // When sfaTaskActionId is set, the visit and task ids are not used at all; the action is
        // found by its id alone.
        val comment = if (param.sfaTaskActionId == null) {
            sfaTaskResultRepo.findBySfaVisitUuidAndTaskId(param.sfaVisitUuid, param.sfaTaskId)?.comment
        } else {
            retailTaskActionsRepo.findTaskActionDataById(param.sfaTaskActionId)?.comment
        }
        // The comment is null both when no record is found and when the record has no comment; the
        // caller cannot tell these cases apart.
        Result(comment)
    }

    data class Param(
        val sfaVisitUuid: String,
        val sfaTaskId: String,
        val sfaTaskActionId: String?,
    )

    data class Result(
        val comment: String?,
    )
}
