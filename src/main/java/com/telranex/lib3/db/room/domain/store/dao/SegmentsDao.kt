/*
 * Room access to the segment table. CudDao supplies the writes, findAll reads everything, and the
 * uuid and id pairs with a delete by uuid satisfy ShortIdsDao.
 */
package com.telranex.lib3.db.room.domain.store.dao

import androidx.room.Dao
import androidx.room.Query
import com.telranex.common.room.dao.CudDao
import com.telranex.common.room.dao.ShortIdsDao
import com.telranex.lib3.db.room.domain.store.model.RoomSegmentIdentifier
import com.telranex.lib3.db.room.domain.store.model.RoomStoreSegment

@Dao
interface SegmentsDao : CudDao<RoomStoreSegment>, ShortIdsDao<RoomSegmentIdentifier> {

    @Query("SELECT * FROM segment")
    fun findAll(): List<RoomStoreSegment>

    /**
     * Selects only the two columns that RoomSegmentIdentifier maps by name.
     */
    @Query("SELECT uuid, id FROM segment")
    override fun findAllIdentifiers(): List<RoomSegmentIdentifier>

    @Query("DELETE FROM segment WHERE uuid IN (:uuids)")
    override fun deleteAllByUuids(uuids: List<String>)
}
