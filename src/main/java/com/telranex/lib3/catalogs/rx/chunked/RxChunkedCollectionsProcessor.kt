/*
 * Fetches a whole catalog with RxJava, one list of items per page. The first page is fetched alone
 * to learn the total. The remaining pages are then fetched on the io scheduler, at most
 * streamsCount at once. Their lists follow the first page's list in the order they finish.
 */
package com.telranex.lib3.catalogs.rx.chunked

import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.catalogs.chunked.Chunk
import com.telranex.lib3.catalogs.chunked.ChunkedCollectionsProcessor
import com.telranex.lib3.contract.domain.call.impl.toTelranexCall
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers

class RxChunkedCollectionsProcessor<P, T> : ChunkedCollectionsProcessor<P, T> {

    override fun process(
        config: ChunkedCollectionsProcessor.Config,
        param: P?,
        fetcher: (ChunkedCollectionsProcessor.Page<P>) -> Chunk<T>,
    ): TelranexCall<List<T>> {
        // Custom is the only Strategy subclass, so this cast succeeds for any config.
        val strategy = config.strategy as ChunkedCollectionsProcessor.Strategy.Custom
        val pageSize = strategy.firstPageSize
        return Observable.fromCallable { fetcher(ChunkedCollectionsProcessor.Page(param, 0, pageSize)) }
            .concatMap { first ->
                // The pages after the first one, by their offsets, fetched streamsCount at a time.
                val rest = Observable.range(0, maxOf(first.total - first.count, 0).ceilDiv(pageSize))
                    .flatMap(
                        { index ->
                            Observable.fromCallable {
                                // Offsets continue from the count the first page actually
                                // returned. Example: total 250 and count 100 leave 150 items, so 2
                                // pages at offsets 100 and 200.
                                fetcher(ChunkedCollectionsProcessor.Page(param, first.count + index * pageSize, pageSize)).data
                            }.subscribeOn(Schedulers.io())
                        },
                        strategy.streamsCount,
                    )
                // The first page's items are always emitted before any later page.
                Observable.just(first.data).concatWith(rest)
            }
            .toTelranexCall()
    }

    /**
     * Rounds up, so a partial last page still gets fetched: (150 + 99) / 100 = 2.
     */
    private fun Int.ceilDiv(divisor: Int): Int = (this + divisor - 1) / divisor
}
