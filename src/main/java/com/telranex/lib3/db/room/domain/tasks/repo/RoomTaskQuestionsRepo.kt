/*
 * Room-backed store for task questions and for the user's answers to them, per task and visit.
 * Questions are read through ApiRoomTaskQuestionMapper, and answers go through a
 * RoomTaskAnswerMapper built per call for the task in hand. Saving replaces a task and visit's
 * whole answer set with unsent rows. updateSendSignal later flags the saved questions as sent.
 */
package com.telranex.lib3.db.room.domain.tasks.repo

import com.telranex.db.domain.task.TaskQuestionsRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.task.TelranexTaskAnswers
import com.telranex.lib3.api.data.model.task.TelranexTaskQuestion
import com.telranex.lib3.db.room.domain.tasks.dao.TaskQuestionsDao
import com.telranex.lib3.db.room.domain.tasks.dao.TaskTemplateDao
import com.telranex.lib3.db.room.domain.tasks.mapper.ApiRoomTaskQuestionMapper
import com.telranex.lib3.db.room.domain.tasks.mapper.RoomTaskAnswerMapper
import com.telranex.lib3.db.room.domain.visit.dao.VisitDao
import com.telranex.lib3.db.room.repo.RoomRepo

class RoomTaskQuestionsRepo(
    db: TelranexRepo.Database,
    private val taskTemplateDao: TaskTemplateDao,
    private val dao: TaskQuestionsDao,
    private val visitDao: VisitDao,
) : RoomRepo(db), TaskQuestionsRepo {

    private val questionMapper = ApiRoomTaskQuestionMapper()

    override fun findByTaskUuid(taskUuid: String): List<TelranexTaskQuestion> =
        dao.findByTaskUuid(taskUuid).map { questionMapper.convert(it) }

    override fun findUserAnswersByTaskIdAndVisitUuid(taskId: String, visitUuid: String): TelranexTaskAnswers {
        val mapper = RoomTaskAnswerMapper(taskId)
        return TelranexTaskAnswers(
            taskId,
            visitUuid,
            dao.findAnswers(taskId, visitUuid).map { mapper.convertBack(it) }.toSet(),
        )
    }

    /**
     * A null task id counts the visit's answers across all tasks.
     */
    override fun countUserAnswersByVisitUuid(visitUuid: String, taskId: String?): Int =
        if (taskId == null) dao.countAnswers(visitUuid) else dao.countAnswers(visitUuid, taskId)

    override fun insertAnswers(answers: TelranexTaskAnswers) {
        val mapper = RoomTaskAnswerMapper(answers.taskId)
        // Delete and insert share one transaction, so the task's answers are never left half
        // replaced; a failed insert keeps the old ones.
        database.transaction {
            dao.deleteAnswers(answers.taskId, answers.visitUuid)
            // Every saved answer starts unsent, whatever isSend it carried.
            dao.insertAll(answers.current().map { mapper.convert(it).copy(isSend = false) })
        }
    }

    override fun updateSendSignal(answers: TelranexTaskAnswers) {
        dao.markSent(answers.taskId, answers.visitUuid, answers.current().map { it.questionIndex })
    }
}
