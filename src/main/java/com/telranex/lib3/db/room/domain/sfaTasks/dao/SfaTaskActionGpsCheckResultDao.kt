/*
 * Room DAO for the GPS-check results of SFA task actions. Writes come from CudDao and reads filter
 * by task result uuid. clear matches only the task and action ids, so it removes that action's
 * rows under every result.
 */
package com.telranex.lib3.db.room.domain.sfaTasks.dao

import androidx.room.Dao
import androidx.room.Query
import com.telranex.common.room.dao.CudDao
import com.telranex.lib3.db.room.domain.sfaTasks.model.RoomSfaTaskActionGpsCheckResult

@Dao
interface SfaTaskActionGpsCheckResultDao : CudDao<RoomSfaTaskActionGpsCheckResult> {

    @Query("SELECT * FROM sfa_action_gpscheck_result WHERE result_uuid = :resultUuid")
    fun findByResultUuid(resultUuid: String): List<RoomSfaTaskActionGpsCheckResult>

    /**
     * Besides the action id, the lookup also needs the result uuid, matched against result_uuid;
     * returns null when no row fits.
     */
    @Query("SELECT * FROM sfa_action_gpscheck_result WHERE sfa_task_action_id = :taskActionId AND result_uuid = :taskResultId")
    fun findByTaskActionId(taskActionId: String, taskResultId: String): RoomSfaTaskActionGpsCheckResult?

    @Query("DELETE FROM sfa_action_gpscheck_result WHERE sfa_task_id = :sfaTaskId AND sfa_task_action_id = :sfaTaskActionId")
    fun clear(sfaTaskId: String, sfaTaskActionId: String)
}
