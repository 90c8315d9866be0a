/*
 * Room entity for one plan value, a Float, of a metric (metricId) at a store (storeId), kept in
 * table metric_plan and keyed by uuid.
 */
package com.telranex.lib3.db.room.domain.metricplan.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import com.telranex.common.room.entity.UniqueEntity

/**
 * The composite index on metric_id then store_id serves queries by metric alone or by metric and
 * store together, while store_id also gets its own index through its ColumnInfo for queries by
 * store alone.
 */
@Entity(
    tableName = "metric_plan",
    primaryKeys = ["uuid"],
    indices = [
        Index(value = ["metric_id", "store_id"]),
    ],
)
data class RoomMetricPlan(

    @ColumnInfo(name = "uuid")
    override val uuid: String,

    @ColumnInfo(name = "metric_id")
    val metricId: Long,

    @ColumnInfo(name = "plan")
    val plan: Float,

    @ColumnInfo(name = "store_id", index = true)
    val storeId: Long,

    @ColumnInfo(name = "external_store_id")
    val externalStoreId: String?,

    @ColumnInfo(name = "is_active")
    val isActive: Boolean,

    @ColumnInfo(name = "pk")
    val pk: Long,

    @ColumnInfo(name = "created_at")
    override val createdAt: Long,

    ) : UniqueEntity<Long> {
    /**
     * Identity is pk, the backend's id, not the uuid key, metricId or storeId.
     */
    override fun ownIdentifier(): Long {
        return pk
    }
}
