package com.telranex.db.domain.metrics

import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.metrics.TelranexMetric

interface MetricsRepo : TelranexRepo {
    fun findAll(): List<TelranexMetric>

    /**
     * Deletes every stored metric and inserts these, in one transaction.
     */
    fun replaceAll(metrics: List<TelranexMetric>)
}
