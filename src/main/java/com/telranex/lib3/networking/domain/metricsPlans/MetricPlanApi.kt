/*
 * Backend group that returns metric plans one page at a time.
 */
package com.telranex.lib3.networking.domain.metricsPlans

import com.telranex.lib3.api.data.model.metricPlan.TelranexMetricPlan
import com.telranex.lib3.catalogs.chunked.Chunk
import com.telranex.lib3.networking.api.BackendApi

interface MetricPlanApi : BackendApi {
    /**
     * Returns up to limit plans, starting at position offset.
     */
    fun getMetricPlans(limit: Int, offset: Int): Chunk<TelranexMetricPlan>
}
