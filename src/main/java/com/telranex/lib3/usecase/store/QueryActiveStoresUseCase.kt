/*
 * Builds a call that lists the stores matching a selection along with their visit status. It picks
 * the SFA lookup or the regular one from the workflow in the environment settings. Both lookups
 * receive the same selection and visitTtl. Missing settings throw DataInconsistencyException
 * before either lookup runs.
 */
package com.telranex.lib3.usecase.store

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.store.TelranexStoreSelect
import com.telranex.db.domain.store.StoreRepo
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.client.TelranexSettings
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.store.TelranexStoreWithVisitStatus
import com.telranex.lib3.common.extensions.findWithActiveSfaVisit
import com.telranex.lib3.common.extensions.findWithActiveVisit
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import javax.inject.Inject

class QueryActiveStoresUseCase @Inject constructor(
    private val storeRepo: StoreRepo,
    private val telranexEnvironment: TelranexEnvironment
) : TelranexUseCase<QueryActiveStoresUseCase.Param, List<TelranexStoreWithVisitStatus>> {

    override fun build(param: Param): TelranexCall<List<TelranexStoreWithVisitStatus>> = telranexCall {
        // The exception message includes the first six stack frames of the current thread.
        val settings = telranexEnvironment.settings ?: throw DataInconsistencyException(
            "No settings stored! at\n ${
            Thread.currentThread().stackTrace.take(6).joinToString("\n")
        }"
        )
        // SFA workflow tracks visits separately from the regular one
        val storesWithStatus = when (telranexEnvironment.settings?.app?.workflow) {
            TelranexSettings.Workflow.SFA -> {
                storeRepo.findWithActiveSfaVisit(param.select, settings.visit.visitTtl)
            }

            else -> {
                storeRepo.findWithActiveVisit(param.select, settings.visit.visitTtl)
            }
        }
        // This last expression of the lambda becomes the call's result.
        storesWithStatus
    }

    /**
     * Holds only the store selection handed to whichever lookup runs.
     */
    data class Param(
        val select: TelranexStoreSelect,
    )

}
