package com.telranex.lib3.db.room.domain.store.model

import androidx.room.ColumnInfo

/**
 * The identifiers of a stored store: its uuid, the backend's id and its assortment matrices.
 */
data class RoomStoreIdentifier(
    @ColumnInfo(name = "uuid")
    val uuid: String,
    @ColumnInfo(name = "raw_assortment_matrices_uuid")
    val rawAssortmentMatricesUuid: String?,
    @ColumnInfo(name = "store_id")
    val storeId: Long?,
)
