package com.telranex.lib3.db.room.domain.deferred.data

import com.telranex.lib3.db.room.domain.deferred.contract.MultiportalJobsObserver

/**
 * The pending mark of one portal in the shared observer.
 */
class PortalPendingJobsFlag(
    private val multiportalJobsObserver: MultiportalJobsObserver,
    private val portalName: String,
) : MultiportalJobsObserver.PendingFlag {

    override fun set() = multiportalJobsObserver.setPending(portalName, true)

    override fun clear() = multiportalJobsObserver.setPending(portalName, false)
}
