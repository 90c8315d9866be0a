/*
 * Looks up a photo by uuid inside a telranexCall, which runs only when the call is executed, and
 * returns VisitFound carrying the photo and its visitUuid. It returns VisitNotFound when no photo
 * exists.
 */
package com.telranex.lib3.usecase.photo

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import javax.inject.Inject

/**
 * На рефакторинг
 */
@Deprecated("на рефакторинг")
class CheckPhotoOwnershipUseCase @Inject constructor(
    private val photoRepo: PhotoRepo,
) : TelranexUseCase<CheckPhotoOwnershipUseCase.Param, CheckPhotoOwnershipUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> =
        telranexCall {
            // A null from findByUuid falls through the elvis to VisitNotFound; only the photo's
            // visitUuid field is read, and no visit record is looked up.
            photoRepo.findByUuid(param.photoUuid)
                ?.let { photo ->
                    Result.VisitFound(photo, photo.visitUuid)
                }
                ?: Result.VisitNotFound
        }

    sealed class Result {
        data class VisitFound(
            val photo: TelranexPhoto,
            val visitUuid: String,
        ) : Result()

        object VisitNotFound : Result()
    }

    data class Param(
        val photoUuid: String,
    )

}
