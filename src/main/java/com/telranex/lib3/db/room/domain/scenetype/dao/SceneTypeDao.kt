/*
 * Room DAO for scene types: it reads all types or one by numeric id, and through ShortIdsDao it
 * provides the uuid-id pairs and a bulk delete by uuid.
 */
package com.telranex.lib3.db.room.domain.scenetype.dao

import androidx.room.Dao
import androidx.room.Query
import com.telranex.common.room.dao.CudDao
import com.telranex.common.room.dao.ShortIdsDao
import com.telranex.lib3.db.room.domain.scenetype.model.RoomSceneType
import com.telranex.lib3.db.room.domain.scenetype.model.RoomSceneTypeIdentifier

@Dao
interface SceneTypeDao : CudDao<RoomSceneType>, ShortIdsDao<RoomSceneTypeIdentifier> {

    @Query("SELECT * FROM scene_type")
    fun findAll(): List<RoomSceneType>

    /**
     * Returns null when no row has this id; RoomSceneTypeRepo keys stored rows by id, so it relies
     * on one row per id.
     */
    @Query("SELECT * FROM scene_type WHERE id = :id")
    fun findById(id: Int): RoomSceneType?

    @Query("SELECT uuid, id FROM scene_type")
    override fun findAllIdentifiers(): List<RoomSceneTypeIdentifier>

    /**
     * An empty uuids list expands to IN (), which SQLite accepts and which deletes nothing.
     */
    @Query("DELETE FROM scene_type WHERE uuid IN (:uuids)")
    override fun deleteAllByUuids(uuids: List<String>)
}
