/*
 * Runs a deferred job that downloads widgets for the visit whose UUID is attached to the job. It
 * first asks CheckIfVisitActionDoneUseCase about the visit and then takes one of three paths.
 * While visit actions are in process, it posts a VisitWidgetsInProgressEvent and ends with skip.
 * When the visit has useful photos or user answers and is created on the server, it downloads
 * widgets, schedules a broadcast for the visit and returns success; otherwise it ends with
 * skipAndDelete. Failures whose cause is an UnknownHostException end with skip, and all others go
 * to launderFailure.
 */
package com.telranex.lib3.domain.deferred.executable

import android.util.Log
import com.telranex.common.events.TelranexEventManager
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.db.domain.task.TaskQuestionsRepo
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.domain.deferred.DefaultDeferredJobFailureLaundry
import com.telranex.lib3.domain.deferred.DeferredJobFailureLaundry
import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.domain.event.VisitWidgetsInProgressEvent
import com.telranex.lib3.queue.data.contract.DeferredJob
import com.telranex.lib3.queue.data.contract.DeferredJobExecutor
import com.telranex.lib3.queue.data.contract.DeferredJobResult
import com.telranex.lib3.usecase.schedule.ScheduleBroadcastUseCase
import com.telranex.lib3.usecase.visit.CheckIfVisitActionDoneUseCase
import com.telranex.lib3.usecase.visit.DownloadVisitWidgetsUseCase
import java.net.UnknownHostException
import javax.inject.Inject

class DownloadVisitWidgetsExecutor @Inject constructor(
    private val downloadVisitWidgetsUseCase: DownloadVisitWidgetsUseCase,
    private val scheduleBroadcastUseCase: ScheduleBroadcastUseCase,
    private val checkIfVisitActionDoneUseCase: CheckIfVisitActionDoneUseCase,
    private val taskQuestionsRepo: TaskQuestionsRepo,
    private val photoRepo: PhotoRepo,
    private val eventManager: TelranexEventManager,
) : DeferredJobExecutor, DeferredJobFailureLaundry by DefaultDeferredJobFailureLaundry() {

    override val deferredJobLabel: String
        get() = DeferredJobLabel.DOWNLOAD_VISIT_WIDGETS.stringValue

    override fun execute(job: DeferredJob): DeferredJobResult {
        val visitUuid: String = job.attachedEntityKey?.uuid ?: return skipAndDelete(job)
        return try {
            Log.i("telranex_22_04_2023", "Widgets executor $visitUuid")
            val results = checkIfVisitActionDoneUseCase.build(
                CheckIfVisitActionDoneUseCase.Param(
                    visitUuid = visitUuid
                )
            ).executeBlocking()
            // run makes results the receiver, so isVisitCreatedOnServer below is read from the
            // check result.
            results.run {
                when {
                    // This branch comes first, so a visit still in process is skipped even if it
                    // already has actions and exists on the server.
                    results.isVisitActionsInProcess -> {
                        Log.e("telranex_22_04_2023", "Widgets executor $visitUuid skiped")
                        eventManager.post(
                            event = VisitWidgetsInProgressEvent(
                                visitUuid = visitUuid
                            )
                        )
                        skip(job)
                    }
                    // With &&, isVisitCreatedOnServer is only read when the visit has photos or
                    // answers.
                    isVisitHasActions(visitUuid) && isVisitCreatedOnServer -> {
                        downloadVisitWidgetsUseCase.build(
                            DownloadVisitWidgetsUseCase.Param(visitUuid)
                        ).executeBlocking()
                        processSuccess(visitUuid)
                        success(job)
                    }
                    else -> skipAndDelete(job)
                }
            }
        } catch (failure: Throwable) {
            // No connection to the host: keep the job for a later retry
            if (failure.cause is UnknownHostException) {
                // Only the direct cause is checked, so an UnknownHostException that is the failure
                // itself, or nested deeper, goes to launderFailure instead.
                skip(job)
            } else {
                launderFailure(job, failure)
            }
        }
    }

    /**
     * Either count alone is enough: for example, 0 useful photos and 2 user answers gives true.
     */
    private fun isVisitHasActions(visitUuid: String): Boolean {
        val photoCount = photoRepo.countPhotosWithState(visitUuid, TelranexPhoto.StateGroups.USEFUL)
        val questionCount = taskQuestionsRepo.countUserAnswersByVisitUuid(visitUuid, null)
        return photoCount > 0 || questionCount > 0
    }

    /**
     * Called only after the widget download finished without throwing; if scheduling throws, the
     * catch handles it and success is not returned.
     */
    private fun processSuccess(visitUuid: String) {
        scheduleBroadcastUseCase.build(
            ScheduleBroadcastUseCase.Param(visitUuid)
        ).executeBlocking()
    }
}
