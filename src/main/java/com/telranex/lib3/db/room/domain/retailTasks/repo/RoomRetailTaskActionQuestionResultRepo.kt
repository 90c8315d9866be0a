/*
 * Stores and reads the answers given for a question action in one task iteration. insertOrReplace
 * first deletes everything stored for the iteration and action pair in all four result tables. It
 * then writes a fresh tree: one action result row, one row per answer linked to it by a new uuid,
 * and variant and given-answer rows linked to that answer's uuid. findByIterationUuid follows the
 * same links back, from the action result uuid to its answers and from each answer uuid to its two
 * child lists. Both methods run their work inside database.transaction.
 */
package com.telranex.lib3.db.room.domain.retailTasks.repo

import com.telranex.contract.domain.local.timeStamp
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.retailTask.RetailTaskActionQuestionResultRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.retailTasks.result.TelranexRetailTaskActionQuestionsResult
import com.telranex.lib3.api.data.model.retailTasks.result.TelranexRetailTaskAnswerVariantResult
import com.telranex.lib3.api.data.model.retailTasks.result.TelranexRetailTaskQuestionAnswerResult
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskActionQuestionResultDao
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskQuestionAnswerAnswerResultDao
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskQuestionAnswerResultDao
import com.telranex.lib3.db.room.domain.retailTasks.dao.RetailTaskQuestionAnswerVariantResultDao
import com.telranex.lib3.db.room.domain.retailTasks.model.result.RoomRetailActionQuestionResult
import com.telranex.lib3.db.room.domain.retailTasks.model.result.RoomRetailQuestionAnswerAnswerResult
import com.telranex.lib3.db.room.domain.retailTasks.model.result.RoomRetailQuestionAnswerResult
import com.telranex.lib3.db.room.domain.retailTasks.model.result.RoomRetailQuestionAnswerVariantResult
import com.telranex.lib3.db.room.repo.RoomRepo

/**
 * A question result is read from four tables: the action result, its answers, and each answer's
 * variants and given answers.
 */
class RoomRetailTaskActionQuestionResultRepo(
    db: TelranexRepo.Database,
    private val questionAnswerResultDao: RetailTaskQuestionAnswerResultDao,
    private val answerResultDao: RetailTaskQuestionAnswerAnswerResultDao,
    private val actionQuestionResultDao: RetailTaskActionQuestionResultDao,
    private val questionAnswerVariantResultDao: RetailTaskQuestionAnswerVariantResultDao,
) : RoomRepo(db), RetailTaskActionQuestionResultRepo {

    /**
     * Runs one query per level of the tree. With 2 action results of 3 answers each, it runs 1 + 2
     * + 2×3×2 = 15 queries.
     */
    override fun findByIterationUuid(iterationUuid: String): List<TelranexRetailTaskActionQuestionsResult> =
        database.transaction {
            // The returned models carry ids, texts and times only. The generated uuids and
            // createdAt stamps serve only to join rows and are not returned.
            actionQuestionResultDao.findByIterationUuid(iterationUuid).map { result ->
                TelranexRetailTaskActionQuestionsResult(
                    iterationUuid = result.iterationUuid,
                    id = result.id,
                    startedAt = result.startedAt,
                    finishedAt = result.finishedAt,
                    answers = questionAnswerResultDao.findByActionResultUuid(result.uuid).map { answer ->
                        TelranexRetailTaskQuestionAnswerResult(
                            id = answer.id,
                            text = answer.text,
                            variants = questionAnswerVariantResultDao.findByAnswerResultUuid(answer.uuid)
                                .map { TelranexRetailTaskAnswerVariantResult(id = it.id, text = it.text) },
                            answers = answerResultDao.findByAnswerResultUuid(answer.uuid)
                                .map { TelranexRetailTaskAnswerVariantResult(id = it.id, text = it.text) },
                        )
                    },
                )
            }
        }

    override fun insertOrReplace(result: TelranexRetailTaskActionQuestionsResult) {
        // Running the deletes and inserts in one transaction call keeps the old rows and their
        // replacement from being mixed.
        database.transaction {
            // All four deletes key on the iteration uuid and the action id, so replacing one
            // action's result leaves other actions in the same iteration untouched.
            actionQuestionResultDao.clearAll(result.iterationUuid, result.id)
            questionAnswerResultDao.clearAll(result.iterationUuid, result.id)
            answerResultDao.clearAll(result.iterationUuid, result.id)
            questionAnswerVariantResultDao.clearAll(result.iterationUuid, result.id)
            // A new uuid is made on every save and becomes the parent key of this save's answer
            // rows, so rows from an earlier save are never linked to the new action result.
            val actionResultUuid = TelranexId.uuid()
            actionQuestionResultDao.insert(
                RoomRetailActionQuestionResult(
                    uuid = actionResultUuid,
                    id = result.id,
                    iterationUuid = result.iterationUuid,
                    startedAt = result.startedAt,
                    finishedAt = result.finishedAt,
                    createdAt = timeStamp(),
                )
            )
            // With an empty answers list, only the action result row is written, which still
            // records the start and finish times.
            result.answers.forEach { answer ->
                val answerResultUuid = TelranexId.uuid()
                // Each answer row carries both the parent link, actionResultUuid, and the plain
                // iteration and action id, which the scoped clearAll deletes match on.
                questionAnswerResultDao.insert(
                    RoomRetailQuestionAnswerResult(
                        uuid = answerResultUuid,
                        id = answer.id,
                        actionResultUuid = actionResultUuid,
                        iterationUuid = result.iterationUuid,
                        actionId = result.id,
                        text = answer.text,
                        createdAt = timeStamp(),
                    )
                )
                // Variants and given answers have the same shape but go to separate tables.
                // findByIterationUuid reads each table back into its own field, so swapping the
                // two DAOs here would swap the lists.
                questionAnswerVariantResultDao.insertAll(
                    answer.variants.map {
                        RoomRetailQuestionAnswerVariantResult(
                            uuid = TelranexId.uuid(),
                            id = it.id,
                            answerResultUuid = answerResultUuid,
                            iterationUuid = result.iterationUuid,
                            actionId = result.id,
                            text = it.text,
                            createdAt = timeStamp(),
                        )
                    }
                )
                // insertAll receives an empty list when the answer has no given answers, and the
                // later read then returns an empty list for it.
                answerResultDao.insertAll(
                    answer.answers.map {
                        RoomRetailQuestionAnswerAnswerResult(
                            uuid = TelranexId.uuid(),
                            id = it.id,
                            answerResultUuid = answerResultUuid,
                            iterationUuid = result.iterationUuid,
                            actionId = result.id,
                            text = it.text,
                            createdAt = timeStamp(),
                        )
                    }
                )
            }
        }
    }
}
