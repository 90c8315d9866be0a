/*
 * Reads and clears the whole brand_block table; RoomBrandBlockRepo pairs deleteAll with the
 * insertAll it inherits from CudDao.
 */
package com.telranex.lib3.db.room.domain.brandblock.dao

import androidx.room.Dao
import androidx.room.Query
import com.telranex.common.room.dao.CudDao
import com.telranex.lib3.db.room.domain.brandblock.model.RoomBrandBlock

@Dao
interface BrandBlockDao : CudDao<RoomBrandBlock> {

    @Query("SELECT * FROM brand_block")
    fun findAll(): List<RoomBrandBlock>

    @Query("DELETE FROM brand_block")
    fun deleteAll()
}
