/*
 * Room table of files kept on the device, one row per file, with a unique index on the content
 * signature.
 */
package com.telranex.lib3.db.room.domain.file.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.RoomEntity

/**
 * A file kept on the device. The signature identifies its content, so one file is stored once.
 */
@Entity(
    tableName = "file",
    indices = [
        Index(value = ["signature"], unique = true),
    ],
)
/**
 * A second row with an already stored signature breaks the unique index. file_path may be null;
 * ApiRoomPersistedFileMapper then looks the file up by its signature.
 */
data class RoomPersistedFile(
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    override val uuid: String,
    @ColumnInfo(name = "mime_type")
    val mimeType: String,
    @ColumnInfo(name = "file_size")
    val fileSize: Long,
    @ColumnInfo(name = "file_name")
    val fileName: String,
    @ColumnInfo(name = "signature")
    val signature: String,
    @ColumnInfo(name = "origin_uri")
    val originUri: String?,
    @ColumnInfo(name = "created_at")
    override val createdAt: Long,
    @ColumnInfo(name = "file_path")
    val filePath: String?,
) : RoomEntity
