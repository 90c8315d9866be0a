/*
 * Resolves a store by uuid, fetches its assortment matrix pack from the stores API by the store's
 * server id, then in one database transaction swaps the store's previous raw pack for the new one
 * and points the store at it. The store is looked up twice: once before the network call to get
 * its id, and again inside the transaction, so the copy written back holds the fields read inside
 * the transaction. A store with a null id returns before any network call. A missing store throws
 * DataInconsistencyException.
 */
package com.telranex.lib3.usecase.store.matrix

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.raw.insert
import com.telranex.db.domain.store.StoreRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.api.data.contract.TelranexDataPackDescriptor
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.networking.domain.stores.StoresApi
import javax.inject.Inject

/**
 * Downloads the assortment matrices of a store and keeps their pack as the store's, in place of
 * the one it had. A store made on the device has no server id and so no matrix.
 */
class DownloadAssortmentMatrixUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val storesApi: StoresApi,
    private val storeRepo: StoreRepo,
    private val rawEntityRepo: RawEntityRepo,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<DownloadAssortmentMatrixUseCase.Param, DownloadAssortmentMatrixUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        // A null server id returns NotApplicableForLocalStore before the network is touched; a
        // missing store throws instead.
        val storeId = findStore(param.storeUuid).id ?: return@telranexCall Result.NotApplicableForLocalStore
        val pack = storesApi.getAssortmentMatrix(storeId)
        database.transaction {
            val store = findStore(param.storeUuid)
            // The old pack is deleted before the store is repointed, so it does not stay behind
            // unreferenced by this store; a null uuid means the store had no pack, and nothing is
            // deleted.
            store.assortmentMatricesUuid?.let { rawEntityRepo.delete(it) }
            val raw = rawEntityRepo.insert(pack, TelranexDataPackDescriptor.AssortmentMatrix)
            storeRepo.update(store.copy(assortmentMatricesUuid = raw.uuid))
        }
        // The logged count is the number of "items" children in the pack, written only after the
        // transaction has returned.
        logger.log(
            formLogTag(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
            formLogMessage("Получены матрицы ассортимента магазина $storeId: ${pack.children("items").size}", null),
            TelranexLogger.Level.INFO,
        )
        Result.Success(pack)
    }

    /**
     * Serves both lookups in build; the exception message carries the first six frames of the
     * current thread's stack trace.
     */
    private fun findStore(storeUuid: String) = storeRepo.findByUuid(storeUuid)
        ?: throw DataInconsistencyException(
            "No store for uuid $storeUuid at\n " + Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
        )

    data class Param(val storeUuid: String)

    sealed class Result {
        object NotApplicableForLocalStore : Result()
        data class Success(val pack: TelranexDataPack) : Result()
    }
}
