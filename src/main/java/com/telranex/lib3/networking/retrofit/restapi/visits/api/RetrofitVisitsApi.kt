/*
 * Implements VisitsApi over VisitsService. It reads widgets, miss reasons and single visits, and
 * posts visit creation, update, miss positions, closing and finishing. Request bodies are TreeMaps
 * built from the domain models, and most optional keys are left out rather than sent as null.
 * Writes report success as a Boolean taken from the HTTP status. Two private helpers run a call,
 * log a failed status with the request URL under TAG, and return either the body or the success
 * flag.
 */
package com.telranex.lib3.networking.retrofit.restapi.visits.api

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.networking.client.base.executeForBody
import com.telranex.contract.domain.local.timeStamp
import com.telranex.contract.environment.TelranexId
import com.telranex.lib3.api.data.contract.TelranexDataPack
import com.telranex.lib3.api.data.model.missreason.TelranexMissReason
import com.telranex.lib3.api.data.model.offline.OfflineVisitMetrics
import com.telranex.lib3.api.data.model.visit.TelranexMissingProduct
import com.telranex.lib3.api.data.model.visit.TelranexVisit
import com.telranex.lib3.api.data.model.visit.TelranexVisitStats
import com.telranex.lib3.networking.domain.visits.CreateVisitParams
import com.telranex.lib3.networking.domain.visits.VisitsApi
import com.telranex.lib3.networking.retrofit.restapi.visits.service.VisitsService
import okhttp3.ResponseBody
import retrofit2.Call
import java.util.TreeMap

class RetrofitVisitsApi(
    private val service: VisitsService,
) : VisitsApi {

    override fun getWidgets(visit: TelranexVisit, logger: TelranexLogger): TelranexDataPack =
        try {
            // A failure is logged with the visit id and then rethrown, so the caller still sees
            // the exception.
            service.getVisitWidgets(visit.telranexId).executeForBody()
        } catch (e: Exception) {
            logger.log(TAG, "Виджеты визита ${visit.telranexId} не получены: ${e.message}", TelranexLogger.Level.ERROR)
            throw e
        }

    override fun getVisitMissReasons(): List<TelranexMissReason> =
        service.getVisitMissReasons().executeForBody().results.map {
            // Each reason gets a fresh uuid and its own timeStamp(). Missing titles become empty
            // strings.
            TelranexMissReason(
                uuid = TelranexId.uuid(),
                id = it.id,
                type = it.type,
                value = it.value,
                sorter = it.sorter,
                title = it.title.orEmpty(),
                titleEng = it.titleEng.orEmpty(),
                createdAt = timeStamp(),
            )
        }

    override fun saveVisitMissPosition(
        visitTelranexId: String,
        products: List<TelranexMissingProduct>,
        onSaveAction: (() -> Unit)?,
    ): Boolean {
        val body = TreeMap<String, Any?>().apply {
            put(
                "products",
                products.map {
                    // Each product becomes one map holding its product id, the id of its chosen
                    // reason and its comment.
                    mapOf(
                        "product_id" to it.productId,
                        "miss_reason_id" to it.missReasonWithComment.reason.id,
                        "comment" to it.missReasonWithComment.comment,
                    )
                },
            )
        }
        val isSaved = service.saveVisitMissPosition(visitTelranexId, body).execute().isSuccessful
        if (isSaved) {
            // The callback runs only after a successful save, on the calling thread, and is
            // skipped when null.
            onSaveAction?.invoke()
        }
        return isSaved
    }

    override fun getVisit(externalVisitId: String, logger: TelranexLogger): TelranexDataPack? =
        service.getVisit(externalVisitId).bodyOrNull(logger)

    override fun createVisit(params: CreateVisitParams, logger: TelranexLogger): Boolean =
        service.createVisit(params.visitTelranexId, params.toBody()).isSuccessful(logger)

    override fun updateVisit(params: CreateVisitParams, logger: TelranexLogger): Boolean =
        service.updateVisit(params.visitTelranexId, params.toBody()).isSuccessful(logger)

    override fun closeVisit(visit: TelranexVisit, offlineMetrics: List<OfflineVisitMetrics>): Boolean {
        val body = TreeMap<String, Any>().apply {
            // completed_at is left out when null; duration and offline_metrics are always sent.
            visit.completedAt?.let { put("completed_at", it) }
            put("duration", visit.duration)
            put("offline_metrics", offlineMetrics)
        }
        return service.closeVisit(visit.telranexId, body).execute().isSuccessful
    }

    override fun finishVisit(visit: TelranexVisit, stats: TelranexVisitStats): Boolean {
        val body = TreeMap<String, Any>().apply {
            // finished_at is left out when null; the six stats counters are always sent together
            // in one nested map.
            visit.finishedAt?.let { put("finished_at", it) }
            put(
                "stats",
                mapOf(
                    "completed" to stats.completed,
                    "created" to stats.created,
                    "deleted" to stats.deleted,
                    "retaken" to stats.retaken,
                    "sent" to stats.sent,
                    "waiting" to stats.waiting,
                ),
            )
        }
        return service.finishVisit(visit.telranexId, body).execute().isSuccessful
    }

    override fun getSpecificWidget(telranexVisitId: String, widgetType: String): TelranexDataPack? =
        service.getSpecificWidget(telranexVisitId, widgetType).bodyOrNull(null)

    /**
     * id, device, install_id and tasks are always put. Every other key is put only when its value
     * is non-null, so none of them reaches the server as null.
     */
    private fun CreateVisitParams.toBody() = TreeMap<String, Any>().apply {
        put("id", visitTelranexId)
        externalVisitId?.let { put("external_id", it) }
        startDate?.let { put("started_at", it) }
        storeId?.let { put("store_id", it) }
        externalStoreId?.let { put("external_store_id", it) }
        // device nests hardware, os and version from installInfo.
        put("device", mapOf("hardware" to installInfo.hardware, "os" to installInfo.os, "version" to installInfo.version))
        put("install_id", installId)
        lat?.let { put("lat", it) }
        lng?.let { put("lng", it) }
        beforeTelranexId?.let { put("before_id", it) }
        visitType?.let { put("visit_type", it) }
        put("tasks", tasks)
        routeNumber?.let { put("route_number", it) }
    }

    /**
     * The body of a successful answer; any other answer is logged and gives null.
     */
    private fun Call<TelranexDataPack>.bodyOrNull(logger: TelranexLogger?): TelranexDataPack? {
        val response = execute()
        if (!response.isSuccessful) {
            logger?.log(TAG, "${request().url}: ${response.code()} ${response.message()}", TelranexLogger.Level.ERROR)
        }
        // Retrofit gives a null body for a failed status, which is how this helper returns null
        // there.
        return response.body()
    }

    /**
     * Logs the same way as bodyOrNull but requires a logger, and never reads the body.
     */
    private fun Call<ResponseBody>.isSuccessful(logger: TelranexLogger): Boolean {
        val response = execute()
        if (!response.isSuccessful) {
            logger.log(TAG, "${request().url}: ${response.code()} ${response.message()}", TelranexLogger.Level.ERROR)
        }
        return response.isSuccessful
    }

    private companion object {
        const val TAG = "RetrofitVisitsApi"
    }
}
