/*
 * Local store of SFA task results, found by uuid, task, visit, or visit and state. A result is
 * changed either as a whole through update or one field at a time by its uuid.
 */
package com.telranex.db.domain.sfaTask

import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.sfaTask.TelranexSfaTaskDetails
import com.telranex.lib3.api.data.model.sfaTask.result.TelranexSfaTaskResult

interface SfaTaskResultRepo : TelranexRepo {
    fun findAll(): List<TelranexSfaTaskResult>
    fun findByTaskId(sfaTaskId: String): TelranexSfaTaskResult?
    fun findByUuid(uuid: String): TelranexSfaTaskResult?
    fun findBySfaVisitUuidAndTaskId(sfaVisitUuid: String, sfaTaskId: String): TelranexSfaTaskResult?
    fun findBySfaVisitUuidAndState(sfaVisitUuid: String, state: Int): List<TelranexSfaTaskResult>
    /**
     * This gives a single result, while findBySfaVisitUuidAndState gives a list for the same
     * visit.
     */
    fun findBySfaVisitUuid(sfaVisitUuid: String): TelranexSfaTaskResult?
    fun insert(sfaTaskResult: TelranexSfaTaskResult)
    fun update(sfaTaskResult: TelranexSfaTaskResult)
    fun updateFinishTimeWithUuid(uuid: String, finishTime: Long)
    fun updateCommentWithUuid(uuid: String, comment: String)

    /**
     * Stores the action statuses that the task details report for this result.
     */
    fun updateActionsStatus(sfaTaskResultUuid: String, sfaTaskDetails: TelranexSfaTaskDetails)
}
