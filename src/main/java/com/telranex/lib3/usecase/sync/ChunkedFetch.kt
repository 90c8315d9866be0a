package com.telranex.lib3.usecase.sync

import com.telranex.common.rx.asObservable
import com.telranex.lib3.catalogs.chunked.Chunk
import com.telranex.lib3.catalogs.chunked.ChunkedCollectionsProcessor
import com.telranex.lib3.catalogs.rx.chunked.RxChunkedCollectionsProcessor

/**
 * Every item of a paged catalog: the first page tells the total, the others are fetched two at a
 * time.
 */
internal fun <T : Any> fetchAllPages(pageSize: Int, fetcher: (limit: Int, offset: Int) -> Chunk<T>): List<T> =
    RxChunkedCollectionsProcessor<Unit, T>()
        .process(
            config = ChunkedCollectionsProcessor.Config(
                strategy = ChunkedCollectionsProcessor.Strategy.Custom(firstPageSize = pageSize, streamsCount = 2),
            ),
            fetcher = { fetcher(it.pageSize, it.offset) },
        )
        .asObservable()
        .toList()
        .blockingGet()
        .flatten()

/**
 * The form in which the catalog endpoints take the time of the last sync.
 */
internal fun Long.toIsoDateTime(): String =
    java.text.SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", java.util.Locale.US)
        .apply { timeZone = java.util.TimeZone.getTimeZone("UTC") }
        .format(java.util.Date(this))
