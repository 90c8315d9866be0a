package com.telranex.db.repo

/**
 * A page of a long list; pages are numbered from 1.
 */
data class PaginationFilter(
    val page: Int,
)
