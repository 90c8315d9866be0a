/*
 * Forces a visit's summary report to be reprocessed. Inside one database transaction it confirms
 * the visit exists, clears the delayed status on the deferred jobs and, when asked, queues a
 * widget-download job for that visit. The deferred job service is launched only after the
 * transaction block returns, and the found visit is handed back as the result.
 */
package com.telranex.lib3.ui.scene.reportstatus.usecase

import com.telranex.contract.data.model.EntityKey
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.store.StoreRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.visit.TelranexVisit
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.db.room.domain.deferred.contract.DeferredJobInsertStrategy
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo
import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.queue.data.contract.DeferredJob
import com.telranex.lib3.queue.service.DeferredJobServiceManager
import javax.inject.Inject

class ForceSummaryReportProcessingUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val deferredJobServiceManager: DeferredJobServiceManager,
    private val storeRepo: StoreRepo,
    internal val visitRepo: VisitRepo,
    internal val deferredJobRepo: DeferredJobRepo,
) : TelranexUseCase<ForceSummaryReportProcessingUseCase.Param, ForceSummaryReportProcessingUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        // The lookup, the delay reset and the optional job insert share one transaction, and the
        // lookup comes first, so a missing visit throws before any job is touched.
        val result = database.transaction {
            // The error message carries the top of the current call stack
            val visit = visitRepo.findByIdentifier(param.visitUuid, TelranexId.Type.UUID)
                ?: throw DataInconsistencyException(
                    "No visit for uuid ${param.visitUuid}" + " at\n " +
                        Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
                )

            // This applies to every deferred job, not only the ones attached to this visit.
            deferredJobRepo.clearDelayedStatusForAllJobs()

            if (param.shouldRequestWidgets) {
                // Each call builds the job with a fresh random uuid, so a uuid clash cannot stop
                // the insert. The ignore strategy instead checks the widget-download label and
                // this visit's uuid, so an existing matching job for the same visit is kept rather
                // than a duplicate being added.
                deferredJobRepo.create(
                    DeferredJob.Descriptor(
                        uuid = TelranexId.uuid(),
                        label = DeferredJobLabel.DOWNLOAD_VISIT_WIDGETS.stringValue,
                        attachedEntityKey = EntityKey(
                            category = DeferredJobLabel.DOWNLOAD_VISIT_WIDGETS.attachedEntityCategory(),
                            uuid = visit.uuid,
                        )
                    ),
                    DeferredJobInsertStrategy.OnConflictIgnore(
                        DeferredJob.Predicate(
                            label = DeferredJobLabel.DOWNLOAD_VISIT_WIDGETS.stringValue,
                            entityUuid = visit.uuid,
                        )
                    )
                )
            }
            Result(
                visit = visit
            )
        }

        // This is reached only if the transaction block did not throw, so a missing visit leaves
        // the service not launched.
        deferredJobServiceManager.launchService()

        result
    }

    data class Param(
        val visitUuid: String,
        val shouldRequestWidgets: Boolean,
    )

    data class Result(
        val visit: TelranexVisit,
    )
}
