/*
 * Room entity for the scene_type table. Rows are keyed by the uuid primary key, while the integer
 * id has its own unique index, so no two rows share an id. The entity takes part in UniqueEntity
 * handling through that integer id.
 */
package com.telranex.lib3.db.room.domain.scenetype.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.UniqueEntity

@Entity(
    tableName = "scene_type",
    indices = [
        Index(value = ["id"], unique = true),
    ],
)
data class RoomSceneType(
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    override val uuid: String,
    @ColumnInfo(name = "id")
    val id: Int,
    @ColumnInfo(name = "name")
    val name: String?,
    @ColumnInfo(name = "short_name")
    val shortName: String?,
    @ColumnInfo(name = "is_sos_enabled")
    val isSosEnabled: Boolean,
    @ColumnInfo(name = "is_active")
    val isActive: Boolean,
    @ColumnInfo(name = "scene_group_id")
    val sceneGroupId: Int?,
    @ColumnInfo(name = "scene_group_name")
    val sceneGroupName: String?,
    @ColumnInfo(name = "image_url")
    val imageUrl: String?,
    @ColumnInfo(name = "color")
    val color: String?,
    @ColumnInfo(name = "created_at")
    override val createdAt: Long,
) : UniqueEntity<Int> {
    /**
     * Identity reported to UniqueEntity is the integer id, not the uuid primary key.
     */
    override fun ownIdentifier(): Int = id
}
