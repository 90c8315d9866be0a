/*
 * Room entity linking a visit to a task template it took up. Deleting the visit deletes these rows
 * through the cascading foreign key. The template is referenced only by task_template_id, with no
 * foreign key, so a row can outlive its template and readers must allow for a missing one.
 */
package com.telranex.lib3.db.room.domain.tasks.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.RoomEntity
import com.telranex.lib3.db.room.domain.visit.model.RoomVisit

/**
 * A task taken up in a visit, by the id of its template.
 */
@Entity(
    tableName = "visit_task",
    foreignKeys = [
        ForeignKey(
            entity = RoomVisit::class,
            parentColumns = ["uuid"],
            childColumns = ["visit_uuid"],
            onDelete = ForeignKey.CASCADE,
        ),
    ],
    indices = [
        Index(value = ["task_template_id"]),
        Index(value = ["visit_uuid"]),
    ],
)
data class RoomVisitTask(
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    override val uuid: String,
    @ColumnInfo(name = "task_template_id")
    val taskTemplateId: String,
    @ColumnInfo(name = "visit_uuid")
    val visitUuid: String,
    @ColumnInfo(name = "created_at")
    override val createdAt: Long,
) : RoomEntity
