/*
 * Reads and saves products for the API layer, converting each DAO row with ApiRoomProductMapper in
 * both directions.
 */
package com.telranex.lib3.db.room.domain.product.repo

import com.telranex.db.domain.product.ProductRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.product.TelranexProduct
import com.telranex.lib3.db.room.domain.product.dao.ProductsDao
import com.telranex.lib3.db.room.domain.product.mapper.ApiRoomProductMapper
import com.telranex.lib3.db.room.repo.RoomRepo

class RoomProductRepo(
    db: TelranexRepo.Database,
    private val dao: ProductsDao,
) : RoomRepo(db), ProductRepo {

    private val mapper = ApiRoomProductMapper()

    override fun findAll(): List<TelranexProduct> = dao.findAll().map { mapper.convert(it) }

    /**
     * Null when no product has this id.
     */
    override fun findById(id: String): TelranexProduct? = dao.findById(id)?.let { mapper.convert(it) }

    /**
     * Results keep whatever order the DAO returns; ids without a stored product are simply absent.
     */
    override fun findByIds(ids: List<String>): List<TelranexProduct> = dao.findByIds(ids).map { mapper.convert(it) }

    /**
     * id is unique, so a product replaces the stored one with its id.
     */
    override fun insertOrReplaceAll(products: List<TelranexProduct>) {
        // Every product is converted before a single batch call, so an empty list still reaches
        // the DAO.
        dao.insertOrReplaceAll(products.map { mapper.convertBack(it) })
    }
}
