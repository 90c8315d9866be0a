/*
 * Room DAO for answer-variant results under one answer result. It reads and clears them by
 * answer_result_uuid, and the other writes come from CudDao.
 */
package com.telranex.lib3.db.room.domain.sfaTasks.dao

import androidx.room.Dao
import androidx.room.Query
import com.telranex.common.room.dao.CudDao
import com.telranex.lib3.db.room.domain.sfaTasks.model.RoomSfaTaskQuestionAnswerVariantResult

@Dao
interface SfaTaskActionQuestionAnswerVariantResultDao : CudDao<RoomSfaTaskQuestionAnswerVariantResult> {

    @Query("SELECT * FROM sfa_question_answer_variant_result WHERE answer_result_uuid = :answerResultUuid")
    fun findByAnswerResultUuid(answerResultUuid: String): List<RoomSfaTaskQuestionAnswerVariantResult>

    @Query("DELETE FROM sfa_question_answer_variant_result WHERE answer_result_uuid = :answerResultUuid")
    fun clearByAnswerResultUuid(answerResultUuid: String)
}
