/*
 * Reads a visit's awaiting photos and moves those in the COMPLETED_WITH_PALOMNA state back to
 * ENQUEUED in one transaction. It reports whether the visit had any awaiting photos at all.
 */
package com.telranex.lib3.ui.scene.visit.usecase

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import javax.inject.Inject

internal class UpdateAwaitingPhotosStateUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    internal val photoRepo: PhotoRepo,
) : TelranexUseCase<UpdateAwaitingPhotosStateUseCase.Param, UpdateAwaitingPhotosStateUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        val awaitingPhotos = photoRepo.findByVisit(
            visitUuid = param.visitUuid,
            states = TelranexPhoto.StateGroups.AWAITING,
        )
        // Only photos in that one state are rewritten, as copies with the new state; other
        // awaiting photos are left as they are. An empty selection still opens an empty
        // transaction.
        awaitingPhotos
            .filter { it.state == TelranexPhoto.State.COMPLETED_WITH_PALOMNA }
            .let { photosToUpdate ->
                database.transaction {
                    photosToUpdate.forEach { photo ->
                        photoRepo.update(photo.copy(
                            state = TelranexPhoto.State.ENQUEUED
                        ))
                    }
                }
            }
        // The flag reflects the list read before the update, so it stays true even if every
        // awaiting photo was just re-enqueued.
        Result(awaitingPhotos.isNotEmpty())
    }

    internal data class Param(
        val visitUuid: String,
    )

    internal data class Result(
        val hasAwaitingPhotos: Boolean,
    )
}
