/*
 * Approves a photo flagged with errors so that it can still be uploaded. In one database
 * transaction it loads the photo by uuid and moves a CONTAINS_ERROR photo into a queue state. It
 * then marks the errors as suppressed, saves the photo, schedules its upload and resets its
 * visit's widgets. Photos in any other state come back unchanged, with nothing written or
 * scheduled.
 */
package com.telranex.lib3.usecase.photo

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.usecase.schedule.ScheduleUploadPhotoUseCase
import com.telranex.lib3.usecase.visit.ResetVisitWidgetsUseCase

import javax.inject.Inject

class ApprovePhotoUseCase @Inject internal constructor(
    private val database: TelranexRepo.Database,
    private val photoRepo: PhotoRepo,
    private val scheduleUploadPhotoUseCase: ScheduleUploadPhotoUseCase,
    private val telranexEnvironment: TelranexEnvironment,
    private val resetVisitWidgetsUseCase: ResetVisitWidgetsUseCase,
) : TelranexUseCase<ApprovePhotoUseCase.Param, TelranexPhoto> {

    override fun build(param: Param): TelranexCall<TelranexPhoto> {
        return telranexCall {
            // The lookup, update, upload scheduling and widget reset all run in this transaction.
            // Both nested use cases are executed blocking, so they finish before the transaction
            // ends.
            database.transaction {
                // When findByUuid gives null, the elvis branch throws DataInconsistencyException.
                // Its message holds the uuid and the first six frames of the current stack trace.
                photoRepo.findByUuid(param.photoUuid)?.let { photo ->
                    if (photo.state == TelranexPhoto.State.CONTAINS_ERROR) {
                        // The Palomna queue state needs both offline data stored and Palomna
                        // enabled. If either is false, the photo goes to plain ENQUEUED.
                        val newPhotoState =
                            if (telranexEnvironment.isOfflineStored &&
                                telranexEnvironment.isPalomnaEnabled
                            ) {
                                TelranexPhoto.State.ENQUEUED_WITH_PALOMNA
                            } else {
                                TelranexPhoto.State.ENQUEUED
                            }

                        // The bitwise or keeps any error bits already set and adds
                        // ERRORS_SUPPRESSED, so repeating it leaves the mask unchanged.
                        val descriptor = photo.descriptor
                        // Flag the photo as approved despite its errors
                        descriptor.errors = descriptor.errors or TelranexPhoto.ErrorMask.ERRORS_SUPPRESSED
                        // The copy that is stored is also the one handed to the upload scheduler.
                        // The widget reset reads visitUuid from the original photo, which copy
                        // leaves as it was.
                        photo.copy(state = newPhotoState, descriptor = descriptor)
                            .also { newPhoto ->
                                photoRepo.update(newPhoto)
                                scheduleUploadPhotoUseCase.build(newPhoto).executeBlocking()
                                resetVisitWidgetsUseCase.build(ResetVisitWidgetsUseCase.Param(photo.visitUuid)).executeBlocking()
                            }
                    } else {
                        photo
                    }
                }
                    ?: throw DataInconsistencyException(
                        "No photo for uuid ${param.photoUuid} at\n ${
                            Thread.currentThread().stackTrace
                                .take(6)
                                .joinToString("\n")
                        }"
                    )
            }
        }
    }

    data class Param(
        val photoUuid: String,
    )
}
