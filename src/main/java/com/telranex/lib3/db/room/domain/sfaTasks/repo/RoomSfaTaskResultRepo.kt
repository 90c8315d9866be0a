/*
 * Reads and writes SFA task results in Room, rebuilding each stored result together with its child
 * action records. Every read goes through convert. It maps the base row, then loads the question
 * actions (with their answers and answer variants), shelf audits and GPS checks by the result's
 * uuid, and copies them into the result. Insert and update store only the base row.
 * updateActionsStatus copies status codes from task details onto the stored shelf-audit and
 * question action rows whose action id matches.
 */
package com.telranex.lib3.db.room.domain.sfaTasks.repo

import com.telranex.db.domain.sfaTask.SfaTaskResultRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.sfaTask.TelranexSfaActionStatus
import com.telranex.lib3.api.data.model.sfaTask.TelranexSfaTaskDetails
import com.telranex.lib3.api.data.model.sfaTask.result.TelranexSfaTaskActionQuestionsResult
import com.telranex.lib3.api.data.model.sfaTask.result.TelranexSfaTaskAnswerVariantResult
import com.telranex.lib3.api.data.model.sfaTask.result.TelranexSfaTaskQuestionAnswerResult
import com.telranex.lib3.api.data.model.sfaTask.result.TelranexSfaTaskResult
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionGpsCheckResultDao
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionQuestionAnswerResultDao
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionQuestionAnswerVariantResultDao
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionQuestionResultDao
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionShelfAuditResultDao
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskMetricResultDao
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskResultDao
import com.telranex.lib3.db.room.domain.sfaTasks.mapper.SfaTaskActionGpsCheckResultMapper
import com.telranex.lib3.db.room.domain.sfaTasks.mapper.SfaTaskActionShelfAuditMapper
import com.telranex.lib3.db.room.domain.sfaTasks.mapper.SfaTaskResultMapper
import com.telranex.lib3.db.room.domain.sfaTasks.model.RoomSfaTaskResult
import com.telranex.lib3.db.room.repo.RoomRepo

/**
 * Writes go through sfaTaskResultDao, sfaTaskActionShelfAuditResultDao and
 * sfaTaskActionQuestionResultDao, while the other DAOs used in this class are only read.
 */
