package com.telranex.lib3.queue.manager

import com.telranex.lib3.db.room.domain.deferred.contract.MultiportalJobsObserver
import com.telranex.lib3.domain.credentials.persisted.CredentialsManager
import com.telranex.lib3.queue.data.contract.DeferredJobResult

/**
 * Runs the queues of every portal that has jobs queued and is still in the portal list, one
 * portal after another. A portal's failure does not stop the others; the first one is rethrown at
 * the end.
 */
class MultiportalDeferredJobManager(
    private val credentialsManager: CredentialsManager,
    private val multiportalJobsObserver: MultiportalJobsObserver,
    private val portalManager: (portalName: String) -> DeferredJobManager,
) : DeferredJobManager {

    override fun executeJobs(onProgress: (DeferredJobResult) -> Unit) {
        val knownPortals = credentialsManager.getServers().map { it.portalName }.toSet()
        var firstError: Exception? = null
        multiportalJobsObserver.portalsWithPendingJobs
            .filter { it in knownPortals }
            .forEach { portalName ->
                try {
                    portalManager(portalName).executeJobs(onProgress)
                } catch (e: Exception) {
                    if (firstError == null) firstError = e
                }
            }
        firstError?.let { throw it }
    }
}
