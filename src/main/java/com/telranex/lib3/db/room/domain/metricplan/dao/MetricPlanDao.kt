/*
 * Room queries for metric plans: find the active plan of one metric in one store, and empty the
 * table.
 */
package com.telranex.lib3.db.room.domain.metricplan.dao

import androidx.room.Dao
import androidx.room.Query
import com.telranex.common.room.dao.CudDao
import com.telranex.lib3.db.room.domain.metricplan.model.RoomMetricPlan

@Dao
interface MetricPlanDao : CudDao<RoomMetricPlan> {

    /**
     * Inactive plans are never returned; if several active plans match, LIMIT 1 picks one.
     */
    @Query("SELECT * FROM metric_plan WHERE metric_id = :metricId AND store_id = :storeId AND is_active = 1 LIMIT 1")
    fun findByMetricIdAndStore(metricId: Long, storeId: Long): RoomMetricPlan?

    @Query("DELETE FROM metric_plan")
    fun deleteAll()
}
