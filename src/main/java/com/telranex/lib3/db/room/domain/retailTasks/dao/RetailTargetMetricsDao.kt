/*
 * Room DAO for retail_target_metrics rows, the target metrics of a shelf audit; its own query
 * deletes every row.
 */
package com.telranex.lib3.db.room.domain.retailTasks.dao

import androidx.room.Dao
import androidx.room.Query
import com.telranex.common.room.dao.CudDao
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailTargetMetrics

@Dao
interface RetailTargetMetricsDao : CudDao<RoomRetailTargetMetrics> {

    @Query("DELETE FROM retail_target_metrics")
    fun clearAll()
}
