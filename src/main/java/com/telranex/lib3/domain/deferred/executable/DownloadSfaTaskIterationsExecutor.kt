/*
 * Runs a deferred job that downloads task iterations for the visit whose UUID is attached to the
 * job. The visit is looked up by UUID, and its task id and iteration UUID are handed to the
 * download use case, which runs blocking before success is returned. A missing key, visit, task id
 * or iteration UUID ends the job with skipAndDelete. Any thrown failure goes to launderFailure
 * from DefaultDeferredJobFailureLaundry.
 */
package com.telranex.lib3.domain.deferred.executable

import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.domain.deferred.DefaultDeferredJobFailureLaundry
import com.telranex.lib3.domain.deferred.DeferredJobFailureLaundry
import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.queue.data.contract.DeferredJob
import com.telranex.lib3.queue.data.contract.DeferredJobExecutor
import com.telranex.lib3.queue.data.contract.DeferredJobResult
import com.telranex.lib3.usecase.sfaTask.DownloadSfaTaskIterationsUseCase
import javax.inject.Inject

class DownloadSfaTaskIterationsExecutor @Inject constructor(
    private val downloadSfaTaskIterationsUseCase: DownloadSfaTaskIterationsUseCase,
    private val visitRepo: VisitRepo
) : DeferredJobExecutor, DeferredJobFailureLaundry by DefaultDeferredJobFailureLaundry()  {

    override val deferredJobLabel: String
        get() = DeferredJobLabel.DOWNLOAD_RETAIL_TASK_ITERATIONS.stringValue

    override fun execute(job: DeferredJob): DeferredJobResult {
        val entityUuid = job.attachedEntityKey?.uuid ?: return skipAndDelete(job)
        return try {
            val visit =
                visitRepo.findByIdentifier(entityUuid, TelranexId.Type.UUID)
            val sfaTaskId = visit?.retailTaskId
            val sfaIterationId = visit?.retailTaskIterationUuid
            // After this check all three values are smart-cast to non-null, which lets the call
            // below take them.
            if (visit == null || sfaTaskId == null || sfaIterationId == null) return skipAndDelete(job)

            downloadSfaTaskIterationsUseCase.build(
                DownloadSfaTaskIterationsUseCase.Param(
                    sfaTaskUuid = sfaTaskId,
                    sfaIterationId = sfaIterationId,
                )
            ).executeBlocking()
            success(job)
        } catch (failure: Throwable) {
            launderFailure(job, failure)
        }
    }
}
