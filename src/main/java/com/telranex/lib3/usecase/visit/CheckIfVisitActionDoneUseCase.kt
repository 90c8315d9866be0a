/*
 * Reports, for one visit found by UUID, whether deferred jobs tied to the visit, its photos or its
 * scenes are still queued, and whether the visit already exists on the server. build loads the
 * visit first, then isVisitActionsInProcess collects entity UUIDs from the photo and scene
 * repositories and matches them against stored deferred jobs.
 */
package com.telranex.lib3.usecase.visit

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.db.domain.scene.SceneRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo
import com.telranex.lib3.domain.deferred.DeferredJobLabel

import javax.inject.Inject

class CheckIfVisitActionDoneUseCase @Inject constructor(
    private val deferredJobRepo: DeferredJobRepo,
    private val photoRepo: PhotoRepo,
    private val sceneRepo: SceneRepo,
    private val visitRepo: VisitRepo,
) : TelranexUseCase<CheckIfVisitActionDoneUseCase.Param, CheckIfVisitActionDoneUseCase.Result> {

    /**
     * Only jobs whose label is one of these six strings count as visit actions; jobs with any
     * other label are ignored even when attached to this visit.
     */
    private val visitActionJobLabels = listOf(
        DeferredJobLabel.UPLOAD_PHOTO.stringValue,
        DeferredJobLabel.UPLOAD_DELETE_PHOTO.stringValue,
        DeferredJobLabel.DOWNLOAD_PHOTO_REALOGRAM.stringValue,
        DeferredJobLabel.UPLOAD_CHANGED_SCENE_TYPE.stringValue,
        DeferredJobLabel.UPLOAD_DELETE_SCENE.stringValue,
        DeferredJobLabel.UPLOAD_TASK_QUESTIONS_ANSWERS.stringValue,
    )

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        // A missing visit fails the call with DataInconsistencyException, whose message carries
        // the first six frames of the current stack trace.
        val visit = visitRepo.findByIdentifier(param.visitUuid, TelranexId.Type.UUID)
            ?: throw DataInconsistencyException(
                "No visit with uuid ${param.visitUuid} at\n " +
                    Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() },
            )

        return@telranexCall Result(
            isVisitActionsInProcess = isVisitActionsInProcess(param.visitUuid),
            isVisitCreatedOnServer = visit.isCreatedOnServer,
        )
    }

    private fun isVisitActionsInProcess(visitUuid: String): Boolean {
        // Seeded with the visit UUID so jobs attached to the visit itself match, then extended
        // with UUIDs of useful photos, deleted photos and scenes; duplicates do no harm because
        // only membership is checked.
        val entityUuids = mutableListOf(visitUuid)

        photoRepo.findByVisit(visitUuid, TelranexPhoto.StateGroups.USEFUL)
            .map { it.uuid }
            .let { entityUuids.addAll(it) }

        photoRepo.findDeletedPhotosByVisit(visitUuid)
            .map { it.uuid }
            .let { entityUuids.addAll(it) }

        sceneRepo.findByVisitUuid(visitUuid)
            .map { it.uuid }
            .let { entityUuids.addAll(it) }

        // Every stored job is loaded and filtered in memory, so the cost grows with the whole job
        // table rather than with this visit.
        val isSomeVisitRelatedJobIncomplete = deferredJobRepo
            .findAll()
            .filter { it.label in visitActionJobLabels }
            .filter { it.attachedEntityKey?.uuid in entityUuids }
            .isNotEmpty()

        // Both conditions must hold: a queued scene-deletion job on a visit whose photo count
        // across all states is zero gives false.
        return isSomeVisitRelatedJobIncomplete && isExistsPhotos(visitUuid)
    }

    private fun isExistsPhotos(visitUuid: String): Boolean {
        return photoRepo.countPhotosWithState(visitUuid, TelranexPhoto.StateGroups.ALL) > 0
    }

    data class Param(
        val visitUuid: String,
    )

    data class Result(
        val isVisitActionsInProcess: Boolean,
        val isVisitCreatedOnServer: Boolean,
    )
}
