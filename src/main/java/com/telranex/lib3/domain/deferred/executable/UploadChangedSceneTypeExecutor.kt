/*
 * Uploads the type of the scene the job is attached to, passing the attached entity uuid straight
 * to UploadSaveSceneUseCase without loading the scene first. A throw from the blocking upload goes
 * to launderFailure.
 */
package com.telranex.lib3.domain.deferred.executable

import com.telranex.lib3.domain.deferred.DefaultDeferredJobFailureLaundry
import com.telranex.lib3.domain.deferred.DeferredJobFailureLaundry
import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.queue.data.contract.DeferredJob
import com.telranex.lib3.queue.data.contract.DeferredJobExecutor
import com.telranex.lib3.queue.data.contract.DeferredJobResult
import com.telranex.lib3.usecase.scene.UploadSaveSceneUseCase
import javax.inject.Inject

/**
 * Sends the server the type chosen for the scene the job is attached to.
 */
class UploadChangedSceneTypeExecutor @Inject constructor(
    private val uploadSaveSceneUseCase: UploadSaveSceneUseCase,
) : DeferredJobExecutor, DeferredJobFailureLaundry by DefaultDeferredJobFailureLaundry() {

    override val deferredJobLabel: String = DeferredJobLabel.UPLOAD_CHANGED_SCENE_TYPE.stringValue

    override fun execute(job: DeferredJob): DeferredJobResult {
        // A job with no attached key has no scene to upload for, so it goes to skipAndDelete
        // without calling the server.
        val entityUuid = job.attachedEntityKey?.uuid ?: return skipAndDelete(job)
        return try {
            uploadSaveSceneUseCase.build(UploadSaveSceneUseCase.Param(entityUuid)).executeBlocking()
            // Reached only when the blocking upload returns without throwing.
            success(job)
        } catch (failure: Throwable) {
            launderFailure(job, failure)
        }
    }
}
