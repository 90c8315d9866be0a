package com.telranex.lib3.catalogs.chunked

import com.telranex.contract.domain.call.TelranexCall

/**
 * Fetches a whole catalog page by page. The call yields the items of each page as it arrives.
 */
interface ChunkedCollectionsProcessor<P, T> {

    fun process(
        config: Config,
        param: P? = null,
        fetcher: (Page<P>) -> Chunk<T>,
    ): TelranexCall<List<T>>

    data class Config(
        val strategy: Strategy,
    )

    sealed class Strategy {

        /**
         * The first page tells the catalog's total; the rest are fetched in pages of the same
         * size, streamsCount of them at a time.
         */
        data class Custom(
            val firstPageSize: Int,
            val streamsCount: Int,
        ) : Strategy()
    }

    data class Page<P>(
        val param: P?,
        val offset: Int,
        val pageSize: Int,
    )
}
