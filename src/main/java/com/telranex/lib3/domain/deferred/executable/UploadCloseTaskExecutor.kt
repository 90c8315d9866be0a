/*
 * Runs the deferred upload of a task close for one visit. The visit UUID comes from the job's
 * attached entity key and the task id comes from the job config. The upload is tried only when the
 * visit exists on the server and isPhotosOrScenesInProgress finds no pending work for the same
 * visit and task, checking the photo, scene and deferred-job repositories. A blocking use-case
 * call that returns gives success, a thrown error goes to the delegated failure laundering, and a
 * visit that is not ready is skipped.
 */
package com.telranex.lib3.domain.deferred.executable

import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.db.domain.scene.SceneRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.api.data.model.scene.TelranexScene
import com.telranex.lib3.api.data.model.visit.TelranexVisit
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo
import com.telranex.lib3.domain.deferred.DefaultDeferredJobFailureLaundry
import com.telranex.lib3.domain.deferred.DeferredJobFailureLaundry
import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.queue.data.contract.DeferredJob
import com.telranex.lib3.queue.data.contract.DeferredJobExecutor
import com.telranex.lib3.queue.data.contract.DeferredJobResult
import com.telranex.lib3.usecase.visit.UploadCloseTaskUseCase

import javax.inject.Inject

internal class UploadCloseTaskExecutor @Inject constructor(
    private val uploadCloseTaskUseCase: UploadCloseTaskUseCase,
    private val visitRepo: VisitRepo,
    private val photoRepo: PhotoRepo,
    private val sceneRepo: SceneRepo,
    private val deferredJobRepo: DeferredJobRepo,
) : DeferredJobExecutor, DeferredJobFailureLaundry by DefaultDeferredJobFailureLaundry() {

    override val deferredJobLabel: String = DeferredJobLabel.UPLOAD_CLOSE_TASK.stringValue

    override fun execute(job: DeferredJob): DeferredJobResult {
        // A missing key, a missing task id or a visit not found locally each end in skipAndDelete,
        // while the not-ready branch below returns plain skip.
        val visitUUID: String = job.attachedEntityKey?.uuid
            ?: return job.skipAndDelete()
        val taskId: String = job.config.getString(CONFIG_TASK_ID) ?: return job.skipAndDelete()
        val visit: TelranexVisit = visitRepo.findByIdentifier(visitUUID, TelranexId.Type.UUID) ?: return job.skipAndDelete()

        // Because && short-circuits, a visit not yet created on the server is skipped without
        // querying photos, scenes or jobs.
        return if (visit.isCreatedOnServer && !isPhotosOrScenesInProgress(visitUUID, taskId)) {
            try {
                uploadCloseTaskUseCase.build(UploadCloseTaskUseCase.Param(taskId, visitUUID)).executeBlocking()
                job.success()
            } catch (e: Throwable) {
                launderFailure(job, e)
            }
        } else {
            job.skip()
        }
    }

    /**
     * Pending work means photos of this visit and task still in PROCESSING, or any
     * scene-type-change or scene-delete job attached to one of the task's scenes. For example,
     * scenes A and B with no processing photos and one delete job on B give true.
     */
    private fun isPhotosOrScenesInProgress(visitUUID: String, taskId: String): Boolean {
        val photos: List<TelranexPhoto> = photoRepo.findByVisit(
            visitUuid = visitUUID,
            states = setOf(TelranexPhoto.State.PROCESSING),
            taskId = taskId
        )
        val scenes: List<TelranexScene> = sceneRepo.findByVisitAndTask(visitUUID, taskId)
        val sceneIds: List<String?> = scenes.map { it.uuid }
        // Both label queries return jobs for every entity, and the any below narrows them to this
        // task's scenes.
        val deferredJobs: List<DeferredJob> = deferredJobRepo.findAllWithPredicate(
            DeferredJob.Predicate(label = DeferredJobLabel.UPLOAD_CHANGED_SCENE_TYPE.stringValue)
        ) + deferredJobRepo.findAllWithPredicate(
            DeferredJob.Predicate(label = DeferredJobLabel.UPLOAD_DELETE_SCENE.stringValue)
        )

        val isPhotosInProcess: Boolean = photos.size > 0
        val isScenesInProcess: Boolean = deferredJobs.any { job: DeferredJob ->
            job.attachedEntityKey?.uuid in sceneIds
        }
        return isPhotosInProcess || isScenesInProcess
    }

    private companion object {

        const val CONFIG_TASK_ID = "TASK_ID"
    }
}
