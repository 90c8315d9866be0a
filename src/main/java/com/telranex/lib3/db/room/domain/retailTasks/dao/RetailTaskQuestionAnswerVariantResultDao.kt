/*
 * Room DAO for the variant rows of one answer result, found by that answer's uuid and deleted per
 * iteration and action.
 */
package com.telranex.lib3.db.room.domain.retailTasks.dao

import androidx.room.Dao
import androidx.room.Query
import com.telranex.common.room.dao.CudDao
import com.telranex.lib3.db.room.domain.retailTasks.model.result.RoomRetailQuestionAnswerVariantResult

@Dao
interface RetailTaskQuestionAnswerVariantResultDao : CudDao<RoomRetailQuestionAnswerVariantResult> {

    @Query("SELECT * FROM retail_question_answer_variant_result WHERE answer_result_uuid = :uuid")
    fun findByAnswerResultUuid(uuid: String): List<RoomRetailQuestionAnswerVariantResult>

    /**
     * Scoped to one iteration and action, like the other result deletes, so that all four result
     * tables are cleared for the same pair.
     */
    @Query("DELETE FROM retail_question_answer_variant_result WHERE iteration_uuid = :iterationUuid AND action_id = :actionId")
    fun clearAll(iterationUuid: String, actionId: String)
}
