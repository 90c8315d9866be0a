/*
 * Deletes on the server the scene the job is attached to. Only the attached entity uuid is passed
 * to the blocking use case; no local scene is loaded here.
 */
package com.telranex.lib3.domain.deferred.executable

import com.telranex.lib3.domain.deferred.DefaultDeferredJobFailureLaundry
import com.telranex.lib3.domain.deferred.DeferredJobFailureLaundry
import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.queue.data.contract.DeferredJob
import com.telranex.lib3.queue.data.contract.DeferredJobExecutor
import com.telranex.lib3.queue.data.contract.DeferredJobResult
import com.telranex.lib3.usecase.scene.UploadDeleteSceneUseCase
import javax.inject.Inject

/**
 * Deletes on the server a scene deleted locally; the job is attached to the deleted scene.
 */
class UploadDeleteSceneExecutor @Inject constructor(
    private val uploadDeleteSceneUseCase: UploadDeleteSceneUseCase,
) : DeferredJobExecutor, DeferredJobFailureLaundry by DefaultDeferredJobFailureLaundry() {

    override val deferredJobLabel: String = DeferredJobLabel.UPLOAD_DELETE_SCENE.stringValue

    override fun execute(job: DeferredJob): DeferredJobResult {
        // Without an attached key there is no scene to name, so the job goes to skipAndDelete and
        // the use case is never built.
        val entityUuid = job.attachedEntityKey?.uuid ?: return skipAndDelete(job)
        return try {
            uploadDeleteSceneUseCase.build(UploadDeleteSceneUseCase.Param(entityUuid)).executeBlocking()
            // Success is reported once the delete call returns without throwing.
            success(job)
        } catch (failure: Throwable) {
            launderFailure(job, failure)
        }
    }
}
