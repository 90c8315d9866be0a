/*
 * Room DAO for the retail_question_answer table; beyond what CudDao declares, it adds only a
 * delete of every row.
 */
package com.telranex.lib3.db.room.domain.retailTasks.dao

import androidx.room.Dao
import androidx.room.Query
import com.telranex.common.room.dao.CudDao
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailQuestionAnswer

@Dao
interface RetailQuestionAnswerDao : CudDao<RoomRetailQuestionAnswer> {

    @Query("DELETE FROM retail_question_answer")
    fun clearAll()
}
