package com.telranex.lib3.domain.cleanup

/**
 * Keeps the local data of the portal from growing without end.
 */
interface TelranexCleanupManager {

    /**
     * Queues a cleanup unless one was done within the last day.
     */
    fun scheduleCleanupIfNeed()

    /**
     * Removes the data no longer needed now, on the calling thread.
     */
    fun cleanNow()
}
