/*
 * Runs all lookups inside one database transaction and returns them as a Result. The photos
 * themselves are not returned, only counted together with the visit's valid photos into
 * photosCount.
 */
package com.telranex.lib3.usecase.sfaTaskAction

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.exception.TelranexException
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.db.domain.retailTask.RetailTaskActionsRepo
import com.telranex.db.domain.sfaTask.SfaTaskActionGpsCheckResultRepo
import com.telranex.db.domain.sfaTask.SfaTaskActionMetricValueRepo
import com.telranex.db.domain.sfaTask.SfaTaskActionPhotoRepo
import com.telranex.db.domain.sfaTask.SfaTaskResultRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskActionEntity
import com.telranex.lib3.api.data.model.sfaTask.TelranexSfaTaskActionMetricValue
import com.telranex.lib3.api.data.model.sfaTask.TelranexSfaTaskActionPhoto
import com.telranex.lib3.api.data.model.sfaTask.result.TelranexSfaTaskActionGpsCheckResult
import com.telranex.lib3.api.data.model.sfaTask.result.TelranexSfaTaskResult
import com.telranex.lib3.api.data.model.visit.TelranexVisit
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase.GetVisitUseCase
import javax.inject.Inject

/**
 * An action of an SFA task as it stands in the SFA visit: the action, the metric values measured
 * for it, the result of its location check, the photos taken for it and the visit shot for it.
 */
class QuerySfaTaskActionDetailsUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val retailTaskActionsRepo: RetailTaskActionsRepo,
    private val sfaTaskActionMetricValueRepo: SfaTaskActionMetricValueRepo,
    private val sfaTaskActionGpsCheckResultRepo: SfaTaskActionGpsCheckResultRepo,
    private val sfaTaskActionPhotoRepo: SfaTaskActionPhotoRepo,
    private val sfaTaskResultRepo: SfaTaskResultRepo,
    private val photoRepo: PhotoRepo,
    private val getVisitUseCase: GetVisitUseCase,
) : TelranexUseCase<QuerySfaTaskActionDetailsUseCase.Param, QuerySfaTaskActionDetailsUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        database.transaction {
            // A missing action throws TelranexException, which ends the whole call; every other
            // lookup may come back empty or null.
            val action = retailTaskActionsRepo.findTaskActionDataById(param.sfaTaskActionId)
                ?: throw TelranexException("Action ${param.sfaTaskActionId} is not found")
            // The task result is looked up by visit uuid and task id, and is null when the task
            // has no result in this visit yet.
            val taskResult = sfaTaskResultRepo.findBySfaVisitUuidAndTaskId(param.sfaVisitUuid, param.sfaTaskId)
            // GetVisitUseCase receives the visit uuid, task id and action id. Only the visit field
            // of its result is kept, and that field may be null.
            val visit = getVisitUseCase
                .build(GetVisitUseCase.Param(param.sfaVisitUuid, param.sfaTaskId, param.sfaTaskActionId))
                .executeBlocking()
                .visit
            // values().toSet() passes every photo state, so photos of the action in this visit are
            // counted whatever their state.
            val actionPhotos = sfaTaskActionPhotoRepo.findBySfaTaskActionId(
                param.sfaVisitUuid,
                param.sfaTaskActionId,
                TelranexSfaTaskActionPhoto.State.values().toSet(),
            )
            // Metric values are looked up by task id and action id only, not by visit uuid.
            // Example for photosCount: 3 action photos plus 2 visit photos in ALL_VALID give 5;
            // with no visit the count is 3.
            Result(
                action = action,
                metricValues = sfaTaskActionMetricValueRepo.findBySfaTaskIdAndActionId(param.sfaTaskId, param.sfaTaskActionId),
                gpsCheckResult = taskResult?.let {
                    // The check result is keyed by the action id and the task result's uuid, not
                    // by the visit uuid.
                    sfaTaskActionGpsCheckResultRepo.findByTaskActionId(param.sfaTaskActionId, it.uuid)
                },
                taskResult = taskResult,
                visit = visit,
                photosCount = actionPhotos.size +
                    (visit?.let { photoRepo.findByVisit(it.uuid, TelranexPhoto.StateGroups.ALL_VALID).size } ?: 0),
            )
        }
    }

    /**
     * All three ids are required; sfaVisitUuid scopes the task result, the photos and the visit
     * lookup.
     */
    data class Param(
        val sfaVisitUuid: String,
        val sfaTaskId: String,
        val sfaTaskActionId: String,
    )

    /**
     * gpsCheckResult is null whenever taskResult is null, and may be null otherwise too. visit is
     * null when GetVisitUseCase returns no visit, which adds 0 to photosCount.
     */
    data class Result(
        val action: TelranexRetailTaskActionEntity,
        val metricValues: List<TelranexSfaTaskActionMetricValue>,
        val gpsCheckResult: TelranexSfaTaskActionGpsCheckResult?,
        val taskResult: TelranexSfaTaskResult?,
        val visit: TelranexVisit?,
        val photosCount: Int,
    )
}
