/*
 * Counts the valid photos for the send-photo screen, giving totals for photos sent and for reports
 * completed. build wraps one database transaction in a telranexCall, and the transaction block's
 * last expression becomes the call's Result. Photos are grouped by visit to count the completed
 * ones, and visitRepo is read only for groups where every photo is COMPLETE. A visit in such a
 * group whose widgets have not been received loses one from its count.
 */
package com.telranex.lib3.ui.scene.appmanagement.children.sendphoto.usecase

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.ui.scene.appmanagement.children.sendphoto.SendPhotoContract
import javax.inject.Inject

class GetPhotosAndReportsCounterUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val photoRepo: PhotoRepo,
    private val visitRepo: VisitRepo,
) : TelranexUseCase<Void?, GetPhotosAndReportsCounterUseCase.Result> {

    override fun build(param: Void?): TelranexCall<Result> {
        return telranexCall {
            database.transaction {
                // Only photos in the ALL_VALID state group are counted, so every total below is
                // based on this list.
                val photos = photoRepo.findAll(TelranexPhoto.StateGroups.ALL_VALID)

                if (photos.isEmpty())
                    // If there are no valid photos, the result is the Empty counters object, not a
                    // PhotoCounters made of zeros.
                    return@transaction Result(SendPhotoContract.PhotoCounters.Empty)

                val sentCount = photos.count { TelranexPhoto.StateGroups.SENT.contains(it.state) }

                // Example: a visit with 3 photos, all COMPLETE, whose isWidgetsReceived is false
                // adds 2. With 2 of 3 COMPLETE it adds 2 and the visit is not looked up.
                val completedCount = photos.groupBy { it.visitUuid }
                    .map { (visitUuid, groupPhotos) ->
                        val count = groupPhotos.count { it.state == TelranexPhoto.State.COMPLETE }

                        // A fully completed visit whose widgets are not received yet is not counted as complete
                        if (groupPhotos.size == count) {
                            val visit = visitRepo.findByIdentifier(visitUuid, TelranexId.Type.UUID)

                            // A visit that is not found gives null, and null == false is false, so
                            // nothing is subtracted for it.
                            if (visit?.isWidgetsReceived == false)
                                return@map count - 1
                        }

                        return@map count
                    }
                    .sum()

                // totalReports reuses photos.size, so reports are counted one per photo.
                Result(
                    counters = SendPhotoContract.PhotoCounters(
                        totalPhotos = photos.size,
                        sentPhotos = sentCount,
                        totalReports = photos.size,
                        receiveReports = completedCount
                    )
                )
            }
        }
    }

    data class Result(
        val counters: SendPhotoContract.PhotoCounters,
    )
}
