/*
 * Records one GPS check attempt for an action of a retail task and returns that action's
 * location-check status with the new outcome. The use case loads the task, the matching action,
 * the task's store and the task's result record. If any of these is missing, it throws a
 * DataInconsistencyException. It validates the submitted location against the store, clears the
 * stored check results for the task and action, and inserts a new result whose attempt count is
 * one higher than before. The returned status is Ready with the store's display name when
 * validation passes, or Failed with the attempt number when it does not.
 */
package com.telranex.lib3.ui.scene.sfaTaskActionDetail.usecase

import com.telranex.common.geo.TelranexLocation
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.local.timeStamp
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.retailTask.RetailTasksRepo
import com.telranex.db.domain.sfaTask.SfaTaskActionGpsCheckResultRepo
import com.telranex.db.domain.sfaTask.SfaTaskResultRepo
import com.telranex.db.domain.store.StoreRepo
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskLocationCheck
import com.telranex.lib3.api.data.model.sfaTask.result.TelranexSfaTaskActionGpsCheckResult
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.domain.credentials.validator.VisitGeolocationValidator

import javax.inject.Inject

class SaveSfaTaskLocationCheckResult @Inject constructor(
    private val storeRepo: StoreRepo,
    private val retailTasksRepo: RetailTasksRepo,
    private val sfaTaskResultRepo: SfaTaskResultRepo,
    private val sfaTaskActionGpsCheckResultRepo: SfaTaskActionGpsCheckResultRepo,
    private val geolocationValidator: VisitGeolocationValidator,
) : TelranexUseCase<SaveSfaTaskLocationCheckResult.Param, SaveSfaTaskLocationCheckResult.Result> {

    private companion object {
        @Deprecated(
            "No need in local counter of attempts," +
                " just param that shows how much attempts remaining: NO_ATTEMPTS, ONE_ATTEMPT, TWO_ATTEMPTS",
        )
        const val ONE_ATTEMPT = 1
    }

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        val task = retailTasksRepo.findById(param.sfaTaskId)
            ?: throw expected("No sfa task with id ${param.sfaTaskId}")
        val taskAction = task.actionsGpsCheck.find { it.id == param.sfaTaskActionId }
            ?: throw expected("No sfa task action with id ${param.sfaTaskActionId} and task id ${task.id}")
        val store = storeRepo.findByStoreId(task.storeId)
            ?: throw expected("No store with storeId ${task.storeId}")
        // The display name uses the store name first, then the retailer name, then the address,
        // then an empty string.
        val locationName = store.name ?: store.retailerName ?: store.address.orEmpty()
        val validateResult = geolocationValidator.validate(
            VisitGeolocationValidator.Input(param.location, store)
        )

        // The result record's uuid scopes the lookup of the previous check, so a check stored
        // under another result record for this action is not found and counting restarts.
        val sfaTaskResult = sfaTaskResultRepo.findByTaskId(param.sfaTaskId)
            ?: throw expected("No sfa task result for task id ${param.sfaTaskId}")
        val previousResult = sfaTaskActionGpsCheckResultRepo.findByTaskActionId(
            param.sfaTaskActionId, sfaTaskResult.uuid
        )
        // With no previous check this gives 1. If the previous check recorded 2 spent attempts,
        // this gives 3, and that number also goes into a Failed status.
        val nextAttemptNumber = 1 + (previousResult?.locationResult?.spentLocationAttempts ?: 0)

        // The start time and comment are read from the previous check before the clear below. The
        // first attempt's start time and any entered comment therefore carry over to each later
        // attempt.
        val startedAt = previousResult?.startedAt ?: param.startedAt
        val comment = previousResult?.comment
        // The clear must run after the previous check has been read, or the attempt count, start
        // time and comment would be lost.
        sfaTaskActionGpsCheckResultRepo.clear(param.sfaTaskId, param.sfaTaskActionId)
        // The address is stored only when the location is valid. The finish time is left null, so
        // this record marks the check as attempted, not finished.
        sfaTaskActionGpsCheckResultRepo.insert(
            TelranexSfaTaskActionGpsCheckResult(
                uuid = TelranexId.uuid(),
                sfaTaskId = param.sfaTaskId,
                sfaTaskActionId = param.sfaTaskActionId,
                resultUuid = sfaTaskResult.uuid,
                locationResult = TelranexSfaTaskActionGpsCheckResult.LocationResult(
                    lat = param.location.lat,
                    lng = param.location.lng,
                    spentLocationAttempts = nextAttemptNumber,
                    isLocationCorrect = validateResult,
                    address = locationName.takeIf { validateResult },
                ),
                startedAt = startedAt,
                finishedAt = null,
                createdAt = timeStamp(),
                comment = comment
            )
        )
        // Only the status of the action's location check changes. Its other fields are kept
        // through copy.
        Result(
            taskAction.locationCheck.copy(
                status = if (validateResult) {
                    TelranexRetailTaskLocationCheck.LocationStatus.Ready(locationName)
                } else {
                    TelranexRetailTaskLocationCheck.LocationStatus.Failed(nextAttemptNumber)
                },
            )
        )
    }

    // Builds the exception with the top six frames of the current stack trace appended.
    @Suppress("NOTHING_TO_INLINE")
    private inline fun expected(message: String): DataInconsistencyException {
        val trace = Thread.currentThread()
            .stackTrace
            .take(6)
            .joinToString("\n") { it.toString() }
        return DataInconsistencyException("$message at\n $trace")
    }

    data class Result(
        val locationCheck: TelranexRetailTaskLocationCheck,
    )

    /**
     * startedAt takes effect only on the first attempt. Later attempts keep the start time stored
     * by the earlier check.
     */
    data class Param(
        val sfaTaskId: String,
        val sfaTaskActionId: String,
        val location: TelranexLocation,
        val startedAt: Long,
    )
}
