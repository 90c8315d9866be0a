/*
 * Room queries over task questions and over the answers given to them in a visit. An answer
 * belongs to a task id plus visit uuid pair, and question_index picks one answer within that pair.
 * Generic writes of answer rows come through CudDao.
 */
package com.telranex.lib3.db.room.domain.tasks.dao

import androidx.room.Dao
import androidx.room.Query
import com.telranex.common.room.dao.CudDao
import com.telranex.lib3.db.room.domain.tasks.model.RoomTaskQuestion
import com.telranex.lib3.db.room.domain.tasks.model.RoomTaskQuestionAnswer

@Dao
interface TaskQuestionsDao : CudDao<RoomTaskQuestionAnswer> {

    /**
     * Same query as TaskTemplateDao.findQuestions: questions come back in question_index order.
     */
    @Query("SELECT * FROM task_question WHERE task_template_uuid = :taskUuid ORDER BY question_index")
    fun findByTaskUuid(taskUuid: String): List<RoomTaskQuestion>

    @Query("SELECT * FROM task_question_answer WHERE task_id = :taskId AND visit_uuid = :visitUuid")
    fun findAnswers(taskId: String, visitUuid: String): List<RoomTaskQuestionAnswer>

    /**
     * Counts the visit's answers across all tasks; the two-argument overload narrows the count to
     * one task.
     */
    @Query("SELECT COUNT(*) FROM task_question_answer WHERE visit_uuid = :visitUuid")
    fun countAnswers(visitUuid: String): Int

    @Query("SELECT COUNT(*) FROM task_question_answer WHERE visit_uuid = :visitUuid AND task_id = :taskId")
    fun countAnswers(visitUuid: String, taskId: String): Int

    @Query("DELETE FROM task_question_answer WHERE task_id = :taskId AND visit_uuid = :visitUuid")
    fun deleteAnswers(taskId: String, visitUuid: String)

    /**
     * Flags only the answers whose question_index is listed, leaving the pair's other answers as
     * they were. An empty list flags nothing.
     */
    @Query(
        "UPDATE task_question_answer SET is_send = 1 " +
            "WHERE task_id = :taskId AND visit_uuid = :visitUuid AND question_index IN (:questionIndices)"
    )
    fun markSent(taskId: String, visitUuid: String, questionIndices: List<Int>)
}
