/*
 * Room DAO for SFA task results. It looks rows up by uuid, task, visit and state, and provides two
 * updates that each change a single column.
 */
package com.telranex.lib3.db.room.domain.sfaTasks.dao

import androidx.room.Dao
import androidx.room.Query
import com.telranex.common.room.dao.CudDao
import com.telranex.lib3.db.room.domain.sfaTasks.model.RoomSfaTaskResult

@Dao
interface SfaTaskResultDao : CudDao<RoomSfaTaskResult> {

    @Query("SELECT * FROM sfa_task_result")
    fun findAll(): List<RoomSfaTaskResult>

    /**
     * The newest result of the task.
     */
    @Query("SELECT * FROM sfa_task_result WHERE sfa_task_id = :sfaTaskId ORDER BY created_at DESC LIMIT 1")
    fun findById(sfaTaskId: String): RoomSfaTaskResult?

    @Query("SELECT * FROM sfa_task_result WHERE uuid = :uuid")
    fun findByUuid(uuid: String): RoomSfaTaskResult?

    @Query("SELECT * FROM sfa_task_result WHERE sfa_visit_uuid = :sfaVisitUuid AND sfa_task_id = :sfaTaskId")
    fun findBySfaVisitUuidAndSfaTaskId(sfaVisitUuid: String, sfaTaskId: String): RoomSfaTaskResult?

    @Query("SELECT * FROM sfa_task_result WHERE sfa_visit_uuid = :sfaVisitUuid AND state = :state")
    fun findBySfaVisitUuidAndState(sfaVisitUuid: String, state: Int): List<RoomSfaTaskResult>

    /**
     * Returns the newest result of the visit across all of its tasks, or null for a visit with no
     * results.
     */
    @Query("SELECT * FROM sfa_task_result WHERE sfa_visit_uuid = :sfaVisitUuid ORDER BY created_at DESC LIMIT 1")
    fun findBySfaVisitUuid(sfaVisitUuid: String): RoomSfaTaskResult?

    @Query("UPDATE sfa_task_result SET finish_time = :finishTime WHERE uuid = :uuid")
    fun updateFinishTimeWithUuid(uuid: String, finishTime: Long)

    /**
     * Like updateFinishTimeWithUuid, it changes only the named column, and a uuid that matches
     * nothing changes no row.
     */
    @Query("UPDATE sfa_task_result SET comment = :comment WHERE uuid = :uuid")
    fun updateCommentWithUuid(uuid: String, comment: String)
}
