package com.telranex.lib3.api.data.model.visit

/**
 * Photo counts of a visit: all its photos, those still waiting to be sent, those sent and waiting
 * for their report, and those with a report.
 */
data class TelranexVisitCounters(
    val totalCount: Int,
    val enqueuedCount: Int,
    val awaitingReportCount: Int,
    val completeCount: Int,
) {
    /**
     * The share of photos with a report, in whole percent. A visit without photos has nothing left
     * to process and gives 100.
     */
    fun processingProgress(): Int =
        if (totalCount == 0) 100 else completeCount * 100 / totalCount

    companion object {
        fun empty(): TelranexVisitCounters = TelranexVisitCounters(0, 0, 0, 0)
    }
}
