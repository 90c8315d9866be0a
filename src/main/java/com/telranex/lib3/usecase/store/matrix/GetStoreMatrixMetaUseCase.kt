/*
 * Lists id and title pairs for a store's assortment matrices, all inside one database transaction.
 * When the client is offline, it delegates to GetOfflineAssortmentMatrixUseCase and maps the
 * returned TelranexMatrix objects. When online, it follows the store's assortmentMatricesUuid to a
 * raw AssortmentMatrix data pack and maps that pack's "items" children. The two private
 * extractTitles overloads do the mapping to MatrixMeta. An offline NotApplicableForLocalStore
 * result, or a store without a matrices UUID, yields an empty list. A missing store, or missing
 * raw data, throws DataInconsistencyException.
 */
package com.telranex.lib3.usecase.store.matrix

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.store.StoreRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.client.TelranexClient
import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.api.data.contract.TelranexDataPackDescriptor
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.matrices.TelranexMatrix
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.usecase.store.matrix.dto.MatrixMeta

import javax.inject.Inject

class GetStoreMatrixMetaUseCase @Inject constructor(
    private val getOfflineAssortmentMatrixUseCase: GetOfflineAssortmentMatrixUseCase,
    private val database: TelranexRepo.Database,
    private val storeRepo: StoreRepo,
    private val rawEntityRepo: RawEntityRepo,
    private val client: TelranexClient,
) : TelranexUseCase<GetStoreMatrixMetaUseCase.Param, GetStoreMatrixMetaUseCase.Result> {

    data class Param(val storeUuid: String)
    data class Result(val matrices: List<MatrixMeta>)

    override fun build(param: Param): TelranexCall<Result> = telranexCall {
        /**
         * Both branches, including the nested offline use case, run within this single
         * transaction, so the store row and its raw data pack are read together.
         */
        database.transaction {
            val matrices: List<MatrixMeta> = when {
                client.environment().isOffline -> {
                    val result = getOfflineAssortmentMatrixUseCase
                        .build(GetOfflineAssortmentMatrixUseCase.Param(param.storeUuid))
                        .executeBlocking()

                    // A local store is not treated as an error here; it simply has no matrices to
                    // list.
                    when (result) {
                        GetOfflineAssortmentMatrixUseCase.Result.NotApplicableForLocalStore ->
                            emptyList()
                        is GetOfflineAssortmentMatrixUseCase.Result.Success ->
                            extractTitles(result.matrices)
                    }
                }

                else -> {
                    // Error messages carry the first six frames of the current stack trace
                    val store = storeRepo.findByUuid(param.storeUuid) ?: throw DataInconsistencyException(
                        "No store for uuid ${param.storeUuid}" + " at\n " +
                            Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() },
                    )
                    // This leaves the transaction lambda early with an empty result. A store that
                    // exists but has no matrices is a normal case, unlike a missing store.
                    val amUuid = store.assortmentMatricesUuid
                        ?: return@transaction Result(emptyList())

                    // A UUID on the store that points to no raw entity is a broken reference, so
                    // it is reported rather than returned as an empty list.
                    val data = rawEntityRepo.findByUuid(amUuid, TelranexDataPackDescriptor.AssortmentMatrix)
                        ?: throw DataInconsistencyException(
                            "No assortment matrices data with uuid $amUuid" + " at\n " +
                                Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() },
                        )

                    extractTitles(data.data)
                }
            }

            Result(matrices)
        }
    }

    /**
     * The lambda parameter shadows the outer pack, so each id and title is read from one child of
     * "items", not from the whole pack.
     */
    private fun extractTitles(pack: TelranexDataPack): List<MatrixMeta> = pack
        .children("items")
        .map { pack ->
            val id = pack.requireString("id")
            val title = pack.requireString("matrix_type_name")
            MatrixMeta(id, title)
        }

    private fun extractTitles(matrices: List<TelranexMatrix>): List<MatrixMeta> = matrices
        .map {
            // A null typeName becomes an empty title, so offline results never carry null titles.
            MatrixMeta(it.id, it.typeName ?: "")
        }
}
