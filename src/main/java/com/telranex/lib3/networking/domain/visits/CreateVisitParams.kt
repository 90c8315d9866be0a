package com.telranex.lib3.networking.domain.visits

import com.telranex.contract.data.device.InstallInfo

/**
 * @param visitTelranexId - идентификатор визита в Telranex.
 * @param externalVisitId - внешний идентификатор визита
 * @param tasks - мапа задач в визите.
 */
data class CreateVisitParams(
    val visitTelranexId: String,
    val externalVisitId: String?,
    val startDate: String?,
    val storeId: Long?,
    val externalStoreId: String?,
    val installInfo: InstallInfo,
    val installId: String,
    val lat: Double?,
    val lng: Double?,
    val beforeTelranexId: String?,
    val visitType: String?,
    val tasks: Map<String, String>,
    val routeNumber: String?,
)
