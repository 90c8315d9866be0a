/*
 * Reports whether any photo is still in a state of the UNCOMPLETED group. It loads all such photos
 * and checks whether the list is non-empty.
 */
package com.telranex.lib3.usecase.photo

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.contract.domain.call.impl.telranexCall

import javax.inject.Inject

class CheckNotCompletedPhotosUseCase @Inject internal constructor(
    private val photoRepo: PhotoRepo,
) : TelranexUseCase<Void?, CheckNotCompletedPhotosUseCase.Result> {

    /**
     * The parameter is never read, so callers pass null.
     */
    override fun build(param: Void?): TelranexCall<Result> {
        return telranexCall {
            Result(
                isNotCompletedPhotos = photoRepo.findAll(TelranexPhoto.StateGroups.UNCOMPLETED).isNotEmpty()
            )
        }
    }

    data class Result(val isNotCompletedPhotos: Boolean)
}
