/*
 * Reports whether any photo still needs uploading. In one database transaction it loads the photos
 * in the ALL state group and checks whether fewer are COMPLETE than are outside the error and
 * crop-required states.
 */
package com.telranex.lib3.usecase.visit

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import javax.inject.Inject

class CheckIfNeedUploadPhotosUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    val photoRepo: PhotoRepo,
) : TelranexUseCase<Void?, CheckIfNeedUploadPhotosUseCase.Result> {

    data class Result(
            val shouldUploadPhotos: Boolean,
    )

    override fun build(param: Void?): TelranexCall<Result> {
        return telranexCall {
            database.transaction {
                val photos = photoRepo.findAll(TelranexPhoto.StateGroups.ALL)

                // Photos with errors or awaiting a crop are left out of the total, so they alone
                // never make the result true.
                val total = photos.count { it.state != TelranexPhoto.State.CONTAINS_ERROR
                        && it.state != TelranexPhoto.State.CROP_REQUIRED
                }
                val completed = photos.count { it.state == TelranexPhoto.State.COMPLETE }

                // Example: 5 photos, 1 CONTAINS_ERROR and 3 COMPLETE give total 4 and completed 3,
                // so uploading is needed; no photos gives 0 < 0, false.
                Result(completed < total)
            }
        }
    }
}
