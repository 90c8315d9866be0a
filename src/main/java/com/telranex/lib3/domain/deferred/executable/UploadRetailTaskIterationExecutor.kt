/*
 * Uploads the retail task iteration the job is attached to by passing its attached entity uuid to
 * the blocking use case. There is no local lookup, so the only early exit is a job without a key.
 */
package com.telranex.lib3.domain.deferred.executable

import com.telranex.lib3.domain.deferred.DefaultDeferredJobFailureLaundry
import com.telranex.lib3.domain.deferred.DeferredJobFailureLaundry
import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.queue.data.contract.DeferredJob
import com.telranex.lib3.queue.data.contract.DeferredJobExecutor
import com.telranex.lib3.queue.data.contract.DeferredJobResult
import com.telranex.lib3.usecase.retailTask.UploadRetailTaskIterationUseCase
import javax.inject.Inject

/**
 * Sends the retail task iteration the job is attached to.
 */
class UploadRetailTaskIterationExecutor @Inject constructor(
    private val uploadRetailTaskIterationUseCase: UploadRetailTaskIterationUseCase,
) : DeferredJobExecutor, DeferredJobFailureLaundry by DefaultDeferredJobFailureLaundry() {

    override val deferredJobLabel: String = DeferredJobLabel.UPLOAD_RETAIL_TASK_ITERATION.stringValue

    override fun execute(job: DeferredJob): DeferredJobResult {
        // A missing attached key sends the job to skipAndDelete before the try, so no upload is
        // attempted.
        val entityUuid = job.attachedEntityKey?.uuid ?: return skipAndDelete(job)
        return try {
            uploadRetailTaskIterationUseCase.build(UploadRetailTaskIterationUseCase.Param(entityUuid)).executeBlocking()
            success(job)
        } catch (failure: Throwable) {
            // A throw from the upload is handed to launderFailure instead of leaving execute.
            launderFailure(job, failure)
        }
    }
}
