/*
 * Loads all metrics in one request and maps each into the local model.
 */
package com.telranex.lib3.networking.retrofit.restapi.metrics.api

import com.telranex.common.networking.client.base.executeForBody
import com.telranex.contract.domain.local.timeStamp
import com.telranex.contract.environment.TelranexId
import com.telranex.lib3.api.data.model.metrics.TelranexMetric
import com.telranex.lib3.networking.domain.metrics.MetricsApi
import com.telranex.lib3.networking.retrofit.restapi.metrics.service.MetricsService

class RetrofitMetricsApi(
    private val service: MetricsService,
) : MetricsApi {

    override fun getMetrics(): List<TelranexMetric> =
        service.getMetrics().executeForBody().map {
            // A new uuid and timestamp are set on every call, so repeated fetches never produce
            // matching uuids; pk carries the server identity. params is passed through as the
            // already parsed TelranexMetricParam.
            TelranexMetric(
                uuid = TelranexId.uuid(),
                pk = it.pk,
                name = it.name,
                externalId = it.externalId,
                type = it.type,
                isDisabled = it.isDisabled,
                params = it.params,
                createdAt = timeStamp(),
            )
        }
}
