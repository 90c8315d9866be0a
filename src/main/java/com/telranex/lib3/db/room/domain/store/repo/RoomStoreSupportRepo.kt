/*
 * Upserts store segments into Room, matching each incoming segment to a stored row by its backend
 * id. A matched row is updated and keeps its existing uuid; an unmatched one is inserted as
 * mapped.
 */
package com.telranex.lib3.db.room.domain.store.repo

import com.telranex.db.domain.store.StoreSupportRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.store.TelranexStoreSegment
import com.telranex.lib3.db.room.domain.store.dao.SegmentsDao
import com.telranex.lib3.db.room.domain.store.mapper.ApiRoomSegmentMapper
import com.telranex.lib3.db.room.repo.RoomRepo

class RoomStoreSupportRepo(
    db: TelranexRepo.Database,
    private val segmentsDao: SegmentsDao,
) : RoomRepo(db), StoreSupportRepo {

    private val segmentMapper = ApiRoomSegmentMapper()

    override fun insertSegments(segments: List<TelranexStoreSegment>) {
        // Reads the stored identifiers once, so matching is a map lookup per segment. With
        // duplicate stored ids, the uuid read last wins.
        val stored = segmentsDao.findAllIdentifiers().associate { it.id to it.uuid }
        segments.map { segmentMapper.convertBack(it) }.forEach { row ->
            val uuid = stored[row.id]
            if (uuid != null) segmentsDao.update(row.copy(uuid = uuid)) else segmentsDao.insert(row)
        }
    }
}
