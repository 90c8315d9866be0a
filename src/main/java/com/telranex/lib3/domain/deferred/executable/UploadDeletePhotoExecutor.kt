/*
 * Deletes on the server the photo the job is attached to, passing the attached entity uuid to the
 * blocking use case. This executor reads no local photo record.
 */
package com.telranex.lib3.domain.deferred.executable

import com.telranex.lib3.domain.deferred.DefaultDeferredJobFailureLaundry
import com.telranex.lib3.domain.deferred.DeferredJobFailureLaundry
import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.queue.data.contract.DeferredJob
import com.telranex.lib3.queue.data.contract.DeferredJobExecutor
import com.telranex.lib3.queue.data.contract.DeferredJobResult
import com.telranex.lib3.usecase.photo.UploadDeletePhotoUseCase
import javax.inject.Inject

/**
 * Deletes on the server a photo deleted locally; the job is attached to the deleted photo.
 */
class UploadDeletePhotoExecutor @Inject constructor(
    private val uploadDeletePhotoUseCase: UploadDeletePhotoUseCase,
) : DeferredJobExecutor, DeferredJobFailureLaundry by DefaultDeferredJobFailureLaundry() {

    override val deferredJobLabel: String = DeferredJobLabel.UPLOAD_DELETE_PHOTO.stringValue

    override fun execute(job: DeferredJob): DeferredJobResult {
        // A job with no attached key has nothing to delete, so it goes to skipAndDelete before any
        // server call.
        val entityUuid = job.attachedEntityKey?.uuid ?: return skipAndDelete(job)
        return try {
            uploadDeletePhotoUseCase.build(UploadDeletePhotoUseCase.Param(entityUuid)).executeBlocking()
            success(job)
        } catch (failure: Throwable) {
            // Any throw from the upload, whether from the network or elsewhere, is handed to
            // launderFailure.
            launderFailure(job, failure)
        }
    }
}
