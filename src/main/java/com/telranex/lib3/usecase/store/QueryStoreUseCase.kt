/*
 * Loads one store by uuid together with its visit status inside a telranexCall block. Visit
 * settings come from the environment first, because their visitTtl is needed for the repository
 * lookup. If the settings or their visit part are absent, or no store matches, the block throws
 * DataInconsistencyException.
 */
package com.telranex.lib3.usecase.store

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.store.StoreRepo
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.store.TelranexStoreWithVisitStatus
import com.telranex.lib3.common.extensions.findByUuidWithVisitStatus
import com.telranex.lib3.contract.domain.call.impl.telranexCall

import javax.inject.Inject

class QueryStoreUseCase @Inject constructor(
    private val storeRepo: StoreRepo,
    private val telranexEnvironment: TelranexEnvironment,
) : TelranexUseCase<QueryStoreUseCase.Param, TelranexStoreWithVisitStatus> {

    override fun build(param: Param): TelranexCall<TelranexStoreWithVisitStatus> = telranexCall {
        // Error messages carry the top six frames of the current stack trace
        val visitSettings = telranexEnvironment.settings
            ?.visit
            ?: throw DataInconsistencyException(
                "No settings stored! at\n " +
                    Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
            )
        // A null from the lookup means no store matched the uuid, and the throw turns that into an
        // error, so the call's result is never null.
        storeRepo.findByUuidWithVisitStatus(
            uuid = param.storeUuid,
            visitTtlSeconds = visitSettings.visitTtl,
        ) ?: throw DataInconsistencyException(
            "No store with uuid ${param.storeUuid}" + " at\n " +
                Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
        )
    }

    /**
     * storeUuid goes to the repository unchanged and is repeated in the not-found message.
     */
    data class Param(val storeUuid: String)
}
