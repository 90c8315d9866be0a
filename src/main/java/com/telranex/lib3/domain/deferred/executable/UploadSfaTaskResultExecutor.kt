/*
 * Uploads the SFA task result the job is attached to, handing the attached entity uuid straight to
 * the blocking use case. A missing key goes to skipAndDelete and a throw goes to launderFailure.
 */
package com.telranex.lib3.domain.deferred.executable

import com.telranex.lib3.domain.deferred.DefaultDeferredJobFailureLaundry
import com.telranex.lib3.domain.deferred.DeferredJobFailureLaundry
import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.queue.data.contract.DeferredJob
import com.telranex.lib3.queue.data.contract.DeferredJobExecutor
import com.telranex.lib3.queue.data.contract.DeferredJobResult
import com.telranex.lib3.usecase.sfaTask.UploadSfaTaskResultUseCase
import javax.inject.Inject

/**
 * Sends the SFA task result the job is attached to.
 */
class UploadSfaTaskResultExecutor @Inject constructor(
    private val uploadSfaTaskResultUseCase: UploadSfaTaskResultUseCase,
) : DeferredJobExecutor, DeferredJobFailureLaundry by DefaultDeferredJobFailureLaundry() {

    override val deferredJobLabel: String = DeferredJobLabel.UPLOAD_SFA_TASK_RESULT.stringValue

    override fun execute(job: DeferredJob): DeferredJobResult {
        // Checked before the try, so a job without a key never reaches the use case.
        val entityUuid = job.attachedEntityKey?.uuid ?: return skipAndDelete(job)
        return try {
            uploadSfaTaskResultUseCase.build(UploadSfaTaskResultUseCase.Param(entityUuid)).executeBlocking()
            // Success depends only on the upload returning; its result value is not read.
            success(job)
        } catch (failure: Throwable) {
            launderFailure(job, failure)
        }
    }
}
