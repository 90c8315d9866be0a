/*
 * Room entity holding one assortment row of a matrix in table matrices_assortment, keyed by uuid
 * and tied to its parent matrix through matrix_uuid.
 */
package com.telranex.lib3.db.room.domain.matrices.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.Index
import com.telranex.common.room.entity.RoomEntity

/**
 * The primary key is uuid, so nothing here makes id unique; id and matrix_uuid each get their own
 * index, and the matrix_uuid index serves fetching all rows of one matrix.
 */
@Entity(
    tableName = "matrices_assortment",
    primaryKeys = ["uuid"],
    indices = [
        Index("id"),
        Index("matrix_uuid"),
    ],
)
/**
 * assortmentGroupName is the column assortment_group_name.
 */
data class RoomMatrixAssortment(

    @ColumnInfo(name = "uuid")
    override val uuid: String,

    @ColumnInfo(name = "id")
    val id: String,

    @ColumnInfo(name = "matrix_uuid")
    val matrixUuid: String,

    @ColumnInfo(name = "name")
    val name: String?,

    @ColumnInfo(name = "external_id")
    val externalId: String?,

    @ColumnInfo(name = "facing")
    val facing: Int?,

    @ColumnInfo(name = "shelf_num")
    val shelfNum: Int?,

    @ColumnInfo(name = "assortment_group_name")
    val assortmentGroupName: String?,

    @ColumnInfo(name = "created_at")
    override val createdAt: Long,

) : RoomEntity
