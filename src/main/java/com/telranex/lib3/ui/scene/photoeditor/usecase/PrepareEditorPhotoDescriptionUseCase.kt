/*
 * Looks up a photo by uuid and wraps it, together with the logger, in an EditorPhotoDescription,
 * returned through a TelranexCall. A uuid with no stored photo is treated as a data inconsistency
 * and raised as DataInconsistencyException rather than producing an empty result.
 */
package com.telranex.lib3.ui.scene.photoeditor.usecase

import com.telranex.common.logger.TelranexLogger
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.ui.scene.photoeditor.android.dto.EditorPhotoDescription

import javax.inject.Inject

class PrepareEditorPhotoDescriptionUseCase @Inject constructor(
    private val photoRepo: PhotoRepo,
    private val logger: TelranexLogger,
) : TelranexUseCase<PrepareEditorPhotoDescriptionUseCase.Param, PrepareEditorPhotoDescriptionUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        val photo = photoRepo.findByUuid(param.photoUuid)
        when {
            photo != null -> Result(EditorPhotoDescription(photo, logger))
            else -> {
                val message = "No photo with uuid ${param.photoUuid}"
                // Append the top of the current call stack to the message
                val trace = Thread.currentThread().stackTrace
                    .take(6)
                    .joinToString("\n") { it.toString() }
                throw DataInconsistencyException("$message at\n $trace")
            }
        }
    }

    data class Param(val photoUuid: String)
    data class Result(val photoDescription: EditorPhotoDescription)
}
