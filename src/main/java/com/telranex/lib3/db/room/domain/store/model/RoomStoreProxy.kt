package com.telranex.lib3.db.room.domain.store.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.RoomEntity

/**
 * The stores that visits refer to, kept even when the store itself leaves the synchronized list.
 */
@Entity(
    tableName = "store_proxy",
    indices = [
        Index(value = ["store_id"], unique = true),
    ],
)
data class RoomStoreProxy(
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    override val uuid: String,
    @ColumnInfo(name = "store_id")
    val storeId: Long?,
    @ColumnInfo(name = "raw_assortment_matrices_uuid")
    val rawAssortmentMatricesUuid: String?,
    @ColumnInfo(name = "external_id", defaultValue = "NULL")
    val externalId: String?,
    @ColumnInfo(name = "created_at")
    override val createdAt: Long,
) : RoomEntity
