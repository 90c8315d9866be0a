/*
 * Pulls all metric plans through fetchAllPages, which calls the API's paged getter with a limit
 * and offset for each page. The stored plans are replaced in one transaction once every page has
 * arrived. The list returned is the list written.
 */
package com.telranex.lib3.usecase.sync

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.metricplan.MetricPlanRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.metricPlan.TelranexMetricPlan
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.networking.domain.metricsPlans.MetricPlanApi
import javax.inject.Inject

/**
 * Replaces the stored metric plans with those of the portal.
 */
class SyncMetricPlansUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val metricPlanRepo: MetricPlanRepo,
    private val metricPlanApi: MetricPlanApi,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<Void?, List<TelranexMetricPlan>> {

    override fun build(param: Void?): TelranexCall<List<TelranexMetricPlan>> = telranexCall {
        // PAGE_SIZE is passed as the first page size, and the method reference receives each
        // page's limit and offset.
        val items = fetchAllPages(PAGE_SIZE, metricPlanApi::getMetricPlans)
        // Every page is in memory before the transaction opens, because blockingGet rethrows a
        // failed page; a failed fetch therefore leaves the stored plans as they were.
        database.transaction { metricPlanRepo.replaceAll(items) }
        logger.log(
            formLogTag(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
            formLogMessage("Получено планов метрик: ${items.size}", null),
            TelranexLogger.Level.INFO,
        )
        items
    }

    private companion object {
        const val PAGE_SIZE = 1000
    }
}
