/*
 * Local store of shelf audit results for SFA task actions. Unlike question results, they can also
 * be found by action and result uuid and then updated.
 */
package com.telranex.db.domain.sfaTask

import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.sfaTask.result.TelranexSfaTaskActionShelfAuditResult

interface SfaTaskActionShelfAuditResultRepo : TelranexRepo {
    fun insert(actionShelfAuditResult: TelranexSfaTaskActionShelfAuditResult)
    fun clear(taskResultUuid: String, sfaTaskId: String, sfaTaskActionId: String)
    fun update(actionShelfAuditResult: TelranexSfaTaskActionShelfAuditResult)
    fun findBySfaTaskActionId(sfaTaskActionId: String, resultUuid: String): TelranexSfaTaskActionShelfAuditResult?
}
