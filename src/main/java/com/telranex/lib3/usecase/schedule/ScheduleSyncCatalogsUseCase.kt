/*
 * Reads two values from the environment: authState gates the whole call, and settings sets the
 * job's urgency. The job is written through DeferredJobRepo inside a database transaction.
 */
package com.telranex.lib3.usecase.schedule

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.db.room.domain.deferred.contract.DeferredJobInsertStrategy
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo
import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.queue.data.contract.DeferredJob
import javax.inject.Inject

/**
 * Queues a catalogs sync, urgent while the catalogs of the portal were never loaded; a sync
 * already queued is kept. Gives null when no user is authorized, since nothing can be synced.
 */
class ScheduleSyncCatalogsUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val environment: TelranexEnvironment,
    private val deferredJobRepo: DeferredJobRepo,
) : TelranexUseCase<Void?, DeferredJob?> {

    override fun build(param: Void?): TelranexCall<DeferredJob?> = telranexCall {
        // The check runs before the transaction, so with no auth state nothing is read or written.
        if (environment.authState == null) return@telranexCall null
        // Example: with settings null the new job would be urgent. If a non-urgent sync is already
        // queued, it stays non-urgent, because the queued job is kept.
        database.transaction {
            // The predicate holds only the label, so any queued SYNC_CATALOGS job matches whatever
            // its uuid or urgency, and the ignore strategy keeps that job in place.
            deferredJobRepo.create(
                DeferredJob.Descriptor(
                    uuid = TelranexId.uuid(),
                    label = DeferredJobLabel.SYNC_CATALOGS.stringValue,
                    attachedEntityKey = null,
                    isUrgent = environment.settings == null,
                ),
                DeferredJobInsertStrategy.OnConflictIgnore(
                    DeferredJob.Predicate(DeferredJobLabel.SYNC_CATALOGS.stringValue)
                )
            )
        }
    }
}
