/*
 * Re-queues the photo that follows a given photo in its scene for a fresh realogram download. The
 * given photo comes from Param or is looked up by uuid. The next photo is touched only when it is
 * in a completed state: its raw realogram is deleted, its state is reset to awaiting report, and a
 * download is scheduled with workflow-based delays.
 */
package com.telranex.lib3.ui.scene.visit.usecase

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.usecase.schedule.ScheduleDownloadPhotoRealogramUseCase
import com.telranex.lib3.usecase.schedule.defaultDelayByWorkflow
import javax.inject.Inject

class RefreshNextPhotoRealogramUseCase @Inject constructor(
    private val photoRepo: PhotoRepo,
    private val rawEntityRepo: RawEntityRepo,
    private val scheduleDownloadPhotoRealogramUseCase: ScheduleDownloadPhotoRealogramUseCase,
    private val environment: TelranexEnvironment,
) : TelranexUseCase<RefreshNextPhotoRealogramUseCase.Param, Unit> {

    data class Param(
        val mutablePhoto: TelranexPhoto? = null,
        val mutablePhotoUuid: String? = null,
    )

    override fun build(param: Param): TelranexCall<Unit> = telranexCall {
        /**
         * The photo object takes priority over the uuid. If neither is given, or the uuid matches
         * no photo, the call ends without doing anything.
         */
        val mutablePhoto = param.mutablePhoto
            ?: param.mutablePhotoUuid?.let(photoRepo::findByUuid)
            ?: return@telranexCall

        /**
         * No next photo, or a next photo in any other state, leaves everything unchanged.
         */
        val nextPhoto = photoRepo.findNextPhoto(mutablePhoto.sceneId, mutablePhoto.telranexId)
            ?.takeIf { photo ->
                photo.state == TelranexPhoto.State.COMPLETE
                    || photo.state == TelranexPhoto.State.COMPLETED_WITH_PALOMNA
            }

        if (nextPhoto != null) {
            nextPhoto.rawRealogramUuid?.let { rawRealogramId ->
                rawEntityRepo.delete(rawRealogramId)
            }
            photoRepo.update(
                nextPhoto.copy(
                    state = if (environment.isOffline && environment.isPalomnaEnabled) {
                        TelranexPhoto.State.AWAITING_REPORT_WITH_PALOMNA
                    } else {
                        TelranexPhoto.State.AWAITING_REPORT
                    }
                )
            )
            // Scheduled only after the new state is saved. Missing settings or app pass a null
            // workflow to defaultDelayByWorkflow.
            scheduleDownloadPhotoRealogramUseCase.build(
                ScheduleDownloadPhotoRealogramUseCase.Param(
                    nextPhoto.uuid,
                    delays = defaultDelayByWorkflow(environment.settings?.app?.workflow),
                )
            ).executeBlocking()
        }
    }
}
