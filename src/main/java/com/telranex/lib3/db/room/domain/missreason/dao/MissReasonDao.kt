/*
 * Reads every miss reason in sorted order; writes come from CudDao.
 */
package com.telranex.lib3.db.room.domain.missreason.dao

import androidx.room.Dao
import androidx.room.Query
import com.telranex.common.room.dao.CudDao
import com.telranex.lib3.db.room.domain.missreason.model.RoomMissReason

@Dao
interface MissReasonDao : CudDao<RoomMissReason> {

    /**
     * Rows with equal sorter come back in no set order.
     */
    @Query("SELECT * FROM miss_reason ORDER BY sorter")
    fun findAll(): List<RoomMissReason>
}