internal class RoomSfaTaskResultRepo(
    database: TelranexRepo.Database,
    private val sfaTaskResultDao: SfaTaskResultDao,
    private val sfaTaskActionShelfAuditResultDao: SfaTaskActionShelfAuditResultDao,
    private val sfaTaskActionGpsCheckResultDao: SfaTaskActionGpsCheckResultDao,
    private val sfaTaskMetricResultDao: SfaTaskMetricResultDao,
    private val sfaTaskActionQuestionResultDao: SfaTaskActionQuestionResultDao,
    private val sfaTaskActionQuestionAnswerResultDao: SfaTaskActionQuestionAnswerResultDao,
    private val sfaTaskActionQuestionAnswerVariantResultDao: SfaTaskActionQuestionAnswerVariantResultDao,
) : RoomRepo(database), SfaTaskResultRepo {

    /**
     * The mappers are built once per repository instead of being injected. The question tree has
     * no mapper and is assembled by hand in actionQuestionsByResultUuid.
     */
    private val sfaTaskResultMapper: SfaTaskResultMapper = SfaTaskResultMapper()
    private val sfaTaskActionShelfAuditMapper: SfaTaskActionShelfAuditMapper = SfaTaskActionShelfAuditMapper()
    private val sfaTaskActionGpsCheckResultMapper: SfaTaskActionGpsCheckResultMapper =
        SfaTaskActionGpsCheckResultMapper()

    /**
     * Each row is fully expanded by convert, so the number of queries grows with the number of
     * rows times the child lookups. An empty table gives an empty list.
     */
    override fun findAll(): List<TelranexSfaTaskResult> =
        sfaTaskResultDao.findAll().map { entity -> convert(entity) }

    /**
     * Returns null when the DAO finds no row, and convert runs only on a hit.
     */
    override fun findByTaskId(sfaTaskId: String): TelranexSfaTaskResult? =
        sfaTaskResultDao.findById(sfaTaskId)?.let { entity -> convert(entity) }

    override fun findByUuid(uuid: String): TelranexSfaTaskResult? =
        sfaTaskResultDao.findByUuid(uuid)?.let { entity -> convert(entity) }

    override fun findBySfaVisitUuidAndTaskId(
        sfaVisitUuid: String,
        sfaTaskId: String,
    ): TelranexSfaTaskResult? =
        sfaTaskResultDao.findBySfaVisitUuidAndSfaTaskId(sfaVisitUuid, sfaTaskId)
            ?.let { entity -> convert(entity) }

    /**
     * The state is a raw Int code passed through to the DAO unchanged.
     */
    override fun findBySfaVisitUuidAndState(
        sfaVisitUuid: String,
        state: Int,
    ): List<TelranexSfaTaskResult> =
        sfaTaskResultDao.findBySfaVisitUuidAndState(sfaVisitUuid, state).map { convert(it) }

    /**
     * Unlike findBySfaVisitUuidAndState, this returns one nullable result rather than a list.
     */
    override fun findBySfaVisitUuid(sfaVisitUuid: String): TelranexSfaTaskResult? =
        sfaTaskResultDao.findBySfaVisitUuid(sfaVisitUuid)?.let { entity -> convert(entity) }

    /**
     * Only the mapped base row is inserted. The action result lists held in sfaTaskResult are not
     * written by this method.
     */
    override fun insert(sfaTaskResult: TelranexSfaTaskResult) {
        sfaTaskResultDao.insert(
            sfaTaskResultMapper.convert(sfaTaskResult)
        )
    }

    /**
     * As with insert, only the base row is updated here, and the child action rows are left as
     * they are.
     */
    override fun update(sfaTaskResult: TelranexSfaTaskResult) {
        sfaTaskResultDao.update(
            sfaTaskResultMapper.convert(sfaTaskResult)
        )
    }

    override fun updateFinishTimeWithUuid(
        uuid: String,
        finishTime: Long,
    ) {
        // Passes straight to the DAO by result uuid without loading or mapping the result first.
        sfaTaskResultDao.updateFinishTimeWithUuid(uuid, finishTime)
    }

    override fun updateCommentWithUuid(uuid: String, comment: String) {
        sfaTaskResultDao.updateCommentWithUuid(uuid, comment)
    }

    /**
     * For each stored shelf-audit row of this result, the first status entry with the same action
     * id wins, and its code is written, which is null when the entry has no status. Rows without a
     * match are left untouched. For example, with rows for actions A and B and a status only for
     * A, only A's row is updated.
     */
    override fun updateActionsStatus(sfaTaskResultUuid: String, sfaTaskDetails: TelranexSfaTaskDetails) {
        sfaTaskActionShelfAuditResultDao.findByResultUuid(sfaTaskResultUuid).forEach { entity ->
            sfaTaskDetails.actionShelfAuditStatus.firstOrNull { actionStatus -> actionStatus.sfaActionId == entity.sfaTaskActionId }
                ?.let { actionStatus ->
                    sfaTaskActionShelfAuditResultDao.update(entity.copy(status = actionStatus.status?.code))
                }
        }
        // Question action rows get the same matching. GPS check rows are not updated by this
        // method.
        sfaTaskActionQuestionResultDao.findByResultUuid(sfaTaskResultUuid).forEach { entity ->
            sfaTaskDetails.actionQuestionsStatus.firstOrNull { actionStatus -> actionStatus.sfaActionId == entity.sfaTaskActionId }
                ?.let { actionStatus ->
                    sfaTaskActionQuestionResultDao.update(entity.copy(status = actionStatus.status?.code))
                }
        }
    }

    private fun convert(taskResult: RoomSfaTaskResult): TelranexSfaTaskResult {
        // The base result is mapped first, and its action lists are replaced in the copy below.
        val result = sfaTaskResultMapper.convertBack(taskResult)

        // The question tree is loaded once here for the result's own question list.
        val actionQuestions = actionQuestionsByResultUuid(taskResult.uuid).toMutableList()
        val actionShelfAudits = sfaTaskActionShelfAuditResultDao.findByResultUuid(taskResult.uuid)
            .map { sfaTaskActionShelfAuditMapper.convertBack(it) }
            .toMutableList()
        // The question tree is loaded again for each GPS row, so the answer objects attached to a
        // GPS check are separate instances from those in actionQuestions.
        val actionGpsChecks =
            sfaTaskActionGpsCheckResultDao.findByResultUuid(taskResult.uuid).map { result ->
                sfaTaskActionGpsCheckResultMapper.convertBack(result)
                    .also { actionGpsCheck ->
                        // A GPS check collects the answers of the question actions sharing its action id
                        val actionQuestionsByResultUuid =
                            actionQuestionsByResultUuid(taskResult.uuid)
                        // Answers from every question action with a matching action id are
                        // concatenated in query order. Two matching question actions with 2 and 3
                        // answers give the GPS check 5 answers, and no match leaves an empty list.
                        val questionAnswersRes = mutableListOf<TelranexSfaTaskQuestionAnswerResult>()
                        actionQuestionsByResultUuid
                            .filter { actionQuestion -> actionQuestion.sfaTaskActionId == actionGpsCheck.sfaTaskActionId }
                            .map { questionAnswersRes.addAll(elements = it.answers) }
                        // answers is assigned on the freshly mapped object, which is then
                        // collected into the list.
                        actionGpsCheck.answers = questionAnswersRes
                    }
            }.toMutableList()

        // The copy keeps every base field from the mapper and swaps in the three loaded lists.
        return result.copy(
            actionShelfAuditResult = actionShelfAudits,
            actionGpsCheckResult = actionGpsChecks,
            actionQuestionsResult = actionQuestions
        )
    }

    /**
     * Builds the tree with nested queries: one for the question rows, one per question for its
     * answers and one per answer for its variant rows. A null status code stays null, and any
     * other code goes through Status.fromCode.
     */
    private fun actionQuestionsByResultUuid(resultUuid: String): List<TelranexSfaTaskActionQuestionsResult> {
        return sfaTaskActionQuestionResultDao.findByResultUuid(resultUuid).map { dbQuestion ->
            TelranexSfaTaskActionQuestionsResult(
                uuid = dbQuestion.uuid,
                sfaTaskId = dbQuestion.sfaTaskId,
                sfaTaskActionId = dbQuestion.sfaTaskActionId,
                resultUuid = dbQuestion.resultUuid,
                startedAt = dbQuestion.startedAt,
                finishedAt = dbQuestion.finishedAt,
                answers = sfaTaskActionQuestionAnswerResultDao.findByQuestionResultUuid(dbQuestion.uuid)
                    .map { dbAnswer ->
                        val answerVariants =
                            sfaTaskActionQuestionAnswerVariantResultDao.findByAnswerResultUuid(dbAnswer.uuid)
                        // The variant rows of one answer are split by type code, so three VARIANT
                        // rows and one ANSWER row give three variants and one answer. Rows of any
                        // other type are dropped.
                        TelranexSfaTaskQuestionAnswerResult(
                            uuid = dbAnswer.uuid,
                            id = dbAnswer.id,
                            questionResultUuid = dbAnswer.questionResultUuid,
                            text = dbAnswer.text,
                            type = dbAnswer.type,
                            variants = answerVariants
                                .filter {
                                    TelranexSfaTaskAnswerVariantResult.Type.VARIANT.code == it.type
                                }
                                .map {
                                    // The arguments are positional (uuid, id, answerResultUuid,
                                    // text), and the row's type is not carried into the result
                                    // object.
                                    TelranexSfaTaskAnswerVariantResult(
                                        it.uuid,
                                        it.id,
                                        it.answerResultUuid,
                                        it.text
                                    )
                                },
                            answers = answerVariants
                                .filter {
                                    // The same rows are filtered a second time, and this pass
                                    // keeps only the ANSWER type.
                                    TelranexSfaTaskAnswerVariantResult.Type.ANSWER.code == it.type
                                }
                                .map {
                                    TelranexSfaTaskAnswerVariantResult(
                                        it.uuid,
                                        it.id,
                                        it.answerResultUuid,
                                        it.text
                                    )
                                }
                        )
                    },
                status = dbQuestion.status?.let { statusCode ->
                    TelranexSfaActionStatus.Status.fromCode(statusCode)
                }
            )
        }
    }
}
