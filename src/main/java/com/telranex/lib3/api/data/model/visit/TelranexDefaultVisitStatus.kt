package com.telranex.lib3.api.data.model.visit

/**
 * What a store shows of its visit, for visits of either workflow.
 */
interface TelranexDefaultVisitStatus {
    val uuid: String
    val duration: Long?
    val startedAt: Long?
    val completedAt: Long?
}
