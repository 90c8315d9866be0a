/*
 * Synchronises store segments by fetching them in chunks through RxChunkedCollectionsProcessor and
 * saving each emitted batch in its own database transaction. build sets up a custom strategy from
 * the companion's page size and stream count. It supplies a fetcher that maps each page request to
 * StoresApi, then turns the resulting call into an observable so inserts run per emission before
 * converting back to a TelranexCall. Errors are logged at two points, once after fetching and once
 * after the insert step.
 */
package com.telranex.lib3.usecase.sync

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.common.rx.asObservable
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.call.doOnError
import com.telranex.db.domain.store.StoreSupportRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.store.TelranexStoreSegment
import com.telranex.lib3.catalogs.chunked.ChunkedCollectionsProcessor
import com.telranex.lib3.catalogs.chunked.ChunkedConfigSource
import com.telranex.lib3.catalogs.rx.chunked.RxChunkedCollectionsProcessor
import com.telranex.lib3.contract.domain.call.impl.toTelranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.networking.domain.stores.StoresApi
import javax.inject.Inject

class SyncSegmentsUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    internal val storeSupportRepo: StoreSupportRepo,
    private val storesApi: StoresApi,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<Void?, List<TelranexStoreSegment>> {

    /**
     * A single processor per use-case instance, reused by every build call.
     */
    private val chunkedProcessor = RxChunkedCollectionsProcessor<Void, TelranexStoreSegment>()

    override fun build(param: Void?): TelranexCall<List<TelranexStoreSegment>> {
        return chunkedProcessor.process(
            config = ChunkedCollectionsProcessor.Config(
                strategy = ChunkedCollectionsProcessor.Strategy.Custom(
                    firstPageSize = firstPageSize,
                    streamsCount = streamsCount
                )
            ),
            fetcher = { storesApi.getStoreSegments(it.pageSize, it.offset) }
        )
            .doOnError {
                logger.log(
                    tag = formLogTag(
                        javaClass.simpleName,
                        object {}.javaClass.enclosingMethod?.name,
                        null,
                        null
                    ),
                    message = formLogMessage("Ошибка синхронизации", it),
                    level = TelranexLogger.Level.ERROR
                )
            }
            .asObservable()
            .doOnNext { segments ->
                database.transaction {
                    // Runs once per emitted list, so each batch commits separately. An insert
                    // failure happens downstream of the first doOnError, so only the second
                    // handler logs it.
                    storeSupportRepo.insertSegments(segments)
                }
            }
            .doOnError {
                // Catches errors from anywhere earlier in the observable chain, including failed
                // inserts.
                logger.log(
                    tag = formLogTag(
                        javaClass.simpleName,
                        object {}.javaClass.enclosingMethod?.name,
                        null,
                        null
                    ),
                    message = formLogMessage("Ошибка синхронизации", it),
                    level = TelranexLogger.Level.ERROR
                )
            }
            .toTelranexCall()
    }

    /**
     * Supplies the chunking parameters read by build: a first page of 1000 items and a stream
     * count of 2.
     */
    companion object : ChunkedConfigSource {
        override val firstPageSize: Int = 1000
        override val streamsCount: Int = 2
    }
}
