/*
 * Counts the assortment matrices for one store, using a locally stored copy when there is one and
 * fetching one otherwise. A single database transaction loads the store, marks it as special and
 * reads any stored matrix pack linked through the store's matrices uuid. With no stored pack, the
 * count comes from the offline use case when the client environment is offline, or from a download
 * otherwise. With a stored pack, its count is emitted at once and a download follows only when
 * online.
 */
package com.telranex.lib3.ui.scene.storedetails.usecase

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.store.StoreRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.client.TelranexClient
import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.api.data.contract.TelranexDataPackDescriptor
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.contract.domain.call.impl.toTelranexCall
import com.telranex.lib3.usecase.store.matrix.DownloadAssortmentMatrixUseCase
import com.telranex.lib3.usecase.store.matrix.GetOfflineAssortmentMatrixUseCase

import io.reactivex.rxjava3.core.Observable

import javax.inject.Inject

class GetStoreAssortmentMatrixUseCase @Inject constructor(
    private val downloadAssortmentMatrixUseCase: DownloadAssortmentMatrixUseCase,
    private val getOfflineAssortmentMatrixUseCase: GetOfflineAssortmentMatrixUseCase,
    private val database: TelranexRepo.Database,
    private val storeRepo: StoreRepo,
    private val rawEntityRepo: RawEntityRepo,
    private val client: TelranexClient,
) : TelranexUseCase<GetStoreAssortmentMatrixUseCase.Param, GetStoreAssortmentMatrixUseCase.Result> {

    override fun build(param: Param): TelranexCall<Result> {
        // Doing the work inside flatMap on just(true) delays the transaction and lookups until the
        // call is subscribed.
        return Observable.just(true)
            .flatMap {
                // Reading the store and its pack in one transaction keeps the marking and the
                // matrix read on the same state.
                val (store, pack) = database.transaction {
                    // A missing store counts as inconsistent data, and the message carries the
                    // uuid and the first six stack frames of the current thread.
                    val store = storeRepo.findByUuid(param.storeUuid)
                        ?: throw DataInconsistencyException(
                            "No store for uuid ${param.storeUuid} at\n " +
                                    Thread.currentThread().stackTrace
                                        .take(6)
                                        .joinToString(separator = "\n"),
                        )
                    storeRepo.markStoreAsSpecial(store.uuid)

                    // This is null when the store has no matrices uuid or no AssortmentMatrix raw
                    // entity exists for it, and either case sends control to the fetch branch.
                    val assortmentMatrix = store.assortmentMatricesUuid
                        ?.let {
                            rawEntityRepo.findByUuid(it, TelranexDataPackDescriptor.AssortmentMatrix)
                        }?.data
                    store to assortmentMatrix
                }

                when {
                    pack == null -> {
                        when {
                            client.environment().isOffline -> {
                                Observable.fromCallable {
                                    val result = getOfflineAssortmentMatrixUseCase
                                        .build(GetOfflineAssortmentMatrixUseCase.Param(store.uuid))
                                        .executeBlocking()

                                    when (result) {
                                        GetOfflineAssortmentMatrixUseCase.Result.NotApplicableForLocalStore -> {
                                            Result(matricesCount = EMPTY)
                                        }

                                        is GetOfflineAssortmentMatrixUseCase.Result.Success -> {
                                            // The offline result already lists the matrices, so
                                            // its size is taken directly instead of counting pack
                                            // items.
                                            Result(result.matrices.size)
                                        }
                                    }
                                }
                            }

                            else -> {
                                Observable.fromCallable {
                                    when (val result = downloadMatrix(store.uuid)) {
                                        DownloadAssortmentMatrixUseCase.Result.NotApplicableForLocalStore -> {
                                            // NotApplicableForLocalStore yields a count of EMPTY
                                            // (zero) instead of an error.
                                            Result(matricesCount = EMPTY)
                                        }

                                        is DownloadAssortmentMatrixUseCase.Result.Success -> {
                                            Result(countMatrices(result.pack))
                                        }
                                    }
                                }
                            }
                        }
                    }

                    else -> {
                        // Emit the stored matrix, then refresh it from the server when online
                        Observable.just(Result(countMatrices(pack)))
                            .doAfterNext {
                                // This download runs only after the stored count has reached
                                // downstream, and its result is discarded, so subscribers see just
                                // the stored count.
                                if (!client.environment().isOffline) {
                                    downloadMatrix(store.uuid)
                                }
                            }
                    }
                }
            }
            .toTelranexCall()
    }

    /**
     * Counts the entries under the pack's "items" key, so a pack with three items gives 3.
     */
    private fun countMatrices(pack: TelranexDataPack): Int {
        return pack.children("items").size
    }

    /**
     * Returns the download result directly through executeBlocking; both the fetch branch and the
     * refresh after emission call it.
     */
    private fun downloadMatrix(storeUuid: String): DownloadAssortmentMatrixUseCase.Result {
        return downloadAssortmentMatrixUseCase
            .build(DownloadAssortmentMatrixUseCase.Param(storeUuid))
            .executeBlocking()
    }

    data class Param(val storeUuid: String)

    data class Result(val matricesCount: Int)

    companion object {

        /**
         * The count reported when a matrix use case answers NotApplicableForLocalStore.
         */
        const val EMPTY = 0
    }
}
