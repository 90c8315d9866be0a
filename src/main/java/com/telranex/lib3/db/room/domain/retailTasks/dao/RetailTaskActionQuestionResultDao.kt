/*
 * Room DAO for per-iteration results of question actions. Rows are read by iteration and deleted
 * per iteration and action pair, so no table-wide wipe is declared here.
 */
package com.telranex.lib3.db.room.domain.retailTasks.dao

import androidx.room.Dao
import androidx.room.Query
import com.telranex.common.room.dao.CudDao
import com.telranex.lib3.db.room.domain.retailTasks.model.result.RoomRetailActionQuestionResult

@Dao
interface RetailTaskActionQuestionResultDao : CudDao<RoomRetailActionQuestionResult> {

    /**
     * Removes the results of one action in one iteration.
     */
    @Query("DELETE from retail_action_question_result WHERE iteration_uuid = :iterationUuid AND id = :taskActionId")
    fun clearAll(iterationUuid: String, taskActionId: String)

    /**
     * Returns an empty list when the iteration has no stored results; rows of every action in the
     * iteration come back together.
     */
    @Query("SELECT * FROM retail_action_question_result WHERE iteration_uuid = :iterationUuid")
    fun findByIterationUuid(iterationUuid: String): List<RoomRetailActionQuestionResult>
}
