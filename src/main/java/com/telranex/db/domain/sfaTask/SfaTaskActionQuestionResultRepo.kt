/*
 * Local store of question results for SFA task actions. Results are only ever added or cleared per
 * result, task and action.
 */
package com.telranex.db.domain.sfaTask

import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.sfaTask.result.TelranexSfaTaskActionQuestionsResult

interface SfaTaskActionQuestionResultRepo : TelranexRepo {
    fun insert(actionQuestionResult: TelranexSfaTaskActionQuestionsResult)
    fun clear(taskResultUuid: String, sfaTaskId: String, sfaTaskActionId: String)
}
