/*
 * Resets the realogram data of a scene's finished photos, but only when the task carries a
 * planogram metric. The check looks first at the task template KPIs and then at the retail task's
 * shelf-audit target metrics. For each COMPLETE photo in the scene, the code clears its realogram
 * reference and marks it AWAITING_REPORT. It then posts a PhotoStateChangedEvent and schedules a
 * realogram download with short delays, blocking until that call finishes. Finally it resets the
 * widgets of the first photo's visit.
 */
package com.telranex.lib3.usecase.photo

import com.telranex.common.events.TelranexEventManager
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.db.domain.retailTask.RetailTasksRepo
import com.telranex.db.domain.task.TaskTemplateRepo
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskTargetMetrics
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.domain.event.PhotoStateChangedEvent
import com.telranex.lib3.usecase.schedule.ScheduleDownloadPhotoRealogramUseCase
import com.telranex.lib3.usecase.visit.ResetVisitWidgetsUseCase

import javax.inject.Inject

class UpdateTaskPhotosRealogramUseCase @Inject constructor(
    private val eventManager: TelranexEventManager,
    private val retailTasksRepo: RetailTasksRepo,
    private val tasksRepo: TaskTemplateRepo,
    private val photoRepo: PhotoRepo,
    private val scheduleDownloadPhotoRealogramUseCase: ScheduleDownloadPhotoRealogramUseCase,
    private val resetVisitWidgetsUseCase: ResetVisitWidgetsUseCase,
) : TelranexUseCase<UpdateTaskPhotosRealogramUseCase.Param, UpdateTaskPhotosRealogramUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        // The retail-task lookup runs only when the template check returns false, because ||
        // short-circuits.
        val hasPlanogrammMetric = taskHasPlanogrammMetric(param.taskId) ||
            retailTaskHasPlanogrammMetric(param.taskId)
        if (hasPlanogrammMetric) {
            // Photos in any other state keep their data and get no download scheduled.
            val photos = photoRepo.findBySceneUuid(param.sceneUuid, param.taskId)
                .filter { it.state == TelranexPhoto.State.COMPLETE }

            photos.forEach { photo ->
                // Drop the previous realogram data and wait for a new report
                photoRepo.update(
                    photo.copy(
                        rawRealogramUuid = null,
                        state = TelranexPhoto.State.AWAITING_REPORT,
                    ),
                )
                eventManager.post(
                    PhotoStateChangedEvent(
                        photoUuid = photo.uuid,
                    ),
                )

                // Because executeBlocking is used, each photo's download is scheduled before the
                // next photo is updated.
                scheduleDownloadPhotoRealogramUseCase.build(
                    ScheduleDownloadPhotoRealogramUseCase.Param(
                        photoUuid = photo.uuid,
                        delays = ScheduleDownloadPhotoRealogramUseCase.DefaultDelays.SHORT_DELAY,
                    ),
                ).executeBlocking()
            }

            // With no completed photos, or a null visitUuid on the first one, no widget reset
            // happens.
            photos.firstOrNull()?.visitUuid?.let {
                resetVisitWidgetsUseCase.build(
                    ResetVisitWidgetsUseCase.Param(it),
                ).executeBlocking()
            }
        }
        // Result is returned whether or not a planogram metric was found, so callers cannot tell
        // if any photo changed.
        Result
    }

    private fun taskHasPlanogrammMetric(taskId: String): Boolean {
        // A missing task data record or null kpis gives false.
        return tasksRepo.findTaskDataByTaskId(taskId)?.kpis?.any {
            it.metricType == TelranexRetailTaskTargetMetrics.TelranexSfaMetricType.PLANOGRAMM.code
        } ?: false
    }

    /**
     * The PLANOGRAMM target metrics of all shelf audits are summed, and elvis binds tighter than
     * >, so a null task or audit list compares 0 > 0 and gives false. For example, audits holding
     * 1 and 0 such metrics give 1 > 0, which is true.
     */
    private fun retailTaskHasPlanogrammMetric(taskId: String): Boolean = retailTasksRepo.findById(taskId)
        ?.actionsShelfAudit
        ?.sumOf { audit ->
            audit.targetMetrics.count { it.type == TelranexRetailTaskTargetMetrics.TelranexSfaMetricType.PLANOGRAMM }
        } ?: 0 > 0

    data class Param(
        val taskId: String,
        val sceneUuid: String,
    )

    object Result
}
