/*
 * Room table of assortment matrices, keyed by a uuid made on the device, with the server's fields
 * kept as they arrive.
 */
package com.telranex.lib3.db.room.domain.matrices.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey
import com.telranex.common.room.entity.RoomEntity

/**
 * An assortment matrix; its products are rows of matrices_assortment.
 */
@Entity(
    tableName = "matrices",
    indices = [
        Index(value = ["uuid"], unique = true),
    ],
)
/**
 * id is the server's identifier and is not unique here; dates and times are kept as the strings
 * received. Rows with a null store_id never match a store_id query.
 */
data class RoomMatrix(
    @PrimaryKey
    @ColumnInfo(name = "uuid")
    override val uuid: String,
    @ColumnInfo(name = "id")
    val id: String,
    @ColumnInfo(name = "external_id")
    val externalId: String?,
    @ColumnInfo(name = "name")
    val name: String?,
    @ColumnInfo(name = "entry_date")
    val entryDate: String?,
    @ColumnInfo(name = "dt_start")
    val dtStart: String?,
    @ColumnInfo(name = "dt_end")
    val dtEnd: String?,
    @ColumnInfo(name = "timezone")
    val timezone: String?,
    @ColumnInfo(name = "name_en")
    val nameEn: String?,
    @ColumnInfo(name = "type_code")
    val typeCode: String?,
    @ColumnInfo(name = "type_name")
    val typeName: String?,
    @ColumnInfo(name = "type_name_en")
    val typeNameEn: String?,
    @ColumnInfo(name = "store_id")
    val storeId: Long?,
    @ColumnInfo(name = "created_at")
    override val createdAt: Long,
) : RoomEntity
