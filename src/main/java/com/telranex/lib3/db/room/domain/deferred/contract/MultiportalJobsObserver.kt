package com.telranex.lib3.db.room.domain.deferred.contract

/**
 * Knows which portals still have deferred jobs queued, across all portal databases.
 */
interface MultiportalJobsObserver {

    val portalsWithPendingJobs: Set<String>

    fun setPending(portalName: String, isPending: Boolean)

    /**
     * The pending mark of one portal, as its job repository sees it.
     */
    interface PendingFlag {
        fun set()
        fun clear()
    }
}
