/*
 * Makes sure the store behind a visit has its assortment matrices before the caller continues. It
 * first reads the visit settings and returns at once when the client is offline or
 * isLoaReasonRequired is not set. Otherwise it looks up the visit by UUID and then the visit's
 * store, throwing DataInconsistencyException if either is missing. If the store has no assortment
 * matrices UUID, it runs DownloadAssortmentMatrixUseCase synchronously. The returned Result
 * carries no data.
 */
package com.telranex.lib3.usecase.store.matrix

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.store.StoreRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.contract.domain.call.impl.telranexCall

import javax.inject.Inject

internal class DownloadAssortmentMatricesIfNeedUseCase @Inject constructor(
    private val visitRepo: VisitRepo,
    private val storeRepo: StoreRepo,
    private val telranexEnvironment: TelranexEnvironment,
    private val downloadAssortmentMatrixUseCase: DownloadAssortmentMatrixUseCase,
) : TelranexUseCase<DownloadAssortmentMatricesIfNeedUseCase.Param, DownloadAssortmentMatricesIfNeedUseCase.Result> {

    data class Param(val visitUuid: String)
    object Result

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        // Null settings or null visit settings count as false, which skips all of the work below.
        val loaReasonRequired = telranexEnvironment.settings?.visit?.isLoaReasonRequired ?: false
        // Returning this early means no repository lookups happen, so a missing visit or store is
        // never reported in these cases.
        if (telranexEnvironment.isOffline || !loaReasonRequired) return@telranexCall Result

        // Error messages carry the first six frames of the current stack trace
        val visit = visitRepo.findByIdentifier(param.visitUuid, TelranexId.Type.UUID)
            ?: throw DataInconsistencyException(
                "No visit for uuid ${param.visitUuid}" + " at\n " +
                    Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() },
            )
        val store = storeRepo.findByUuid(visit.storeUuid)
            ?: throw DataInconsistencyException(
                "No store for uuid ${visit.storeUuid}" + " at\n " +
                    Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() },
            )

        // A non-null UUID is taken to mean the matrices are already present, so nothing is
        // downloaded; the download runs blocking, inside this call.
        if (store.assortmentMatricesUuid == null) {
            downloadAssortmentMatrixUseCase.build(DownloadAssortmentMatrixUseCase.Param(store.uuid))
                .executeBlocking()
        }

        Result
    }
}
