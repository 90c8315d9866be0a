/*
 * Uploads one retail task iteration to the server and records that it was sent. All the work runs
 * in one database transaction inside the returned call. The iteration is loaded by UUID, its shelf
 * audit results are rebuilt from the visits tied to it, and its question results are rebuilt from
 * the stored answers. The whole iteration object then goes to the tasks API. When the caller marks
 * it finished, it is flagged as sent and saved, so later runs stop at the early return; every run
 * that passes that check posts an update event and logs a summary.
 */
package com.telranex.lib3.usecase.retailTask

import com.telranex.common.events.TelranexEventManager
import com.telranex.common.extensions.datetime.formatIso
import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.db.domain.retailTask.RetailTaskActionQuestionResultRepo
import com.telranex.db.domain.retailTask.RetailTasksIterationRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.api.data.model.retailTasks.result.TelranexRetailTaskActionQuestionsResult
import com.telranex.lib3.api.data.model.retailTasks.result.TelranexRetailTaskActionsShelfAuditResult
import com.telranex.lib3.api.data.model.retailTasks.result.TelranexRetailTaskAnswerVariantResult
import com.telranex.lib3.api.data.model.retailTasks.result.TelranexRetailTaskQuestionAnswerResult
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.domain.event.RetailTasksUpdated
import com.telranex.lib3.networking.domain.sfaTasks.SfaTasksApi
import java.util.Date
import javax.inject.Inject

/**
 * Use case to upload retail task iteration to server.
 *
 * @property database #TelranexRepo.Database
 * @property visitRepo #VisitRepo
 * @property iterationRepo #RetailTasksIterationRepo
 * @property sfaTasksApi #SfaTasksApi
 * @property retailTaskActionQuestionResultRepo #RetailTaskActionQuestionResultRepo
 * @property eventManager #TelranexEventManager
 * @property photoRepo #PhotoRepo
 * @property logger #TelranexLogger
 */
class UploadRetailTaskIterationUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val visitRepo: VisitRepo,
    private val iterationRepo: RetailTasksIterationRepo,
    private val sfaTasksApi: SfaTasksApi,
    private val retailTaskActionQuestionResultRepo: RetailTaskActionQuestionResultRepo,
    private val eventManager: TelranexEventManager,
    private val photoRepo: PhotoRepo,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<UploadRetailTaskIterationUseCase.Param, UploadRetailTaskIterationUseCase.Result> {

    /**
     * The reads, the upload and the sent flag update share one transaction block, whose value
     * becomes the call's result.
     */
    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        database.transaction {
            var iteration = iterationRepo.findByUuid(param.retailTaskIterationUuid)

            // An iteration already flagged as sent is handled the same way as one that was not
            // found.
            iteration = iteration?.takeIf { !it.isSent }

            // Missing or already sent iterations return Result without calling the API, posting an
            // event or logging.
            if (iteration == null) return@transaction Result

            val visits = visitRepo.findByRetailTaskIterationUuid(iteration.uuid)

            // Used only in the log message; it sums photos in every state across all of the
            // iteration's visits, so two visits with 3 and 0 photos give 3.
            var photosCount = 0

            // Replaces any earlier shelf audit result with one entry per visit; a visit without an
            // action id gets an empty string id, and no visits give an empty list.
            iteration.actionShelfAuditResult = visits.map {
                photosCount += photoRepo.findByVisit(it.uuid, TelranexPhoto.StateGroups.ALL).size
                TelranexRetailTaskActionsShelfAuditResult(
                    id = it.retailTaskActionId.orEmpty(),
                    startedAt = it.startedAt,
                    finishedAt = it.completedAt,
                    visitId = it.telranexId,
                )
            }

            // Each stored question result is copied into the upload model, keeping both the
            // offered variants and the chosen answers of every question; lists map one to one, so
            // order and duplicates are kept.
            val actionQuestionsResult = retailTaskActionQuestionResultRepo
                .findByIterationUuid(iteration.uuid)
                .map {
                    TelranexRetailTaskActionQuestionsResult(
                        iterationUuid = iteration.uuid,
                        id = it.id,
                        startedAt = it.startedAt,
                        finishedAt = it.finishedAt,
                        answers = it.answers.map { answer ->
                            TelranexRetailTaskQuestionAnswerResult(
                                id = answer.id,
                                text = answer.text,
                                variants = answer.variants.map { variant ->
                                    TelranexRetailTaskAnswerVariantResult(variant.id, variant.text)
                                },
                                answers = answer.answers.map { variant ->
                                    TelranexRetailTaskAnswerVariantResult(variant.id, variant.text)
                                },
                            )
                        },
                    )
                }

            // Set before the upload so the request carries it; these assignments change only the
            // in-memory object, which is persisted below only when finished.
            iteration.actionQuestionsResult = actionQuestionsResult

            // The response body is used only in the log text; if this call throws, the sent flag
            // below is never set.
            val body = sfaTasksApi.saveIteration(iteration)

            // With isFinished false the iteration stays unsent, so a later run uploads it again.
            if (param.isFinished) {
                iteration.isSent = true
                iterationRepo.update(iteration)
            }

            // Posted after every successful upload, whether or not the iteration was marked as
            // sent.
            eventManager.post(RetailTasksUpdated())

            val questionCount = actionQuestionsResult.size
            val answersCount = actionQuestionsResult.size
            // The photo count and comment parts are appended only when there are photos or a
            // non-empty comment; a missing finish time is printed as null.
            val msg = StringBuilder()
                .append(
                    "Итерация id - ${iteration.uuid} " +
                        "задания id - ${iteration.retailTaskId} отправлена успешно."
                )
                .append(
                    " Время - ${iteration.finishTime?.let { Date(it).formatIso() }}, " +
                        "KPI - 0.0"
                )
                .append(
                    ", вопросов - $questionCount, ответов - $answersCount"
                )
                .append(", body: $body")
                .apply {
                    if (photosCount > 0) {
                        append(", кол-во фото - $photosCount")
                    }
                }
                .apply {
                    if (iteration.comment.isNullOrEmpty().not()) {
                        append(", комментарий \"${iteration.comment}\".")
                    }
                }
                .toString()
            // The tag joins this class's simple name with the enclosing method name reported for
            // an anonymous object, which may be null.
            logger.log(
                formLogTag(
                    this::class.java.simpleName,
                    object {}.javaClass.enclosingMethod?.name,
                    null,
                    null,
                ),
                formLogMessage(msg, null),
                TelranexLogger.Level.INFO,
            )
            Result
        }
    }

    /**
     * isFinished defaults to true, so callers that pass only the UUID get the iteration marked as
     * sent after upload.
     */
    data class Param(
        val retailTaskIterationUuid: String,
        val isFinished: Boolean = true,
    )

    /**
     * Carries no data; callers learn only that the call completed.
     */
    object Result
}
