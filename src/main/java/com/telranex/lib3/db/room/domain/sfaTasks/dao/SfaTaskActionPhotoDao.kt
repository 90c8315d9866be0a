/*
 * Room DAO for SFA task action photos. Every read returns photos with their files through
 * RoomSfaTaskActionPhotoWithFiles under @Transaction, and three of the four reads filter by a list
 * of state codes.
 */
package com.telranex.lib3.db.room.domain.sfaTasks.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.telranex.common.room.dao.CudDao
import com.telranex.lib3.db.room.domain.sfaTasks.model.RoomSfaTaskActionPhoto
import com.telranex.lib3.db.room.domain.sfaTasks.model.RoomSfaTaskActionPhotoWithFiles

@Dao
interface SfaTaskActionPhotoDao : CudDao<RoomSfaTaskActionPhoto> {

    @Transaction
    @Query(
        """
        SELECT * FROM sfa_task_action_photo WHERE sfa_visit_uuid = :sfaVisitUuid 
        AND state IN (:states)
    """
    )
    /**
     * states binds as an IN list. Passing [1, 2] keeps rows whose state is 1 or 2, and an empty
     * list matches no rows.
     */
    fun findBySfaVisitUuid(sfaVisitUuid: String, states: List<Int>): List<RoomSfaTaskActionPhotoWithFiles>

    @Transaction
    @Query(
        """
        SELECT * FROM sfa_task_action_photo WHERE sfa_task_id = :sfaTaskId 
        AND state IN (:states)
    """
    )
    /**
     * Covers the task across all visits, still limited to the given states.
     */
    fun findBySfaTaskId(sfaTaskId: String, states: List<Int>): List<RoomSfaTaskActionPhotoWithFiles>

    @Transaction
    @Query(
        """
        SELECT * FROM sfa_task_action_photo WHERE sfa_task_action_id = :sfaTaskActionId 
        AND sfa_visit_uuid = :sfaVisitUuid AND state IN (:states)
    """
    )
    /**
     * Matches both the action and the visit, so the same action recorded in another visit is left
     * out.
     */
    fun findBySfaTaskActionId(
        sfaVisitUuid: String,
        sfaTaskActionId: String,
        states: List<Int>,
    ): List<RoomSfaTaskActionPhotoWithFiles>

    /**
     * Ignores state, so it returns the photo whatever its state.
     */
    @Transaction
    @Query("SELECT * FROM sfa_task_action_photo WHERE uuid = :uuid")
    fun findByUuid(uuid: String): RoomSfaTaskActionPhotoWithFiles?
}
