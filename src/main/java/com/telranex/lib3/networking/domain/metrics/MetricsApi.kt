/*
 * Backend calls for metrics, one group from BackendApiProvider.
 */
package com.telranex.lib3.networking.domain.metrics

import com.telranex.lib3.api.data.model.metrics.TelranexMetric
import com.telranex.lib3.networking.api.BackendApi

interface MetricsApi : BackendApi {
    fun getMetrics(): List<TelranexMetric>
}
