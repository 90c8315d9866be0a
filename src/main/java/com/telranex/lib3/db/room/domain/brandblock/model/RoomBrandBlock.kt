/*
 * Room entity for one brand_block row, keyed by uuid. RoomBrandBlockRepo converts these rows to
 * and from TelranexBrandBlock, and uuid and createdAt implement RoomEntity.
 */
package com.telranex.lib3.db.room.domain.brandblock.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.RoomEntity

/**
 * A brand block; products holds the ids of its products as a JSON array.
 */
@Entity(
    tableName = "brand_block",
    indices = [
        Index(value = ["uuid"], unique = true),
    ],
)
/**
 * The products text must stay parseable as a JSON array, because RoomBrandBlockRepo.findAll parses
 * it and throws on anything else. Only externalId and isDisabled may be null.
 */
data class RoomBrandBlock(
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    override val uuid: String,
    @ColumnInfo(name = "name")
    val name: String,
    @ColumnInfo(name = "external_id")
    val externalId: String?,
    @ColumnInfo(name = "is_disabled")
    val isDisabled: Boolean?,
    @ColumnInfo(name = "pk")
    val pk: Int,
    @ColumnInfo(name = "products")
    val products: String,
    @ColumnInfo(name = "created_at")
    override val createdAt: Long,
) : RoomEntity
