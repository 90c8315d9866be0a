/*
 * Room access to the store_type table: the CudDao writes plus a read of every type, in no set
 * order.
 */
package com.telranex.lib3.db.room.domain.store.dao

import androidx.room.Dao
import androidx.room.Query
import com.telranex.common.room.dao.CudDao
import com.telranex.lib3.db.room.domain.store.model.RoomStoreType

@Dao
interface StoreTypesDao : CudDao<RoomStoreType> {

    @Query("SELECT * FROM store_type")
    fun findAll(): List<RoomStoreType>
}
