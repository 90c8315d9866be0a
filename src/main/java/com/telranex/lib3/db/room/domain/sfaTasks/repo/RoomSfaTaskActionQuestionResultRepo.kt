/*
 * Stores a question result together with its answers and answer variants, and deletes the rows
 * that belong to one action of a task result. `insert` first turns every answer and its nested
 * entries into Room rows in memory. It then writes the question row, the answer rows and the two
 * kinds of variant rows within one `database.transaction` call. `clear` works bottom-up: for each
 * matching question result it deletes the variants of every answer, then the answers, and last the
 * question results themselves.
 */
package com.telranex.lib3.db.room.domain.sfaTasks.repo

import com.telranex.contract.domain.local.timeStamp
import com.telranex.db.domain.sfaTask.SfaTaskActionQuestionResultRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.sfaTask.result.TelranexSfaTaskActionQuestionsResult
import com.telranex.lib3.api.data.model.sfaTask.result.TelranexSfaTaskAnswerVariantResult
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionQuestionAnswerResultDao
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionQuestionAnswerVariantResultDao
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionQuestionResultDao
import com.telranex.lib3.db.room.domain.sfaTasks.model.RoomSfaTaskActionQuestionResult
import com.telranex.lib3.db.room.domain.sfaTasks.model.RoomSfaTaskQuestionAnswerResult
import com.telranex.lib3.db.room.domain.sfaTasks.model.RoomSfaTaskQuestionAnswerVariantResult
import com.telranex.lib3.db.room.repo.RoomRepo
import java.util.LinkedList

/**
 * Persists a question result with its answers and answer variants, and removes those of one action
 * of a task result.
 */
class RoomSfaTaskActionQuestionResultRepo(
    database: TelranexRepo.Database,
    private val sfaTaskActionQuestionResultDao: SfaTaskActionQuestionResultDao,
    private val sfaTaskActionQuestionAnswerResultDao: SfaTaskActionQuestionAnswerResultDao,
    private val sfaTaskActionQuestionAnswerVariantResultDao: SfaTaskActionQuestionAnswerVariantResultDao,
) : RoomRepo(database), SfaTaskActionQuestionResultRepo {

    override fun insert(
        actionQuestionResult: TelranexSfaTaskActionQuestionsResult,
    ) {
        // Both variant lists hold the same entity type and go to the same DAO, but they are kept
        // apart so each can be written with its own type code. Each row's `createdAt` comes from
        // its own `timeStamp()` call.
        val answerResultList = LinkedList<RoomSfaTaskQuestionAnswerResult>()
        val answerVariantResultList = LinkedList<RoomSfaTaskQuestionAnswerVariantResult>()
        val variantResultList = LinkedList<RoomSfaTaskQuestionAnswerVariantResult>()
        // Each answer adds one answer row, plus one row per entry in `variants` and one row per
        // entry in `answers`. An answer with 2 variants and 1 nested answer yields 1 + 2 + 1 = 4
        // rows.
        actionQuestionResult.answers.forEach { answer ->
            answer.variants.forEach { variant ->
                variantResultList.add(
                    RoomSfaTaskQuestionAnswerVariantResult(
                        uuid = variant.uuid,
                        id = variant.id,
                        sfaTaskId = actionQuestionResult.sfaTaskId,
                        sfaTaskActionId = actionQuestionResult.sfaTaskActionId,
                        answerResultUuid = variant.answerResultUuid,
                        text = variant.text,
                        type = TelranexSfaTaskAnswerVariantResult.Type.VARIANT.code,
                        createdAt = timeStamp(),
                    )
                )
            }
            // Entries of `answer.answers` are stored as `ANSWER`-type rows in the same table that
            // holds the `VARIANT`-type rows, so only the type code tells them apart.
            answer.answers.forEach { answerVariant ->
                answerVariantResultList.add(
                    RoomSfaTaskQuestionAnswerVariantResult(
                        uuid = answerVariant.uuid,
                        id = answerVariant.id,
                        sfaTaskId = actionQuestionResult.sfaTaskId,
                        sfaTaskActionId = actionQuestionResult.sfaTaskActionId,
                        answerResultUuid = answerVariant.answerResultUuid,
                        text = answerVariant.text,
                        type = TelranexSfaTaskAnswerVariantResult.Type.ANSWER.code,
                        createdAt = timeStamp(),
                    )
                )
            }

            // Appending the answer row after its variant rows has no effect on write order,
            // because every answer row is inserted before any variant row.
            answerResultList.add(
                RoomSfaTaskQuestionAnswerResult(
                    uuid = answer.uuid,
                    id = answer.id,
                    sfaTaskId = actionQuestionResult.sfaTaskId,
                    sfaTaskActionId = actionQuestionResult.sfaTaskActionId,
                    questionResultUuid = answer.questionResultUuid,
                    text = answer.text,
                    type = answer.type,
                    createdAt = timeStamp(),
                )
            )
        }
        // Every entity list is complete before this call, so only the row construction and the
        // inserts run inside the transaction.
        database.transaction(
            {
                // If the start or finish time is missing, the current timestamp is used. A null
                // status is stored as a null code.
                val questionResult = RoomSfaTaskActionQuestionResult(
                    uuid = actionQuestionResult.uuid,
                    sfaTaskId = actionQuestionResult.sfaTaskId,
                    sfaTaskActionId = actionQuestionResult.sfaTaskActionId,
                    resultUuid = actionQuestionResult.resultUuid,
                    startedAt = actionQuestionResult.startedAt ?: timeStamp(),
                    finishedAt = actionQuestionResult.finishedAt ?: timeStamp(),
                    createdAt = timeStamp(),
                    status = actionQuestionResult.status?.code,
                )
                // Writes go in this order: question, answers, `ANSWER` rows, `VARIANT` rows. When
                // there are no answers, `insertAll` receives empty lists.
                sfaTaskActionQuestionResultDao.insert(questionResult)
                sfaTaskActionQuestionAnswerResultDao.insertAll(answerResultList)
                sfaTaskActionQuestionAnswerVariantResultDao.insertAll(answerVariantResultList)
                sfaTaskActionQuestionAnswerVariantResultDao.insertAll(variantResultList)
            },
        )
    }

    override fun clear(taskResultUuid: String, sfaTaskId: String, sfaTaskActionId: String) {
        // The DAO returns every question result of the task result, and the filter keeps only
        // those for this task and action. If a result has rows for actions A and B, clearing A
        // leaves B's answers and variants in place.
        val results =
            sfaTaskActionQuestionResultDao.findByResultUuid(taskResultUuid)
                .filter { it.sfaTaskId == sfaTaskId && it.sfaTaskActionId == sfaTaskActionId }
        results.forEach {
            val answers = sfaTaskActionQuestionAnswerResultDao.findByQuestionResultUuid(it.uuid)
            // Variants are removed per answer uuid before the answers, so no variant row is left
            // pointing at a deleted answer.
            answers.forEach { answerResult ->
                sfaTaskActionQuestionAnswerVariantResultDao.clearByAnswerResultUuid(answerResult.uuid)
            }
            sfaTaskActionQuestionAnswerResultDao.clearByQuestionResultUuid(it.uuid)
        }
        // Deletes by the same three keys the filter above used.
        sfaTaskActionQuestionResultDao.clearByResultUuid(taskResultUuid, sfaTaskId, sfaTaskActionId)
    }
}
