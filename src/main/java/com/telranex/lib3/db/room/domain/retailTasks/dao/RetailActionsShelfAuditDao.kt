/*
 * Room queries for shelf-audit retail actions that clear the table or load audits with their
 * related rows by task or by id.
 */
package com.telranex.lib3.db.room.domain.retailTasks.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.telranex.common.room.dao.CudDao
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailActionsShelfAudit
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailActionsShelfAuditWithRelations

@Dao
interface RetailActionsShelfAuditDao : CudDao<RoomRetailActionsShelfAudit> {

    /**
     * Deletes every row, for all tasks.
     */
    @Query("DELETE from retail_actions_shelf_audit")
    fun clearAll()

    @Transaction
    @Query("SELECT * FROM retail_actions_shelf_audit WHERE task_id = :taskId")
    fun findByTaskId(taskId: String): List<RoomRetailActionsShelfAuditWithRelations>

    @Transaction
    @Query("SELECT * FROM retail_actions_shelf_audit WHERE id = :id")
    fun findById(id: String): RoomRetailActionsShelfAuditWithRelations?
}
