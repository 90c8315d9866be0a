/*
 * Local store of GPS check results for SFA task actions. One result is found per action and task
 * result, written by insert or update, and cleared per task and action.
 */
package com.telranex.db.domain.sfaTask

import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.sfaTask.result.TelranexSfaTaskActionGpsCheckResult

interface SfaTaskActionGpsCheckResultRepo : TelranexRepo {
    fun findByTaskActionId(taskActionId: String, taskResultId: String): TelranexSfaTaskActionGpsCheckResult?
    fun insert(gpsCheckResult: TelranexSfaTaskActionGpsCheckResult)
    fun update(gpsCheckResult: TelranexSfaTaskActionGpsCheckResult)

    /**
     * Removes the results of this action of the task.
     */
    fun clear(sfaTaskId: String, sfaTaskActionId: String)
}
