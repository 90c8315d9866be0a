/*
 * Implements SceneTypeRepo on Room. Reads map rows to API types, and insertAll merges incoming
 * types into the table by numeric id.
 */
package com.telranex.lib3.db.room.domain.scenetype.repo

import com.telranex.db.domain.scenetype.SceneTypeRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.scenetype.TelranexSceneType
import com.telranex.lib3.db.room.domain.scenetype.dao.SceneTypeDao
import com.telranex.lib3.db.room.domain.scenetype.mapper.ApiRoomSceneTypeMapper
import com.telranex.lib3.db.room.repo.RoomRepo

class RoomSceneTypeRepo(
    db: TelranexRepo.Database,
    private val dao: SceneTypeDao,
) : RoomRepo(db), SceneTypeRepo {

    private val mapper = ApiRoomSceneTypeMapper()

    override fun findAll(): List<TelranexSceneType> = dao.findAll().map { mapper.convert(it) }

    override fun findById(id: Int): TelranexSceneType? = dao.findById(id)?.let { mapper.convert(it) }

    /**
     * Upserts by id. With stored {7 to "u1"}, an incoming type with id 7 and uuid "u2" updates row
     * "u1" in place, so scenes pointing at "u1" stay linked, while an unknown id is inserted with
     * its own uuid. stored is not refreshed inside the loop, so two incoming types sharing a new
     * id are both inserted.
     */
    override fun insertAll(sceneTypes: List<TelranexSceneType>) {
        val stored = dao.findAllIdentifiers().associate { it.id to it.uuid }
        sceneTypes.map { mapper.convertBack(it) }.forEach { row ->
            val uuid = stored[row.id]
            if (uuid != null) dao.update(row.copy(uuid = uuid)) else dao.insert(row)
        }
    }
}
