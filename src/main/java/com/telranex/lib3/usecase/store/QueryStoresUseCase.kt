/*
 * Runs a filtered, paginated store query that includes visit status, inside a telranexCall block.
 * The visit TTL, the store-name flag and the workflow choice all come from the environment's
 * settings and are passed to findAll with the caller's filter and select. If the settings or their
 * visit part are null, no query runs and DataInconsistencyException is thrown.
 */
package com.telranex.lib3.usecase.store

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.store.TelranexStoreSelect
import com.telranex.db.domain.store.StoreRepo
import com.telranex.db.repo.PaginationFilter
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.client.TelranexSettings
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.store.TelranexStoreWithVisitStatus
import com.telranex.lib3.common.extensions.findAll
import com.telranex.lib3.contract.domain.call.impl.telranexCall

import javax.inject.Inject

class QueryStoresUseCase @Inject constructor(
    private val storeRepo: StoreRepo,
    private val telranexEnvironment: TelranexEnvironment,
) : TelranexUseCase<QueryStoresUseCase.Param, List<TelranexStoreWithVisitStatus>> {

    override fun build(param: Param): TelranexCall<List<TelranexStoreWithVisitStatus>> = telranexCall {
        // Settings are read again for each app flag rather than once. A null app section makes
        // both flags false, since null == true and null == SFA are both false.
        telranexEnvironment.settings
            ?.visit
            ?.let { visitSettings ->
                storeRepo.findAll(
                    filterData = param.filter,
                    selectData = param.select,
                    previousVisitTtlSeconds = visitSettings.visitTtl,
                    shouldUseStoreName = telranexEnvironment.settings?.app?.shouldUseStoreName == true,
                    isSfaProp = telranexEnvironment.settings?.app?.workflow == TelranexSettings.Workflow.SFA
                )
            } ?: throw DataInconsistencyException(
                // Message carries the top six frames of the current stack trace
                "No settings stored! at\n " +
                    Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
            )
    }

    /**
     * filter and select are handed to findAll as they are, with no checks here.
     */
    data class Param(val filter: PaginationFilter, val select: TelranexStoreSelect)
}
