/*
 * Stores one file attached to a GPS check as a Room row keyed by uuid. It is linked to its owner
 * only through the parentUuid string, with no declared foreign key, so deleting the owner does not
 * remove these rows.
 */
package com.telranex.lib3.db.room.domain.retailTasks.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.RoomEntity

/**
 * A class representing a cached object of the RetailGpsCheckAttachment type.
 *
 * Each [RoomRetailGpsCheckAttachment] object has its [uuid], which is the key attribute.
 */
@Entity(
    tableName = "retail_actions_gpscheck_attachment",
)
/**
 * Every column except uuid, parentUuid and createdAt is nullable, so a row may hold only part of
 * the file's metadata; createdAt is required by RoomEntity and stored as a Long.
 */
data class RoomRetailGpsCheckAttachment(
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    override val uuid: String,

    @ColumnInfo(name = "id")
    val id: Int?,

    @ColumnInfo(name = "parent_uuid")
    val parentUuid: String,

    @ColumnInfo(name = "url")
    val url: String?,

    @ColumnInfo(name = "name")
    val name: String?,

    @ColumnInfo(name = "filename")
    val filename: String?,

    @ColumnInfo(name = "file_type")
    val fileType: String?,

    @ColumnInfo(name = "size")
    val size: Int?,

    @ColumnInfo(name = "hash")
    val hash: String?,

    @ColumnInfo(name = "is_disabled")
    val isDisabled: Boolean?,

    @ColumnInfo(name = "created_at")
    override val createdAt: Long,
) : RoomEntity
