/*
 * Room DAO for the per-answer rows of a question action result, found by the owning action
 * result's uuid and deleted per iteration and action.
 */
package com.telranex.lib3.db.room.domain.retailTasks.dao

import androidx.room.Dao
import androidx.room.Query
import com.telranex.common.room.dao.CudDao
import com.telranex.lib3.db.room.domain.retailTasks.model.result.RoomRetailQuestionAnswerResult

@Dao
interface RetailTaskQuestionAnswerResultDao : CudDao<RoomRetailQuestionAnswerResult> {

    @Query("SELECT * FROM retail_question_answer_result WHERE action_result_uuid = :uuid")
    fun findByActionResultUuid(uuid: String): List<RoomRetailQuestionAnswerResult>

    /**
     * Matches on action_id, the action's id copied into each row, so the delete needs no join with
     * the action result table.
     */
    @Query("DELETE FROM retail_question_answer_result WHERE iteration_uuid = :iterationUuid AND action_id = :actionId")
    fun clearAll(iterationUuid: String, actionId: String)
}
