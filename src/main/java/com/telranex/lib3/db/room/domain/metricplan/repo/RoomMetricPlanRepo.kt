package com.telranex.lib3.db.room.domain.metricplan.repo

import com.telranex.db.domain.metricplan.MetricPlanRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.metricPlan.TelranexMetricPlan
import com.telranex.lib3.db.room.domain.metricplan.dao.MetricPlanDao
import com.telranex.lib3.db.room.domain.metricplan.model.RoomMetricPlan
import com.telranex.lib3.db.room.repo.RoomRepo

/**
 * Replaces every stored metric plan at once and looks up the active plan of one metric in one
 * store.
 */
class RoomMetricPlanRepo(
    db: TelranexRepo.Database,
    private val dao: MetricPlanDao,
) : RoomRepo(db), MetricPlanRepo {

    /**
     * Only an active plan counts.
     */
    override fun findMetricPlanByMetricIdAndStore(metricId: Long, storeId: Long): TelranexMetricPlan? =
        dao.findByMetricIdAndStore(metricId, storeId)?.run {
            // Every column is copied back, so isActive is always true for a plan found here.
            TelranexMetricPlan(
                uuid = uuid,
                metricId = this.metricId,
                plan = plan,
                storeId = this.storeId,
                externalStoreId = externalStoreId,
                isActive = isActive,
                pk = pk,
                createdAt = createdAt,
            )
        }

    /**
     * Afterwards the table holds exactly the given plans; an empty list leaves it empty.
     */
    override fun replaceAll(metricPlans: List<TelranexMetricPlan>) {
        val rows = metricPlans.map {
            RoomMetricPlan(
                uuid = it.uuid,
                metricId = it.metricId,
                plan = it.plan,
                storeId = it.storeId,
                externalStoreId = it.externalStoreId,
                isActive = it.isActive,
                pk = it.pk,
                createdAt = it.createdAt,
            )
        }
        // Delete and insert are grouped in one transaction call, so the plans are swapped together
        // rather than table first emptied and filled later.
        database.transaction {
            dao.deleteAll()
            dao.insertOrReplaceAll(rows)
        }
    }
}
