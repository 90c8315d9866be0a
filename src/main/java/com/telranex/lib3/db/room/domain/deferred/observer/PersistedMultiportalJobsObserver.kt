package com.telranex.lib3.db.room.domain.deferred.observer

import com.telranex.common.storage.PersistedKey
import com.telranex.common.storage.PersistedWithKey
import com.telranex.common.storage.Storage
import com.telranex.common.storage.setPersisted
import com.telranex.lib3.db.room.domain.deferred.contract.MultiportalJobsObserver
import com.google.gson.annotations.SerializedName

/**
 * Keeps the names of the portals with queued jobs in Storage, so they survive a restart of the
 * process and the service knows which portal databases to work through.
 */
internal class PersistedMultiportalJobsObserver(
    private val storage: Storage,
) : MultiportalJobsObserver {

    override val portalsWithPendingJobs: Set<String>
        @Synchronized
        get() = storage.getPersisted<PendingPortals>(PendingPortals.storageKey)?.portalNames.orEmpty().toSet()

    @Synchronized
    override fun setPending(portalName: String, isPending: Boolean) {
        val portals = portalsWithPendingJobs
        val updated = if (isPending) portals + portalName else portals - portalName
        if (updated != portals) storage.setPersisted(PendingPortals(updated.toList()))
    }

    private class PendingPortals(
        @SerializedName("portal_names") val portalNames: List<String>,
    ) : PersistedWithKey {

        override val persistedKey: PersistedKey
            get() = Companion

        companion object : PersistedKey {
            override val storageKey: String
                get() = "PendingPortals"
        }
    }
}
