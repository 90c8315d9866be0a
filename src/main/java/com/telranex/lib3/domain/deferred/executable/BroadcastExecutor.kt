/*
 * Runs a queued BROADCAST job by calling a use case with the uuid of the visit the job is attached
 * to, blocking until it returns. A job without an attached key is skipped as invalid; any failure
 * is logged as an error and then classified by the default laundry, so I/O errors delay the job
 * and other errors count as failures.
 */
package com.telranex.lib3.domain.deferred.executable

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.domain.deferred.DefaultDeferredJobFailureLaundry
import com.telranex.lib3.domain.deferred.DeferredJobFailureLaundry
import com.telranex.lib3.domain.deferred.DeferredJobLabel
import com.telranex.lib3.queue.data.contract.DeferredJob
import com.telranex.lib3.queue.data.contract.DeferredJobExecutor
import com.telranex.lib3.queue.data.contract.DeferredJobResult
import com.telranex.lib3.usecase.visit.SendVisitWidgetsReceivedBroadcast
import javax.inject.Inject

/**
 * Tells the host that the widgets of the visit the job is attached to were received.
 */
class BroadcastExecutor @Inject constructor(
    private val sendVisitWidgetsReceivedBroadcast: SendVisitWidgetsReceivedBroadcast,
    @PrimaryLogger private val logger: TelranexLogger,
) : DeferredJobExecutor, DeferredJobFailureLaundry by DefaultDeferredJobFailureLaundry() {

    override val deferredJobLabel: String = DeferredJobLabel.BROADCAST.stringValue

    override fun execute(job: DeferredJob): DeferredJobResult {
        // skipAndDelete marks the job INVALID_JOB, because without a visit uuid no later run can
        // succeed.
        val visitUuid = job.attachedEntityKey?.uuid ?: return skipAndDelete(job)
        return try {
            sendVisitWidgetsReceivedBroadcast
                .build(SendVisitWidgetsReceivedBroadcast.Param(visitUuid))
                .executeBlocking()
            success(job)
        } catch (failure: Throwable) {
            // The tag is built from the class name and, through an anonymous object's enclosing
            // method, the name of execute.
            logger.log(
                formLogTag(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
                formLogMessage("Не удалось оповестить о получении виджетов визита $visitUuid", failure),
                TelranexLogger.Level.ERROR,
            )
            launderFailure(job, failure)
        }
    }
}
