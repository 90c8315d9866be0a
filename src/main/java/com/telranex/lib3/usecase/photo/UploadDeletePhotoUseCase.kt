/*
 * Looks up a locally deleted photo record by uuid and asks the server to delete that photo by its
 * telranexId, then logs it. false means no deleted record has that uuid. An exception from
 * deletePhoto propagates out of the block before the log and the true result.
 */
package com.telranex.lib3.usecase.photo

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.networking.domain.photos.PhotosApi
import javax.inject.Inject

/**
 * Deletes on the server a photo deleted locally; gives false when no deleted photo has this uuid.
 */
class UploadDeletePhotoUseCase @Inject constructor(
    private val photoRepo: PhotoRepo,
    private val photosApi: PhotosApi,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<UploadDeletePhotoUseCase.Param, Boolean> {

    override fun build(param: Param): TelranexCall<Boolean> = telranexCall {
        val deletedPhoto = photoRepo.findDeletedPhotoByUuid(param.photoUuid) ?: return@telranexCall false
        // The server is addressed by photoTelranexId, not by the local uuid.
        photosApi.deletePhoto(deletedPhoto.photoTelranexId)
        logger.log(
            formLogTag(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
            formLogMessage("Фото с telranexId ${deletedPhoto.photoTelranexId} удалено на сервере", null),
            TelranexLogger.Level.INFO,
        )
        true
    }

    data class Param(val photoUuid: String)
}
