/*
 * Downloads a photo's realogram as a deferred job and maps the use case's three results onto queue
 * results. The photo uuid comes from the job's attached entity key, and the photo is loaded from
 * PhotoRepo; a missing key or photo goes to skipAndDelete before any download. Complete gives
 * success, Invalid goes to skipAndDelete, and NotReady is logged and returned as a failure result
 * instead of thrown. The DOWNLOAD_PHOTO_REALOGRAM label is what makes DefaultJobDelayManager pick
 * RealogramJobDelayManager for this job's retries.
 */
package com.telranex.lib3.domain.deferred.executable

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.exception.TelranexException
import com.telranex.contract.domain.local.readableDateTime
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.domain.deferred.DefaultDeferredJobFailureLaundry
import com.telranex.lib3.domain.deferred.DeferredJobFailureLaundry
import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.queue.data.contract.DeferredJob
import com.telranex.lib3.queue.data.contract.DeferredJobExecutor
import com.telranex.lib3.queue.data.contract.DeferredJobResult
import com.telranex.lib3.usecase.photo.DownloadRealogramUseCase
import javax.inject.Inject

/**
 * Downloads the realogram of the photo the job is attached to. A realogram not ready yet counts
 * as a failure, so the queue asks again after its growing realogram delays.
 */
class DownloadPhotoRealogramExecutor @Inject constructor(
    private val downloadRealogramUseCase: DownloadRealogramUseCase,
    private val photoRepo: PhotoRepo,
    private val deferredJobRepo: DeferredJobRepo,
    @PrimaryLogger private val logger: TelranexLogger,
) : DeferredJobExecutor, DeferredJobFailureLaundry by DefaultDeferredJobFailureLaundry() {

    override val deferredJobLabel: String = DeferredJobLabel.DOWNLOAD_PHOTO_REALOGRAM.stringValue

    override fun execute(job: DeferredJob): DeferredJobResult {
        val photoUuid = job.attachedEntityKey?.uuid ?: return skipAndDelete(job)
        // This lookup sits outside the try below, so a throw from PhotoRepo is not passed to
        // launderFailure here.
        val photo = photoRepo.findByUuid(photoUuid) ?: return skipAndDelete(job)
        return try {
            when (downloadRealogramUseCase.build(DownloadRealogramUseCase.Param(photo.uuid)).executeBlocking()) {
                DownloadRealogramUseCase.Result.Complete -> success(job)
                DownloadRealogramUseCase.Result.Invalid -> skipAndDelete(job)
                DownloadRealogramUseCase.Result.NotReady -> {
                    // Reads the stored delayedUntil of the first queued job with this label and
                    // photo uuid, and uses it only for the log text. When no job matches it stays
                    // null, and the message drops its delay part.
                    val delayedUntil = deferredJobRepo.findAllWithPredicate(
                        DeferredJob.Predicate(label = deferredJobLabel, entityUuid = photo.uuid)
                    ).firstOrNull()?.delayedUntil
                    logger.log(
                        formLogTag(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
                        formLogMessage(
                            "Реалограмма фото с telranexId ${photo.telranexId} не готова" +
                                (delayedUntil?.let { ", запрос отложен до ${it.readableDateTime()}" } ?: ""),
                            null,
                        ),
                        TelranexLogger.Level.DEBUG,
                    )
                    // Returned rather than thrown, so the catch below is not reached and the
                    // failure keeps this TelranexException.
                    job.failure(TelranexException("Realogram of photo ${photo.telranexId} is not ready"))
                }
            }
        } catch (failure: Throwable) {
            launderFailure(job, failure)
        }
    }
}
