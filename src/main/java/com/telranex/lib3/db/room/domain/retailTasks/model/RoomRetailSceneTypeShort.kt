/*
 * Maps a short scene type entry of a shelf audit action as a row of retail_scene_type_short, with
 * the same parent link and cascades as the scene group table.
 */
package com.telranex.lib3.db.room.domain.retailTasks.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.RoomEntity

@Entity(
    tableName = "retail_scene_type_short",
    foreignKeys = [
        ForeignKey(
            entity = RoomRetailActionsShelfAudit::class,
            parentColumns = ["uuid"],
            childColumns = ["parent_uuid"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.CASCADE,
        ),
    ],
    indices = [
        Index(value = ["parent_uuid"]),
    ],
)
/**
 * Unlike RoomRetailSceneGroup, id is a String here; uniqueness rests on uuid alone, so two rows
 * under one audit may share an id.
 */
data class RoomRetailSceneTypeShort(
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    override val uuid: String,
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "parent_uuid")
    val parentUuid: String,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "created_at")
    override val createdAt: Long,
) : RoomEntity
