/*
 * Room DAO for the shelf-audit results of SFA task actions. It reads them by result uuid, alone or
 * with an action id, and clears them by result, task and action.
 */
package com.telranex.lib3.db.room.domain.sfaTasks.dao

import androidx.room.Dao
import androidx.room.Query
import com.telranex.common.room.dao.CudDao
import com.telranex.lib3.db.room.domain.sfaTasks.model.RoomSfaTaskActionShelfAuditResult

@Dao
interface SfaTaskActionShelfAuditResultDao : CudDao<RoomSfaTaskActionShelfAuditResult> {

    @Query("SELECT * FROM sfa_action_shelfaudit_result WHERE result_uuid = :resultUuid")
    fun findByResultUuid(resultUuid: String): List<RoomSfaTaskActionShelfAuditResult>

    /**
     * Expects at most one row per result and action; if several match, Room returns the first.
     */
    @Query("SELECT * FROM sfa_action_shelfaudit_result WHERE result_uuid = :resultUuid AND sfa_task_action_id = :sfaTaskActionId")
    fun findByResultUuidAndSfaActionId(resultUuid: String, sfaTaskActionId: String): RoomSfaTaskActionShelfAuditResult?

    @Query("DELETE FROM sfa_action_shelfaudit_result WHERE result_uuid = :resultUuid AND sfa_task_id = :sfaTaskId AND sfa_task_action_id = :sfaTaskActionId")
    fun clearByResultUuid(resultUuid: String, sfaTaskId: String, sfaTaskActionId: String)
}
