/*
 * Runs the deferred upload of one photo, identified by the job's attached entity key, and maps the
 * use case's result onto a job outcome. Complete yields success, the two offline results skip,
 * Interrupted fails with its reason, and Invalid ends in skipAndDelete. A thrown error is split in
 * two ways. If its direct cause is an unknown-host error, the job is skipped. Otherwise the stored
 * job's delayedUntil is read for an error log, and the error goes through the delegated failure
 * laundering.
 */
package com.telranex.lib3.domain.deferred.executable

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.local.readableDateTime
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo
import com.telranex.lib3.domain.deferred.DefaultDeferredJobFailureLaundry
import com.telranex.lib3.domain.deferred.DeferredJobFailureLaundry
import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.queue.data.contract.DeferredJob
import com.telranex.lib3.queue.data.contract.DeferredJobExecutor
import com.telranex.lib3.queue.data.contract.DeferredJobResult
import com.telranex.lib3.usecase.photo.UploadPhotoUseCase

import java.net.UnknownHostException

import javax.inject.Inject

internal class UploadPhotoExecutor @Inject constructor(
    private val uploadPhotoUseCase: UploadPhotoUseCase,
    private val deferredJobRepo: DeferredJobRepo,
    private val logger: TelranexLogger,
) : DeferredJobExecutor, DeferredJobFailureLaundry by DefaultDeferredJobFailureLaundry() {

    override val deferredJobLabel: String = DeferredJobLabel.UPLOAD_PHOTO.stringValue

    override fun execute(job: DeferredJob): DeferredJobResult {
        val photoUUID: String = job.attachedEntityKey?.uuid
            ?: return job.skipAndDelete()

        return try {
            when (val result: UploadPhotoUseCase.Result = uploadPhotoUseCase.build(
                UploadPhotoUseCase.Param(photoUUID)
            ).executeBlocking()) {
                is UploadPhotoUseCase.Result.Complete -> job.success()

                is UploadPhotoUseCase.Result.CompleteOffline,
                is UploadPhotoUseCase.Result.Offline -> job.skip()

                is UploadPhotoUseCase.Result.Interrupted -> job.failure(result.reason)
                is UploadPhotoUseCase.Result.Invalid -> job.skipAndDelete()
            }
        } catch (t: Throwable) {
            // Only the direct cause is checked. A wrapper whose cause is UnknownHostException
            // skips, but an UnknownHostException thrown bare has no cause here and takes the
            // failure path.
            val isOffline: Boolean = t.cause is UnknownHostException
            if (isOffline) {
                job.skip()
            } else {
                // The stored copy of this job is found by this executor's label and the photo
                // UUID. If nothing matches, retryTimestamp is null and is still passed to
                // readableDateTime.
                val storedJob: DeferredJob? = deferredJobRepo.findAllWithPredicate(
                    DeferredJob.Predicate(
                        label = deferredJobLabel,
                        entityUuid = photoUUID
                    )
                ).firstOrNull()
                val retryTimestamp: Long? = storedJob?.delayedUntil
                val message = "Ошибка при отправке фото." +
                    " Фото будет повторно отправлено ${retryTimestamp.readableDateTime()}"
                // Tag is built from the class name and the name of the enclosing method
                logger.log(
                    formLogTag(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
                    formLogMessage(message, t),
                    TelranexLogger.Level.ERROR
                )
                // The log is written before launderFailure runs, so it shows delayedUntil as
                // stored at that moment.
                launderFailure(job, t)
            }
        }
    }
}
