/*
 * Reads a visit's scenes and photos in one transaction, filters and orders them by createdAt, then
 * builds a TwoLevelTree with one section per scene and one preview node per photo. The Param
 * subclass chooses the filter: ByVisit narrows by task id, ByUuids by a set of photo uuids. Image
 * files are decoded after the transaction has ended.
 */
package com.telranex.lib3.usecase.photo

import com.telranex.common.extensions.android.graphics.bitmapFromFile
import com.telranex.common.general.collections.TwoLevelTree
import com.telranex.common.photo.preview.ImagePreview
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.db.domain.scene.SceneRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.file.TelranexPersistedFile
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.api.data.model.scene.TelranexScene
import com.telranex.lib3.common.extensions.findFile
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.domain.dto.photos.TelranexPhotoPreview
import javax.inject.Inject

/**
 * The previews of a visit's photos grouped by scene, scenes and photos in the order they were
 * taken: all photos of the visit (of one task when a task id is given), or only the listed ones.
 * A scene without any of these photos is left out. The small image is the draft shown while the
 * preview loads.
 */
class QueryPhotoPreviewsForVisitUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val photoRepo: PhotoRepo,
    private val sceneRepo: SceneRepo,
    private val visitRepo: VisitRepo,
) : TelranexUseCase<QueryPhotoPreviewsForVisitUseCase.Param, QueryPhotoPreviewsForVisitUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        val sections = database.transaction {
            // Only one of these two values is non-null. ByVisit gives taskId, which may itself be
            // null to mean every task, and ByUuids gives the uuid set. For ByUuids, taskId is
            // null, so scenes of every task are read.
            val taskId = (param as? Param.ByVisit)?.taskId
            val uuids = (param as? Param.ByUuids)?.photoUuids?.toSet()
            sceneRepo.findByVisitUuid(param.visitUuid, taskId)
                .sortedBy { it.createdAt }
                .map { scene ->
                    scene to photoRepo.findBySceneUuid(scene.uuid, taskId)
                        .filter { uuids == null || it.uuid in uuids }
                        .sortedBy { it.createdAt }
                }
                .filter { (_, photos) -> photos.isNotEmpty() }
        }
        // Each scene's nodes are added right after its section, in the photos' createdAt order.
        val tree = TwoLevelTree<TelranexScene, TelranexPhotoPreview>()
        sections.forEach { (scene, photos) ->
            tree.addSection(scene)
            photos.forEach { tree.addNode(it.toPreview()) }
        }
        Result(tree)
    }

    private fun TelranexPhoto.toPreview() = TelranexPhotoPreview(
        photoUuid = uuid,
        state = state,
        previewImage = files.previewFile.toImage(),
        draftPreviewImage = files.smallFile.toImage(),
        createdAt = createdAt,
    )

    /**
     * Null when the record resolves to no file or the file is no longer on disk, so a preview may
     * lack either image.
     */
    private fun TelranexPersistedFile.toImage(): ImagePreview? =
        findFile()?.takeIf { it.exists() }?.let { bitmapFromFile(it.path) }?.let { ImagePreview.Raw(it) }

    sealed class Param(val visitUuid: String) {
        /**
         * toString is written by hand because these are not data classes.
         */
        class ByVisit(visitUuid: String, val taskId: String? = null) : Param(visitUuid) {
            override fun toString(): String = "ByVisit(visitUuid=$visitUuid, taskId=$taskId)"
        }

        class ByUuids(val photoUuids: List<String>, visitUuid: String) : Param(visitUuid) {
            override fun toString(): String = "ByUuids(photoUuids=$photoUuids, visitUuid=$visitUuid)"
        }
    }

    data class Result(val tree: TwoLevelTree<TelranexScene, TelranexPhotoPreview>)
}
