/*
 * Room queries for question retail actions that clear the table or load actions with their related
 * rows by task or by id.
 */
package com.telranex.lib3.db.room.domain.retailTasks.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.telranex.common.room.dao.CudDao
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailActionsQuestion
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailActionsQuestionWithRelations

@Dao
interface RetailActionsQuestionDao : CudDao<RoomRetailActionsQuestion> {

    /**
     * Deletes every row, for all tasks.
     */
    @Query("DELETE FROM retail_actions_question")
    fun clearAll()

    @Transaction
    @Query("SELECT * FROM retail_actions_question WHERE task_id = :taskId")
    fun findByTaskId(taskId: String): List<RoomRetailActionsQuestionWithRelations>

    @Transaction
    @Query("SELECT * FROM retail_actions_question WHERE id = :id")
    fun findById(id: String): RoomRetailActionsQuestionWithRelations?
}
