/*
 * Reads and writes a visit's missing products through the DAO, turning stored rows into API models
 * with one mapper and API models into rows with another; each call is a single DAO query or write
 * with no transaction of its own.
 */
package com.telranex.lib3.db.room.domain.missingproduct.repo

import com.telranex.db.domain.missingproduct.MissingProductRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.visit.TelranexMissingProduct
import com.telranex.lib3.db.room.domain.missingproduct.dao.MissingProductDao
import com.telranex.lib3.db.room.domain.missingproduct.mapper.ApiRoomMissingProductMapper
import com.telranex.lib3.db.room.domain.missingproduct.mapper.RoomMissingProductMapper
import com.telranex.lib3.db.room.repo.RoomRepo

class RoomMissingProductRepo(
    db: TelranexRepo.Database,
    private val dao: MissingProductDao,
) : RoomRepo(db), MissingProductRepo {

    private val apiMapper = ApiRoomMissingProductMapper()
    private val roomMapper = RoomMissingProductMapper()

    /**
     * mapNotNull drops any row the API mapper turns into null, so the list can be shorter than the
     * rows stored for the visit.
     */
    override fun findByVisitUuid(visitUuid: String): List<TelranexMissingProduct> =
        dao.findByVisitUuid(visitUuid).mapNotNull { apiMapper.convert(it) }

    /**
     * Null when no row matches or when the mapper yields null for the row.
     */
    override fun findByVisitUuidAndProductId(visitUuid: String, productId: String): TelranexMissingProduct? =
        dao.findByVisitUuidAndProductId(visitUuid, productId)?.let { apiMapper.convert(it) }

    override fun findByVisitUuidAndProductIds(
        visitUuid: String,
        productIds: List<String>,
    ): List<TelranexMissingProduct> =
        dao.findByVisitUuidAndProductIds(visitUuid, productIds).mapNotNull { apiMapper.convert(it) }

    override fun insertOrReplace(missingProducts: List<TelranexMissingProduct>) {
        dao.insertOrReplace(missingProducts.map { roomMapper.convert(it) })
    }
}
