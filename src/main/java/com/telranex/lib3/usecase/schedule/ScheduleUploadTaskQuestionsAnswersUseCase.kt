/*
 * Schedules a deferred UPLOAD_TASK_QUESTIONS_ANSWERS job for one visit. build wraps the work in a
 * telranexCall and opens a database transaction. Inside it, it builds a descriptor from the visit
 * uuid through the scheduler interface and inserts it with DeferredJobRepo.
 */
package com.telranex.lib3.usecase.schedule

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.db.room.domain.deferred.contract.DeferredJobInsertStrategy
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo
import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.domain.deferred.SingleDelayedRequestScheduler
import com.telranex.lib3.queue.data.contract.DeferredJob

import javax.inject.Inject

class ScheduleUploadTaskQuestionsAnswersUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val deferredJobRepo: DeferredJobRepo,
) : TelranexUseCase<ScheduleUploadTaskQuestionsAnswersUseCase.Param, DeferredJob>, SingleDelayedRequestScheduler {

    override val associatedJobLabelType: DeferredJobLabel
        get() = DeferredJobLabel.UPLOAD_TASK_QUESTIONS_ANSWERS

    override fun build(
        param: Param,
    ): TelranexCall<DeferredJob> = telranexCall {
        database.transaction {
            val descriptor = createDescriptor(param.visitUuid)
            // OnConflictReplace with a predicate on label plus entity uuid means that scheduling
            // the same visit twice replaces the earlier job instead of adding a second one.
            deferredJobRepo.create(
                descriptor,
                DeferredJobInsertStrategy.OnConflictReplace(
                    predicate = DeferredJob.Predicate(
                        label = associatedJobLabelType.stringValue,
                        entityUuid = param.visitUuid,
                    ),
                ),
            )
        }
    }

    data class Param(
        val visitUuid: String,
    )
}
