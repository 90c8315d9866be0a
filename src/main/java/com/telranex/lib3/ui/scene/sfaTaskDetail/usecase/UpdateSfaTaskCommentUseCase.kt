/*
 * Saves an edited comment for an SFA task or for one of its actions, inside a single database
 * transaction wrapped in a telranexCall. When no action id is given, the task result found for the
 * visit and task gets the new comment, and SfaTaskStateChanged is posted. When an action id is
 * given, a comment is written only for a GPS check action that already has a stored check result,
 * and only then is SfaTaskActionStateChanged posted. Once the call emits, the persisted draft
 * comment is removed from storage.
 */
package com.telranex.lib3.ui.scene.sfaTaskDetail.usecase

import com.telranex.common.events.TelranexEventManager
import com.telranex.common.logger.TelranexLogger
import com.telranex.common.storage.Storage
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.call.doOnNext
import com.telranex.db.domain.retailTask.RetailTaskActionsRepo
import com.telranex.db.domain.sfaTask.SfaTaskActionGpsCheckResultRepo
import com.telranex.db.domain.sfaTask.SfaTaskResultRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.contract.domain.local.timeStamp
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskActionGpsCheck
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskActionsQuestion
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskActionsShelfAudit
import com.telranex.lib3.domain.event.SfaTaskActionStateChanged
import com.telranex.lib3.domain.event.SfaTaskStateChanged
import javax.inject.Inject

class UpdateSfaTaskCommentUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val storage: Storage,
    private val eventManager: TelranexEventManager,
    private val sfaTaskResultRepo: SfaTaskResultRepo,
    private val retailTaskActionsRepo: RetailTaskActionsRepo,
    private val sfaTaskActionGpsCheckResultRepo: SfaTaskActionGpsCheckResultRepo,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<UpdateSfaTaskCommentUseCase.Param, UpdateSfaTaskCommentUseCase.Result> {

    /**
     * The transaction block's value, the Result object, is what the call emits, and doOnNext runs
     * on that emission.
     */
    override fun build(param: Param): TelranexCall<Result> {
        return telranexCall {
            database.transaction {
                val comment = param.comment

                // This may be null. Then the task-level path writes nothing, and the GPS check
                // path also writes nothing, because its lookup needs result.uuid.
                val result = sfaTaskResultRepo.findBySfaVisitUuidAndTaskId(param.sfaVisitUuid, param.sfaTaskId)

                // A null action id means the comment belongs to the task itself rather than to one
                // of its actions.
                if (param.sfaTaskActionId == null) {
                    if (result != null) {
                        // A null comment is copied in as is, so the stored comment becomes null.
                        sfaTaskResultRepo.update(result.copy(comment = comment))
                        eventManager.post(SfaTaskStateChanged(result.uuid))
                    }
                } else {
                    // The when expression evaluates to a boolean that only decides whether the
                    // action event is posted. All writes happen inside its branches.
                    val shouldPostEvent = when (retailTaskActionsRepo.findTaskActionDataById(param.sfaTaskActionId)) {
                        is TelranexRetailTaskActionGpsCheck -> {
                            if (result != null) {
                                val gpsCheckResult = sfaTaskActionGpsCheckResultRepo
                                    .findByTaskActionId(param.sfaTaskActionId, result.uuid)
                                if (gpsCheckResult != null) {
                                    // Clearing comes before the insert so that the copy carrying
                                    // the new comment is written in place of the cleared entries
                                    // for this task and action.
                                    sfaTaskActionGpsCheckResultRepo.clear(param.sfaTaskId, param.sfaTaskActionId)
                                    sfaTaskActionGpsCheckResultRepo.insert(
                                        gpsCheckResult.copy(
                                            comment = comment,
                                            finishedAt = timeStamp(),
                                        )
                                    )
                                    true
                                } else {
                                    false
                                }
                            } else {
                                false
                            }
                        }

                        is TelranexRetailTaskActionsShelfAudit, is TelranexRetailTaskActionsQuestion -> {
                            false
                        }

                        else -> {
                            false
                        }
                    }
                    // The event is posted only when a GPS check result was actually rewritten.
                    if (shouldPostEvent) {
                        eventManager.post(SfaTaskActionStateChanged(param.sfaTaskActionId))
                    }
                }
                Result
            }
        }.doOnNext {
            // This runs only on a successful emission, so a failed save leaves the draft comment
            // persisted.
            storage.clearPersisted("RETAIL_TASK_ITERATION_COMMENT")
        }
    }

    /**
     * A null sfaTaskActionId selects the task-level path. A null comment is stored as null.
     */
    data class Param(
        val sfaVisitUuid: String,
        val sfaTaskId: String,
        val sfaTaskActionId: String?,
        val comment: String?,
    )

    object Result
}
