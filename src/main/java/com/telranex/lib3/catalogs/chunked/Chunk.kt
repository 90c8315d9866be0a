package com.telranex.lib3.catalogs.chunked

/**
 * One page of a catalog: total is the size of the whole catalog on the backend, count the number
 * of items in this page.
 */
data class Chunk<T>(
    val total: Int,
    val count: Int,
    val data: List<T>,
)
