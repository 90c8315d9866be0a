/*
 * Room DAO for retail_question rows. It adds a full-table wipe and a lookup that loads the
 * questions of one action together with each question's related rows.
 */
package com.telranex.lib3.db.room.domain.retailTasks.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.telranex.common.room.dao.CudDao
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailQuestion
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailQuestionWithRelations

@Dao
interface RetailQuestionDao : CudDao<RoomRetailQuestion> {

    @Query("DELETE FROM retail_question")
    fun clearAll()

    @Transaction
    @Query("SELECT * FROM retail_question WHERE action_question_id = :actionQuestionId")
    fun findByActionQuestionId(actionQuestionId: String): List<RoomRetailQuestionWithRelations>
}
