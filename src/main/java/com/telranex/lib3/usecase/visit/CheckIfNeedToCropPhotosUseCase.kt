/*
 * Reports which photos of a visit still need cropping when the mandatory crop settings list scene
 * types. If the settings, their crop section or the scene-type list is missing or empty, it
 * returns NotRequired without querying the repository. Otherwise it returns Required with the
 * visit's photos in the CROP_REQUIRED state.
 */
package com.telranex.lib3.usecase.visit

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import javax.inject.Inject

class CheckIfNeedToCropPhotosUseCase @Inject constructor(
    private val environment: TelranexEnvironment,
    private val photoRepo: PhotoRepo,
) : TelranexUseCase<CheckIfNeedToCropPhotosUseCase.Param, CheckIfNeedToCropPhotosUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> {
        return telranexCall {
            when {
                environment.settings?.mandatoryCropSettings?.sceneTypes.isNullOrEmpty() -> Result.NotRequired
                else -> {
                    val photosWithRequiredCrop = photoRepo.findByVisit(
                        visitUuid = param.visitUuid,
                        states = setOf(TelranexPhoto.State.CROP_REQUIRED),
                    )
                    // Required is returned even when the list is empty, so callers must check the
                    // list itself, not only the result case.
                    Result.Required(photosWithRequiredCrop)
                }
            }
        }
    }

    data class Param(
        val visitUuid: String,
    )

    sealed class Result {
        object NotRequired : Result()
        data class Required(
            val photosWithRequiredCrop: List<TelranexPhoto>,
        ) : Result()
    }
}
