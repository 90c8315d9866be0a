/*
 * Room table for queued deferred jobs, in which parent_job_uuid points at another row of the same
 * table; under that key, deleting or re-keying a parent row cascades to its children. The parent,
 * status and delay columns are indexed.
 */
package com.telranex.lib3.db.room.domain.deferred.model

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.RoomEntity

/**
 * A queued deferred job. config holds the job's parameters as a JSON object; the attached entity
 * is the row the job works on, if any.
 */
@Entity(
    tableName = "deferred_job",
    foreignKeys = [
        ForeignKey(
            entity = RoomDeferredJob::class,
            parentColumns = ["uuid"],
            childColumns = ["parent_job_uuid"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE,
        ),
    ],
    indices = [
        Index(value = ["parent_job_uuid"]),
        Index(value = ["status_code"]),
        Index(value = ["delay_until"]),
    ],
)
/**
 * statusCode is read against the DeferredJob.Status codes; created_at is turned into a Date as
 * epoch milliseconds by SimpleDeferredJobMapper; a null delay_until means no delay is set.
 */
data class RoomDeferredJob(
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    override val uuid: String,
    @ColumnInfo(name = "parent_job_uuid")
    val parentJobUuid: String?,
    @ColumnInfo(name = "status_code")
    val statusCode: Int,
    @ColumnInfo(name = "label")
    val label: String,
    @ColumnInfo(name = "failure_counter")
    val failureCounter: Int,
    @ColumnInfo(name = "delay_until")
    val delayUntil: Long?,
    @ColumnInfo(name = "config")
    val config: String,
    @ColumnInfo(name = "is_urgent")
    val isUrgent: Boolean,
    @ColumnInfo(name = "created_at")
    override val createdAt: Long,
    @Embedded
    val attachedEntity: AttachedEntityKey?,
) : RoomEntity {

    /**
     * Its two columns sit in deferred_job itself; the mapper makes an entity key only when both
     * are set.
     */
    data class AttachedEntityKey(
        @ColumnInfo(name = "entity_category")
        val entityCategory: String?,
        @ColumnInfo(name = "entity_uuid")
        val entityUuid: String?,
    )
}
