/*
 * Defines the scene table row, with foreign keys to visit and scene_type. A change to a visit's or
 * type's uuid cascades into the scene rows. RESTRICT makes deleting a visit or a type fail while
 * scenes still point at it, unlike deleted_scene, which cascades deletes. Both foreign-key columns
 * are indexed, which serves those checks and the visit_uuid queries in SceneDao.
 */
package com.telranex.lib3.db.room.domain.scene.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.Index
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.RoomEntity
import com.telranex.lib3.db.room.domain.scenetype.model.RoomSceneType
import com.telranex.lib3.db.room.domain.visit.model.RoomVisit

/**
 * A scene of a visit: a group of photos of one scene type.
 */
@Entity(
    tableName = "scene",
    foreignKeys = [
        ForeignKey(
            entity = RoomVisit::class,
            parentColumns = ["uuid"],
            childColumns = ["visit_uuid"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.RESTRICT,
        ),
        ForeignKey(
            entity = RoomSceneType::class,
            parentColumns = ["uuid"],
            childColumns = ["scene_type_uuid"],
            onUpdate = ForeignKey.CASCADE,
            onDelete = ForeignKey.RESTRICT,
        ),
    ],
    indices = [
        Index(value = ["visit_uuid"]),
        Index(value = ["scene_type_uuid"]),
    ],
)
/**
 * uuid and createdAt implement RoomEntity. A null sceneTypeUuid is not checked against scene_type.
 * is_historical has a SQL default of 0, which is read as false, for rows written without that
 * column.
 */
data class RoomScene(
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    override val uuid: String,
    @ColumnInfo(name = "telranex_id")
    val telranexId: String,
    @ColumnInfo(name = "visit_uuid")
    val visitUuid: String,
    @ColumnInfo(name = "scene_type_uuid")
    val sceneTypeUuid: String?,
    @ColumnInfo(name = "task_id")
    val taskId: String?,
    @ColumnInfo(name = "created_at")
    override val createdAt: Long,
    @ColumnInfo(name = "is_historical", defaultValue = "0")
    val isHistorical: Boolean,
) : RoomEntity
