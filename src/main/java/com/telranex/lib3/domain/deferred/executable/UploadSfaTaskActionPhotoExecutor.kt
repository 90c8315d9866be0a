/*
 * Uploads the photo of the SFA task action the job is attached to. The attached entity uuid goes
 * as is into the blocking use case's Param, with no local lookup first.
 */
package com.telranex.lib3.domain.deferred.executable

import com.telranex.lib3.domain.deferred.DefaultDeferredJobFailureLaundry
import com.telranex.lib3.domain.deferred.DeferredJobFailureLaundry
import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.queue.data.contract.DeferredJob
import com.telranex.lib3.queue.data.contract.DeferredJobExecutor
import com.telranex.lib3.queue.data.contract.DeferredJobResult
import com.telranex.lib3.usecase.sfaTaskAction.UploadSfaTaskActionPhotoUseCase
import javax.inject.Inject

/**
 * Sends the photo of an SFA task action the job is attached to.
 */
class UploadSfaTaskActionPhotoExecutor @Inject constructor(
    private val uploadSfaTaskActionPhotoUseCase: UploadSfaTaskActionPhotoUseCase,
) : DeferredJobExecutor, DeferredJobFailureLaundry by DefaultDeferredJobFailureLaundry() {

    override val deferredJobLabel: String = DeferredJobLabel.UPLOAD_SFA_TASK_ACTION_PHOTO.stringValue

    override fun execute(job: DeferredJob): DeferredJobResult {
        // A job that carries no attached key goes to skipAndDelete, since there is no uuid to
        // build the Param from.
        val entityUuid = job.attachedEntityKey?.uuid ?: return skipAndDelete(job)
        return try {
            uploadSfaTaskActionPhotoUseCase.build(UploadSfaTaskActionPhotoUseCase.Param(entityUuid)).executeBlocking()
            success(job)
        } catch (failure: Throwable) {
            // Any Throwable from building or running the upload is handed to launderFailure.
            launderFailure(job, failure)
        }
    }
}
