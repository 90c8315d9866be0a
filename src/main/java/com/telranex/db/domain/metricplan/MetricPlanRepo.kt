/*
 * Stored metric plans, looked up by metric id and store id together, null when none matches.
 */
package com.telranex.db.domain.metricplan

import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.metricPlan.TelranexMetricPlan

interface MetricPlanRepo : TelranexRepo {
    fun findMetricPlanByMetricIdAndStore(metricId: Long, storeId: Long): TelranexMetricPlan?

    fun replaceAll(metricPlans: List<TelranexMetricPlan>)
}
