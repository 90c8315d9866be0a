/*
 * Room queries for single file rows looked up or removed by uuid.
 */
package com.telranex.lib3.db.room.domain.file.dao

import androidx.room.Dao
import androidx.room.Query
import com.telranex.common.room.dao.CudDao
import com.telranex.lib3.db.room.domain.file.model.RoomPersistedFile

@Dao
interface FileDao : CudDao<RoomPersistedFile> {

    /**
     * uuid is the primary key, so this finds at most one row, or null when there is none.
     */
    @Query("SELECT * FROM file WHERE uuid = :uuid")
    fun findByUuid(uuid: String): RoomPersistedFile?

    @Query("DELETE FROM file WHERE uuid = :uuid")
    fun deleteByUuid(uuid: String)
}
