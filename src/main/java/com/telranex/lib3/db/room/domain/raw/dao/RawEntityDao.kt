/*
 * Queries raw data packs by uuid and type.
 */
package com.telranex.lib3.db.room.domain.raw.dao

import androidx.room.Dao
import androidx.room.Query
import com.telranex.common.room.dao.CudDao
import com.telranex.lib3.db.room.domain.raw.model.RoomRawEntity

@Dao
interface RawEntityDao : CudDao<RoomRawEntity> {

    /**
     * Both uuid and type must match, so a row stored under another type is not found.
     */
    @Query("SELECT * FROM raw_entity WHERE uuid = :uuid AND type = :type")
    fun findByUuid(uuid: String, type: String): RoomRawEntity?

    @Query("SELECT * FROM raw_entity WHERE type = :type")
    fun findByType(type: String): List<RoomRawEntity>

    /**
     * Deletes by uuid regardless of type.
     */
    @Query("DELETE FROM raw_entity WHERE uuid = :uuid")
    fun deleteByUuid(uuid: String)
}
