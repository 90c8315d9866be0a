/*
 * Defines the Room table "visit", with one row per visit keyed by a uuid string and tied to a
 * store row through store_uuid. Because the row overrides uuid and createdAt, it can be used
 * wherever a RoomEntity is expected. Times are kept as nullable Long columns, and the visit state
 * is kept as a plain Int.
 */
package com.telranex.lib3.db.room.domain.visit.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.RoomEntity
import com.telranex.lib3.db.room.domain.store.model.RoomStoreProxy

/**
 * Both cascades follow the parent store row: deleting it deletes its visits, and changing its uuid
 * rewrites store_uuid here. Without the store_uuid index, each such cascade would scan the whole
 * visit table. The other indices serve lookups by state and by the raw uuid columns.
 */
@Entity(
    tableName = "visit",
    foreignKeys = [
        ForeignKey(
            entity = RoomStoreProxy::class,
            parentColumns = ["uuid"],
            childColumns = ["store_uuid"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE,
        ),
    ],
    indices = [
        Index(value = ["store_uuid"]),
        Index(value = ["state"]),
        Index(value = ["raw_widgets_uuid"]),
        Index(value = ["raw_product_groups_uuid"]),
    ],
)
/**
 * The defaultValue entries become SQL column defaults, which apply to rows that don't supply those
 * columns. For example, route_number defaults to NULL and is_finished defaults to 0. The Kotlin "=
 * null" defaults on the raw uuid fields only affect construction in code, not the schema.
 */
data class RoomVisit(
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    override val uuid: String,
    @ColumnInfo(name = "telranex_id")
    val telranexId: String,
    @ColumnInfo(name = "external_id")
    val externalId: String?,
    @ColumnInfo(name = "store_uuid")
    val storeUuid: String,
    @ColumnInfo(name = "started_at")
    val startedAt: Long?,
    @ColumnInfo(name = "completed_at")
    val completedAt: Long?,
    @ColumnInfo(name = "resumed_at")
    val resumedAt: Long?,
    @ColumnInfo(name = "duration")
    val duration: Long?,
    @ColumnInfo(name = "state")
    val state: Int,
    @ColumnInfo(name = "created_at")
    override val createdAt: Long,
    @ColumnInfo(name = "before_telranex_id")
    val beforeTelranexId: String?,
    @ColumnInfo(name = "type")
    val type: String?,
    @ColumnInfo(name = "is_created_on_server")
    val isCreatedOnServer: Boolean,
    @ColumnInfo(name = "is_widgets_received")
    val isWidgetsReceived: Boolean,
    @ColumnInfo(name = "widgets_long_delay", defaultValue = "0")
    val widgetsLongDelay: Boolean,
    @ColumnInfo(name = "is_historical", defaultValue = "0")
    val isHistorical: Boolean,
    @ColumnInfo(name = "retail_task_iteration_uuid")
    val retailTaskIterationUuid: String?,
    @ColumnInfo(name = "retail_task_id")
    val retailTaskId: String?,
    @ColumnInfo(name = "retail_task_action_id")
    val retailTaskActionId: String?,
    @ColumnInfo(name = "sfa_visit_uuid")
    val sfaVisitUuid: String?,
    @ColumnInfo(name = "route_number", defaultValue = "null")
    val routeNumber: String?,
    @ColumnInfo(name = "raw_widgets_uuid")
    val rawWidgetsUuid: String? = null,
    @ColumnInfo(name = "raw_widgets_offline_uuid")
    val rawWidgetsOfflineUuid: String? = null,
    @ColumnInfo(name = "raw_product_groups_uuid")
    val rawProductGroupsUuid: String? = null,
    @ColumnInfo(name = "is_finished", defaultValue = "0")
    val isFinished: Boolean,
    @ColumnInfo(name = "finished_at")
    val finishedAt: Long?,
) : RoomEntity
