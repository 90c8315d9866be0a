package com.telranex.lib3.networking.retrofit.common.response

import com.google.gson.annotations.SerializedName
import com.telranex.lib3.catalogs.chunked.Chunk

/**
 * One page of a list endpoint: count is the size of the whole list, results this page's items.
 */
data class ListResponse<T>(
    @SerializedName("count") val count: Int,
    @SerializedName("results") val results: List<T>,
) {
    fun <R> toChunk(mapper: (T) -> R): Chunk<R> = Chunk(total = count, count = results.size, data = results.map(mapper))
}
