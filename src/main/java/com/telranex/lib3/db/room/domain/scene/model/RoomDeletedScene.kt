package com.telranex.lib3.db.room.domain.scene.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.telranex.lib3.db.room.domain.visit.model.RoomVisit

/**
 * A scene deleted on the device, kept until the deletion reaches the backend. date is when it was
 * deleted.
 */
@Entity(
    tableName = "deleted_scene",
    foreignKeys = [
        ForeignKey(
            entity = RoomVisit::class,
            parentColumns = ["uuid"],
            childColumns = ["visit_uuid"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE,
        ),
    ],
    indices = [
        Index(value = ["visit_uuid"]),
    ],
)
data class RoomDeletedScene(
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    val uuid: String,
    @ColumnInfo(name = "telranex_id")
    val telranexId: String,
    @ColumnInfo(name = "visit_uuid")
    val visitUuid: String,
    @ColumnInfo(name = "created_at")
    val date: Long,
)
