/*
 * Uploads the answers to a visit's task questions, then saves a send-answers signal built from the
 * answers the upload returns. A missing key or a visit not found locally ends in skipAndDelete. A
 * visit not yet created on the server, or one with a pending visit-update job, is only skipped.
 * Both use cases run in order inside one try, so the signal is saved only after the upload has
 * returned.
 */
package com.telranex.lib3.domain.deferred.executable

import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.api.data.model.visit.TelranexVisit
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo
import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.queue.data.contract.DeferredJob
import com.telranex.lib3.queue.data.contract.DeferredJobExecutor
import com.telranex.lib3.queue.data.contract.DeferredJobResult
import com.telranex.lib3.usecase.visit.SaveSendAnswersSignalUseCase
import com.telranex.lib3.usecase.visit.UploadTaskQuestionsAnswersUseCase

import javax.inject.Inject

/**
 * This executor does not use DeferredJobFailureLaundry; an exception from either use case ends in
 * skip rather than in failure handling.
 */
class UploadTaskQuestionsAnswersExecutor @Inject constructor(
    private val uploadAnswersUseCase: UploadTaskQuestionsAnswersUseCase,
    private val updateSendAnswersSignalUseCase: SaveSendAnswersSignalUseCase,
    private val visitRepo: VisitRepo,
    private val deferredJobRepo: DeferredJobRepo,
) : DeferredJobExecutor {

    override val deferredJobLabel: String =
        DeferredJobLabel.UPLOAD_TASK_QUESTIONS_ANSWERS.stringValue

    override fun execute(job: DeferredJob): DeferredJobResult {
        val visitUuid: String = job.attachedEntityKey?.uuid
            ?: return job.skipAndDelete()

        val visit: TelranexVisit = visitRepo.findByIdentifier(visitUuid, TelranexId.Type.UUID)
            ?: return job.skipAndDelete()

        return if (!visit.isCreatedOnServer) {
            job.skip()
        } else {
            // The query uses the update-visit label and this visit's UUID, so update jobs for
            // other visits do not block this one.
            val processingDeferredJob: List<DeferredJob> = deferredJobRepo.findAllWithPredicate(
                predicate = DeferredJob.Predicate(
                    label = DeferredJobLabel.UPLOAD_UPDATE_VISIT.stringValue,
                    entityUuid = visitUuid,
                )
            )

            if (processingDeferredJob.isNotEmpty()) {
                job.skip()
            } else {
                try {
                    val result: UploadTaskQuestionsAnswersUseCase.Result =
                        uploadAnswersUseCase
                            .build(UploadTaskQuestionsAnswersUseCase.Param(visitUuid))
                            .executeBlocking()

                    // If saving the signal throws after the upload succeeded, the catch still
                    // skips the job.
                    updateSendAnswersSignalUseCase.build(
                        SaveSendAnswersSignalUseCase.Param(result.answers)
                    ).executeBlocking()

                    job.success()
                } catch (e: Exception) {
                    job.skip()
                }
            }
        }
    }
}
