/*
 * Holds one page of post messages with its paging counters.
 */
package com.welvalin.domain.model

class Promise(
    val total: Int,
    val offset: Int,
    val totalPages: Int,
    val limit: Int,
    val pageSize: Int,
    val currentPage: Int,
    val items: List<PostMessage>
)
