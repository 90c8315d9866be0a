/*
 * Room DAO for answer results under one question result. It reads and clears them by
 * question_result_uuid, and the other writes come from CudDao.
 */
package com.telranex.lib3.db.room.domain.sfaTasks.dao

import androidx.room.Dao
import androidx.room.Query
import com.telranex.common.room.dao.CudDao
import com.telranex.lib3.db.room.domain.sfaTasks.model.RoomSfaTaskQuestionAnswerResult

@Dao
interface SfaTaskActionQuestionAnswerResultDao : CudDao<RoomSfaTaskQuestionAnswerResult> {

    @Query("SELECT * FROM sfa_question_answer_result WHERE question_result_uuid = :questionResultUuid")
    fun findByQuestionResultUuid(questionResultUuid: String): List<RoomSfaTaskQuestionAnswerResult>

    @Query("DELETE FROM sfa_question_answer_result WHERE question_result_uuid = :questionResultUuid")
    fun clearByQuestionResultUuid(questionResultUuid: String)
}
