package com.telranex.lib3.usecase.schedule

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.db.room.domain.deferred.contract.DeferredJobInsertStrategy
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo
import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.queue.data.contract.DeferredJob
import javax.inject.Inject

/**
 * Queues the download of every task attachment; a newer request replaces a pending one.
 */
class ScheduleDownloadAttachmentsUseCase @Inject constructor(
    private val deferredJobRepo: DeferredJobRepo,
) : TelranexUseCase<Long?, DeferredJob> {

    /**
     * The param is the earliest run time in epoch milliseconds, or null to run at once.
     */
    override fun build(param: Long?): TelranexCall<DeferredJob> = telranexCall {
        deferredJobRepo.create(
            DeferredJob.Descriptor(
                uuid = TelranexId.uuid(),
                label = DeferredJobLabel.DOWNLOAD_ATTACHMENTS.stringValue,
                attachedEntityKey = null,
                delayUntil = param,
            ),
            DeferredJobInsertStrategy.OnConflictReplace(
                DeferredJob.Predicate(DeferredJobLabel.DOWNLOAD_ATTACHMENTS.stringValue)
            )
        )
    }
}
