package com.telranex.contract.domain.local

/**
 * Both ends are epoch milliseconds and both are included.
 */
data class DateRange(
    val start: Long,
    val end: Long,
)
