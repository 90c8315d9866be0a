/*
 * Room row for one offline data set: its category and type, the local file path, the URL it comes
 * from, and its hash and version, all kept as text.
 */
package com.telranex.lib3.db.room.domain.offlinedatasets.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.RoomEntity

/**
 * A data set for offline recognition and where it is kept on the device.
 */
@Entity(
    tableName = "offline_data_sets",
)
/**
 * uuid is the key that updatePath and deleteByUuid match and that a replacing insert conflicts on.
 */
data class RoomOfflineDataSet(
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    override val uuid: String,
    @ColumnInfo(name = "category")
    val category: String,
    @ColumnInfo(name = "data_set_type")
    val dataSetType: String,
    @ColumnInfo(name = "file_path")
    val filePath: String,
    @ColumnInfo(name = "source_url")
    val sourceUrl: String,
    @ColumnInfo(name = "hash")
    val hash: String,
    @ColumnInfo(name = "version")
    val version: String,
    @ColumnInfo(name = "created_at")
    override val createdAt: Long,
) : RoomEntity
