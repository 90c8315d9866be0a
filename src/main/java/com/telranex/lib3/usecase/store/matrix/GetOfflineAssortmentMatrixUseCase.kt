/*
 * Reads the matrices already stored for a store's server id, with no network call. A missing store
 * row throws DataInconsistencyException, a row with a null id yields NotApplicableForLocalStore,
 * and otherwise the repo's matrices for that id are wrapped in Success.
 */
package com.telranex.lib3.usecase.store.matrix

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.matrices.MatricesRepo
import com.telranex.db.domain.store.StoreRepo
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.matrices.TelranexMatrix
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import javax.inject.Inject

/**
 * The assortment matrices of a store from those downloaded for offline work. A store made on the
 * device has no server id and so no matrix.
 */
class GetOfflineAssortmentMatrixUseCase @Inject constructor(
    private val matricesRepo: MatricesRepo,
    private val storeRepo: StoreRepo,
) : TelranexUseCase<GetOfflineAssortmentMatrixUseCase.Param, GetOfflineAssortmentMatrixUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        val store = storeRepo.findByUuid(param.storeUuid)
            ?: throw DataInconsistencyException(
                "No store for uuid ${param.storeUuid} at\n " +
                    Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
            )
        // The lookup comes before the id check, so an unknown uuid throws rather than being
        // treated as a local store.
        val storeId = store.id ?: return@telranexCall Result.NotApplicableForLocalStore
        // An id with no stored matrices still gives Success, carrying whatever the repo returns
        // for it.
        Result.Success(matricesRepo.findAllWithStoreId(storeId))
    }

    data class Param(val storeUuid: String)

    sealed class Result {
        object NotApplicableForLocalStore : Result()
        data class Success(val matrices: List<TelranexMatrix>) : Result()
    }
}
