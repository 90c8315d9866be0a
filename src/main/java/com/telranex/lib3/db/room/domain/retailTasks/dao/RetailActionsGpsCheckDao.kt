/*
 * Room queries for GPS-check retail actions that clear the table or load actions with their
 * related rows by task or by id.
 */
package com.telranex.lib3.db.room.domain.retailTasks.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.telranex.common.room.dao.CudDao
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailActionsGpsCheck
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailActionsGpsCheckWithRelations

@Dao
interface RetailActionsGpsCheckDao : CudDao<RoomRetailActionsGpsCheck> {

    /**
     * Deletes every row, for all tasks.
     */
    @Query("DELETE FROM retail_actions_gps_check")
    fun clearAll()

    @Transaction
    @Query("SELECT * FROM retail_actions_gps_check WHERE task_id = :taskId")
    fun findByTaskId(taskId: String): List<RoomRetailActionsGpsCheckWithRelations>

    @Transaction
    @Query("SELECT * FROM retail_actions_gps_check WHERE id = :id")
    fun findById(id: String): RoomRetailActionsGpsCheckWithRelations?
}
