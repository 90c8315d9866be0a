package com.telranex.lib3.db.room.domain.metrics.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.telranex.common.room.dao.CudDao
import com.telranex.lib3.db.room.domain.metricplan.model.RoomMetric

@Dao
interface MetricsDao : CudDao<RoomMetric> {

    /**
     * Unlike insertAll of a collection, replaces stored metrics with the same key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(metricPlans: List<RoomMetric>)

    @Query("SELECT * FROM metrics")
    fun findAll(): List<RoomMetric>
}
