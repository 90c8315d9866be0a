/*
 * Room entity for one task template, keyed by a local uuid and also carrying the backend
 * task_template_id. A unique index on task_template_id makes inserting a second row with an
 * existing id fail. Child rows point at uuid, while visit tasks refer to a template by
 * task_template_id.
 */
package com.telranex.lib3.db.room.domain.tasks.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.RoomEntity

/**
 * A task template; scene_type_ids holds the ids of its scene types, separated by commas.
 */
@Entity(
    tableName = "task_template",
    indices = [
        Index(value = ["task_template_id"], unique = true),
    ],
)
/**
 * The DAO's queries list rows by order. A null sceneTypeIds reads as no scene types.
 */
data class RoomTaskTemplate(
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    override val uuid: String,
    @ColumnInfo(name = "task_template_id")
    val taskTemplateId: String,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "text")
    val text: String?,
    @ColumnInfo(name = "is_disabled")
    val isDisabled: Boolean,
    @ColumnInfo(name = "is_required")
    val isRequired: Boolean,
    @ColumnInfo(name = "use_all_visit_photos")
    val useAllVisitPhotos: Boolean,
    @ColumnInfo(name = "is_photo_required")
    val isPhotoRequired: Boolean,
    @ColumnInfo(name = "order")
    val order: Int,
    @ColumnInfo(name = "total_score_method")
    val totalScoreMethod: String?,
    @ColumnInfo(name = "visit_image")
    val visitImage: String?,
    @ColumnInfo(name = "matrix_type")
    val matrixType: String?,
    @ColumnInfo(name = "scene_type_ids")
    val sceneTypeIds: String?,
    @ColumnInfo(name = "created_at")
    override val createdAt: Long,
) : RoomEntity
