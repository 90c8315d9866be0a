/*
 * Resolves an action id to its API model by trying the question, shelf-audit and GPS-check tables
 * in turn, inside one transaction, and converting the first match. Question and GPS-check actions
 * then get their questions from RetailQuestionDao, because their mappers return empty question
 * lists.
 */
package com.telranex.lib3.db.room.domain.retailTasks.repo

import com.telranex.db.domain.retailTask.RetailTaskActionsRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskActionEntity
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailActionsGpsCheckDao
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailActionsQuestionDao
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailActionsShelfAuditDao
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailQuestionDao
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskQuestionAnswerAnswerResultDao
import com.telranex.lib3.db.room.domain.retailTasks.mapper.RetailActionsGpsCheckMapper
import com.telranex.lib3.db.room.domain.retailTasks.mapper.RetailActionsQuestionMapper
import com.telranex.lib3.db.room.domain.retailTasks.mapper.RetailActionsShelfAuditMapper
import com.telranex.lib3.db.room.domain.retailTasks.mapper.RetailQuestionMapper
import com.telranex.lib3.db.room.repo.RoomRepo

/**
 * Looks an action up among the question, shelf-audit and GPS-check actions, in that order; the
 * question and GPS-check actions come with their questions.
 */
class RoomRetailTaskActionsRepo(
    db: TelranexRepo.Database,
    private val actionQuestionDao: RetailActionsQuestionDao,
    private val actionShelfAuditDao: RetailActionsShelfAuditDao,
    private val actionGpsCheckDao: RetailActionsGpsCheckDao,
    private val questionDao: RetailQuestionDao,
    private val answersResultDao: RetailTaskQuestionAnswerAnswerResultDao,
) : RoomRepo(db), RetailTaskActionsRepo {

    /**
     * The mappers keep no state of their own, so one instance of each serves every call.
     */
    private val actionsQuestionMapper = RetailActionsQuestionMapper()
    private val actionsShelfAuditMapper = RetailActionsShelfAuditMapper()
    private val actionsGpsCheckMapper = RetailActionsGpsCheckMapper()
    private val questionMapper = RetailQuestionMapper()

    /**
     * Returns null when no table has the id. If the same id were in two tables, the earlier lookup
     * would win; for example, a question action is returned ahead of a GPS check.
     */
    override fun findTaskActionDataById(id: String): TelranexRetailTaskActionEntity? = database.transaction {
        actionQuestionDao.findById(id)?.let { relations ->
            actionsQuestionMapper.convertBack(relations).apply { questions = questionsOf(id) }
        } ?: actionShelfAuditDao.findById(id)?.let {
            // Shelf audits get no question lookup; the mapper's result is returned as built.
            actionsShelfAuditMapper.convertBack(it)
        } ?: actionGpsCheckDao.findById(id)?.let { relations ->
            actionsGpsCheckMapper.convertBack(relations).apply { questions = questionsOf(id) }
        }
    }

    /**
     * Serves both question and GPS-check actions, so both kinds must store their questions with
     * the action's id in the action_question_id column.
     */
    private fun questionsOf(actionId: String) =
        questionDao.findByActionQuestionId(actionId).map { questionMapper.convertBack(it) }
}
