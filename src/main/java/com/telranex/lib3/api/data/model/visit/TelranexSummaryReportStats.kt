package com.telranex.lib3.api.data.model.visit

/**
 * Whether the summary report of a visit can be opened, and the visit's photo stats when known.
 */
data class TelranexSummaryReportStats(
    val isAvailable: Boolean,
    val visitStats: TelranexVisitStats?,
)
