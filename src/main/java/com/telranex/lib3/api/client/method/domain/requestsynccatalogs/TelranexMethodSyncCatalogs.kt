package com.telranex.lib3.api.client.method.domain.requestsynccatalogs

import com.telranex.lib3.api.client.method.contract.TelranexLibMethod

/**
 * Syncs the portal's catalogs: queued for the job service, or at once on the calling thread.
 */
interface TelranexMethodSyncCatalogs :
    TelranexLibMethod<TelranexMethodSyncCatalogs.Params, TelranexMethodSyncCatalogs.Result> {

    data class Params(
        val isImmediate: Boolean = false,
    )

    /**
     * summary tells what an immediate sync loaded; null when the sync was only queued.
     */
    data class Result(val summary: String?)
}
