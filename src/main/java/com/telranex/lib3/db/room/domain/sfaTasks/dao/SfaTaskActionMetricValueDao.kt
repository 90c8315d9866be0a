/*
 * Room DAO for metric values recorded on SFA task actions. Rows are read and deleted by task id,
 * and reads can be narrowed by visit or by action.
 */
package com.telranex.lib3.db.room.domain.sfaTasks.dao

import androidx.room.Dao
import androidx.room.Query
import com.telranex.common.room.dao.CudDao
import com.telranex.lib3.db.room.domain.sfaTasks.model.RoomSfaTaskActionMetricValue

@Dao
interface SfaTaskActionMetricValueDao : CudDao<RoomSfaTaskActionMetricValue> {

    /**
     * Removes the task's values in every visit, not only in one.
     */
    @Query("DELETE FROM sfa_action_metric_value WHERE sfa_task_id = :sfaTaskId")
    fun deleteWithSfaTaskId(sfaTaskId: String)

    @Query("SELECT * FROM sfa_action_metric_value WHERE sfa_task_id = :sfaTaskId")
    fun findBySfaTaskId(sfaTaskId: String): List<RoomSfaTaskActionMetricValue>

    /**
     * Matches the task within a single visit only.
     */
    @Query("SELECT * FROM sfa_action_metric_value WHERE sfa_visit_uuid = :sfaVisitUuid AND sfa_task_id = :sfaTaskId")
    fun findBySfaVisitUuidAndSfaTaskId(sfaVisitUuid: String, sfaTaskId: String): List<RoomSfaTaskActionMetricValue>

    /**
     * Matches the task in every visit; findBySfaVisitUuidAndSfaTaskId keeps the search to one
     * visit.
     */
    @Query("SELECT * FROM sfa_action_metric_value WHERE sfa_task_id = :sfaTaskId AND action_id = :actionId")
    fun findBySfaTaskIdAndActionId(sfaTaskId: String, actionId: String): List<RoomSfaTaskActionMetricValue>
}
