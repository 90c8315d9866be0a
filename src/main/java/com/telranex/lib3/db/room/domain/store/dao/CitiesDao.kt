/*
 * Room access to the city table: the CudDao writes plus an unfiltered, unordered read of every
 * city.
 */
package com.telranex.lib3.db.room.domain.store.dao

import androidx.room.Dao
import androidx.room.Query
import com.telranex.common.room.dao.CudDao
import com.telranex.lib3.db.room.domain.store.model.RoomStoreCity

@Dao
interface CitiesDao : CudDao<RoomStoreCity> {

    @Query("SELECT * FROM city")
    fun findAll(): List<RoomStoreCity>
}
