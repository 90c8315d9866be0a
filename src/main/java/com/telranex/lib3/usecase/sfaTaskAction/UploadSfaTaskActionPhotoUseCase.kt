package com.telranex.lib3.usecase.sfaTaskAction

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.local.timeStamp
import com.telranex.db.domain.sfaTask.SfaTaskActionPhotoRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.sfaTask.TelranexSfaTaskActionPhoto
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import javax.inject.Inject

/**
 * Completes a photo of an SFA task action once its files are stored: the action's photos go to
 * the server with the task result, so the photo only leaves the queue here. Gives false when the
 * photo is gone or its files are missing.
 */
class UploadSfaTaskActionPhotoUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val sfaTaskActionPhotoRepo: SfaTaskActionPhotoRepo,
) : TelranexUseCase<UploadSfaTaskActionPhotoUseCase.Param, Boolean> {

    override fun build(param: Param): TelranexCall<Boolean> = telranexCall {
        database.transaction {
            val photo = sfaTaskActionPhotoRepo.findByUuid(param.photoUuid) ?: return@transaction false
            if (photo.files.originalFile.filePath == null) return@transaction false
            sfaTaskActionPhotoRepo.update(
                photo.copy(state = TelranexSfaTaskActionPhoto.State.COMPLETE, updatedAt = timeStamp())
            )
            true
        }
    }

    data class Param(val photoUuid: String)
}
