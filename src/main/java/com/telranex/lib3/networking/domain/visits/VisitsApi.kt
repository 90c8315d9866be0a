/*
 * Declares the backend calls for a visit's life cycle: creating or updating it from
 * CreateVisitParams, loading it and its widgets, fetching miss reasons, saving missing products,
 * and closing or finishing it with metrics or stats.
 */
package com.telranex.lib3.networking.domain.visits

import com.telranex.common.logger.TelranexLogger
import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.api.data.model.missreason.TelranexMissReason
import com.telranex.lib3.api.data.model.offline.OfflineVisitMetrics
import com.telranex.lib3.api.data.model.visit.TelranexMissingProduct
import com.telranex.lib3.api.data.model.visit.TelranexVisit
import com.telranex.lib3.api.data.model.visit.TelranexVisitStats
import com.telranex.lib3.networking.api.BackendApi
import java.io.IOException

interface VisitsApi : BackendApi {
    /**
     * Throws when the widgets can't be had; getVisit and getSpecificWidget give null instead.
     */
    fun getWidgets(visit: TelranexVisit, logger: TelranexLogger): TelranexDataPack
    fun getVisitMissReasons(): List<TelranexMissReason>
    /**
     * onSaveAction defaults to null, so callers may leave it out.
     */
    fun saveVisitMissPosition(
        visitTelranexId: String,
        products: List<TelranexMissingProduct>,
        onSaveAction: (() -> Unit)? = null,
    ): Boolean
    fun getVisit(externalVisitId: String, logger: TelranexLogger): TelranexDataPack?
    fun createVisit(
        params: CreateVisitParams,
        logger: TelranexLogger,
    ): Boolean
    /**
     * Takes the same CreateVisitParams as createVisit.
     */
    fun updateVisit(
        params: CreateVisitParams,
        logger: TelranexLogger,
    ): Boolean

    fun closeVisit(visit: TelranexVisit, offlineMetrics: List<OfflineVisitMetrics>): Boolean

    /**
     * Only this call in the interface declares IOException, so Java callers must catch or declare
     * it.
     */
    @Throws(IOException::class)
    fun finishVisit(visit: TelranexVisit, stats: TelranexVisitStats): Boolean

    fun getSpecificWidget(telranexVisitId: String, widgetType: String): TelranexDataPack?
}
