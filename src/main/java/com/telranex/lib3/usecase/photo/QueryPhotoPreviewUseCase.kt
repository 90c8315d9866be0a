/*
 * Looks up a photo by UUID, finds its preview file, decodes that file into a bitmap and returns
 * the photo together with a preview model. build puts this chain inside telranexCall. If any step
 * finds nothing (no photo, no preview file, or no bitmap), it throws a DataInconsistencyException
 * with the first six frames of the current thread's stack.
 */
package com.telranex.lib3.usecase.photo

import com.telranex.common.extensions.android.graphics.bitmapFromFile
import com.telranex.common.photo.preview.ImagePreview
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.common.extensions.findFile
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.domain.dto.photos.TelranexPhotoPreview
import javax.inject.Inject

class QueryPhotoPreviewUseCase @Inject constructor(
    private val photoRepo: PhotoRepo,
) : TelranexUseCase<QueryPhotoPreviewUseCase.Param, QueryPhotoPreviewUseCase.Result> {

    /**
     * The checks run in order: repository, then file, then decoding. Each failure has its own
     * message, so the message shows which step stopped the chain.
     */
    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        val photo = photoRepo.findByUuid(param.photoUuid)
        if (photo != null) {
            val previewFile = photo.files.previewFile.findFile()
            if (previewFile != null) {
                val bitmap = bitmapFromFile(previewFile.path)
                if (bitmap != null) {
                    // Only the decoded raw bitmap is used as the preview image, and
                    // draftPreviewImage stays null. The UUID, state and creation time are copied
                    // from the stored photo.
                    Result(
                        photo = photo,
                        preview = TelranexPhotoPreview(
                            photoUuid = photo.uuid,
                            state = photo.state,
                            previewImage = ImagePreview.Raw(bitmap = bitmap),
                            draftPreviewImage = null,
                            createdAt = photo.createdAt
                        )
                    )
                } else {
                    // The message says whether the file exists, so a missing file can be told
                    // apart from one that exists but could not be decoded.
                    throw DataInconsistencyException("Cannot create bitmap from file ${previewFile.path}: " + (if (previewFile.exists()) "file found" else "file not found") + " at\n " + Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() })
                }
            } else {
                throw DataInconsistencyException("No preview file in photo ${photo.uuid}" + " at\n " + Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() })
            }
        } else {
            throw DataInconsistencyException("No photo for uuid ${param.photoUuid}" + " at\n " + Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() })
        }
    }

    data class Param(
        val photoUuid: String,
    )

    data class Result(
        val photo: TelranexPhoto,
        val preview: TelranexPhotoPreview,
    )
}
