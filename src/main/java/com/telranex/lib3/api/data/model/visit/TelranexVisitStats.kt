package com.telranex.lib3.api.data.model.visit

/**
 *  Visit statistics.
 *
 *  @property completed Number of completed visits.
 *  @property created Number of created visits.
 *  @property deleted Number of deleted visits.
 *  @property retaken Number of retaken visits.
 *  @property sent Number of synced visits.
 *  @property waiting Number of unsent visits.
 */
data class TelranexVisitStats(
    val completed: Int,
    val created: Int,
    val deleted: Int,
    val retaken: Int,
    val sent: Int,
    val waiting: Int,
)
