/*
 * Reads records of deleted photos by their uuid or by visit; writes come from CudDao.
 */
package com.telranex.lib3.db.room.domain.photo.dao

import androidx.room.Dao
import androidx.room.Query
import com.telranex.common.room.dao.CudDao
import com.telranex.lib3.db.room.domain.photo.model.RoomDeletedPhoto

@Dao
interface DeletedPhotoDao : CudDao<RoomDeletedPhoto> {

    /**
     * Null when no record has this uuid.
     */
    @Query("SELECT * FROM deleted_photo WHERE uuid = :uuid")
    fun findByUuid(uuid: String): RoomDeletedPhoto?

    @Query("SELECT * FROM deleted_photo WHERE visit_uuid = :visitUuid")
    fun findByVisit(visitUuid: String): List<RoomDeletedPhoto>
}
