/*
 * Loads one page of metric plans, chosen by limit and offset. The reply is turned into a Chunk of
 * local models through toChunk on the list response.
 */
package com.telranex.lib3.networking.retrofit.restapi.metricsPlans.api

import com.telranex.common.networking.client.base.executeForBody
import com.telranex.contract.domain.local.timeStamp
import com.telranex.contract.environment.TelranexId
import com.telranex.lib3.api.data.model.metricPlan.TelranexMetricPlan
import com.telranex.lib3.catalogs.chunked.Chunk
import com.telranex.lib3.networking.domain.metricsPlans.MetricPlanApi
import com.telranex.lib3.networking.retrofit.restapi.metricsPlans.service.MetricPlanService

class RetrofitMetricPlanApi(
    private val service: MetricPlanService,
) : MetricPlanApi {

    override fun getMetricPlans(limit: Int, offset: Int): Chunk<TelranexMetricPlan> =
        service.getMetricPlans(limit, offset).executeForBody().toChunk {
            // A new uuid and timestamp are set per plan on every page, so fetching the same page
            // twice gives different uuids; pk keeps the server identity.
            TelranexMetricPlan(
                uuid = TelranexId.uuid(),
                metricId = it.metricId,
                plan = it.plan,
                storeId = it.storeId,
                externalStoreId = it.externalStoreId,
                isActive = it.isActive,
                pk = it.pk,
                createdAt = timeStamp(),
            )
        }
}
