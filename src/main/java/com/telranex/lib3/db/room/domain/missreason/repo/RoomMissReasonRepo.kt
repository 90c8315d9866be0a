package com.telranex.lib3.db.room.domain.missreason.repo

import com.telranex.db.domain.missreason.MissReasonRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.missreason.TelranexMissReason
import com.telranex.lib3.db.room.domain.missreason.dao.MissReasonDao
import com.telranex.lib3.db.room.domain.missreason.mapper.ApiRoomMissReasonMapper
import com.telranex.lib3.db.room.repo.RoomRepo

class RoomMissReasonRepo(
    db: TelranexRepo.Database,
    private val dao: MissReasonDao,
) : RoomRepo(db), MissReasonRepo {

    private val mapper = ApiRoomMissReasonMapper()

    override fun findAll(): List<TelranexMissReason> = dao.findAll().map { mapper.convert(it) }

    /**
     * A listed reason keeps the uuid stored for its server id, so the missing products given
     * with it stay; a reason no longer listed goes with them.
     */
    override fun replaceAll(missReasons: List<TelranexMissReason>) {
        database.transaction {
            val stored = dao.findAll().associateBy { it.id }
            val rows = missReasons.map { reason ->
                val row = mapper.convertBack(reason)
                stored[reason.id]?.let { row.copy(uuid = it.uuid) } ?: row
            }
            val listedIds = rows.map { it.id }.toSet()
            dao.deleteAll(stored.values.filter { it.id !in listedIds })
            rows.forEach { row -> if (row.id in stored) dao.update(row) else dao.insert(row) }
        }
    }
}
