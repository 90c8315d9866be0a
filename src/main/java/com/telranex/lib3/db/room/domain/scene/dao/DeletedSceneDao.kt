/*
 * Room DAO for deleted_scene rows: the write methods are inherited from CudDao, and findByUuid
 * returns one row or null.
 */
package com.telranex.lib3.db.room.domain.scene.dao

import androidx.room.Dao
import androidx.room.Query
import com.telranex.common.room.dao.CudDao
import com.telranex.lib3.db.room.domain.scene.model.RoomDeletedScene

@Dao
interface DeletedSceneDao : CudDao<RoomDeletedScene> {

    @Query("SELECT * FROM deleted_scene WHERE uuid = :uuid")
    fun findByUuid(uuid: String): RoomDeletedScene?
}
