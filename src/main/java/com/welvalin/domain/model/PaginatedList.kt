/*
 * Holds one page of items together with the paging counters reported alongside it.
 */
package com.welvalin.domain.model

data class PaginatedList<T>(
    val items: List<T>,
    val total: Int,
    val limit: Int,
    val offset: Int,
    val currentPage: Int,
    val totalPages: Int,
)
