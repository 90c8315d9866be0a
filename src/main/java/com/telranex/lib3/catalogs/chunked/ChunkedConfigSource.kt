package com.telranex.lib3.catalogs.chunked

/**
 * How a catalog is paged: the size of each page and how many pages are fetched at once.
 */
interface ChunkedConfigSource {
    val firstPageSize: Int
    val streamsCount: Int
}
