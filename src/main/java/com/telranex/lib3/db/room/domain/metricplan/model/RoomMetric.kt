package com.telranex.lib3.db.room.domain.metricplan.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.telranex.common.room.entity.UniqueEntity

/**
 * Keyed by uuid; pk is the backend's id of the metric.
 */
@Entity(
    tableName = "metrics",
    primaryKeys = ["uuid"],
)
data class RoomMetric(

    @ColumnInfo(name = "uuid")
    override val uuid: String,

    @ColumnInfo(name = "pk", index = true)
    val pk: Long,

    @ColumnInfo(name = "name")
    val name: String?,

    @ColumnInfo(name = "external_id")
    val externalId: String?,

    @ColumnInfo(name = "type")
    val type: String?,

    @ColumnInfo(name = "matrix_type")
    val matrixType: String?,

    @ColumnInfo(name = "is_disabled")
    val isDisabled: Boolean,

    @ColumnInfo(name = "raw_params")
    val rawParams: String?,

    @ColumnInfo(name = "created_at")
    override val createdAt: Long,

    ) : UniqueEntity<Long> {
    /**
     * Identity for UniqueEntity is pk, the backend's id, not the uuid key.
     */
    override fun ownIdentifier(): Long {
        return pk
    }
}
