/*
 * Runs the deferred upload of an SFA task start, passing the job's attached entity key to the use
 * case as the task id.
 */
package com.telranex.lib3.domain.deferred.executable

import com.telranex.lib3.domain.deferred.DefaultDeferredJobFailureLaundry
import com.telranex.lib3.domain.deferred.DeferredJobFailureLaundry
import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.queue.data.contract.DeferredJob
import com.telranex.lib3.queue.data.contract.DeferredJobExecutor
import com.telranex.lib3.queue.data.contract.DeferredJobResult
import com.telranex.lib3.usecase.sfaTask.UploadSfaTaskStartUseCase

import javax.inject.Inject

internal class UploadSfaTaskStartExecutor @Inject constructor(
    private val uploadSfaTaskSTartUseCase: UploadSfaTaskStartUseCase,
) : DeferredJobExecutor, DeferredJobFailureLaundry by DefaultDeferredJobFailureLaundry() {

    override val deferredJobLabel: String =
        DeferredJobLabel.UPLOAD_SFA_TASK_START.stringValue

    override fun execute(job: DeferredJob): DeferredJobResult {
        // With no key the job ends in skipAndDelete. Otherwise a blocking use-case call that
        // returns gives success, and any Throwable goes to launderFailure, which comes by
        // delegation from DefaultDeferredJobFailureLaundry.
        val sfaTaskId: String? = job.attachedEntityKey?.uuid
        return if (sfaTaskId != null) {
            try {
                uploadSfaTaskSTartUseCase.build(UploadSfaTaskStartUseCase.Param(sfaTaskId))
                    .executeBlocking()
                job.success()
            } catch (e: Throwable) {
                launderFailure(job, e)
            }
        } else {
            job.skipAndDelete()
        }
    }
}
