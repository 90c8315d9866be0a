/*
 * Deletes every stored photo and visit through the single-item delete use cases. Photos and visits
 * go into one list, and each item becomes a Callable that runs the matching use case blocking.
 * invokeAll runs the Callables on an 8-thread pool, so deletions overlap and finish in no fixed
 * order. build returns only after invokeAll has returned.
 */
package com.telranex.lib3.ui.scene.appmanagement.usecase

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.api.data.model.visit.TelranexVisit
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.usecase.photo.DeleteLocalPhotoUseCase
import com.telranex.lib3.usecase.visit.DeleteLocalVisitUseCase
import java.util.concurrent.Callable
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import javax.inject.Inject

class ClearVisitsDataUseCase @Inject constructor(
    private val photoRepo: PhotoRepo,
    private val visitRepo: VisitRepo,
    private val deleteLocalPhotoUseCase: DeleteLocalPhotoUseCase,
    private val deleteLocalVisitUseCase: DeleteLocalVisitUseCase,
) : TelranexUseCase<Void?, Unit> {
    override fun build(param: Void?): TelranexCall<Unit> = telranexCall {
        // Anything that is not an TelranexPhoto is cast to TelranexVisit below, so only photos and
        // visits may be added.
        val allPhotos: MutableList<Any> = mutableListOf()
        // The ALL state group is used, not ALL_VALID, so photos in any state are removed.
        allPhotos.addAll(photoRepo.findAll(TelranexPhoto.StateGroups.ALL))
        allPhotos.addAll(visitRepo.getAllVisits())

        // A new pool is made on every build call and shut down at the end.
        val pool: ExecutorService = Executors.newFixedThreadPool(8)
        val callables = allPhotos.map {
            Callable<Unit> {
                if (it is TelranexPhoto) deleteLocalPhotoUseCase.build(
                    DeleteLocalPhotoUseCase.Param(it.uuid)
                ).executeBlocking()
                else deleteLocalVisitUseCase.build(
                    DeleteLocalVisitUseCase.Param((it as TelranexVisit).uuid)
                ).executeBlocking()
            }
        }
        // invokeAll blocks until every Callable has completed.
        pool.invokeAll(callables)
        pool.shutdown()
    }
}
