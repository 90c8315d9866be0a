/*
 * Room queries over the product table, looking rows up by id and deleting them by uuid; the two
 * overrides fill members of CudDao and ShortIdsDao.
 */
package com.telranex.lib3.db.room.domain.product.dao

import androidx.room.Dao
import androidx.room.Query
import com.telranex.common.room.dao.CudDao
import com.telranex.common.room.dao.ShortIdsDao
import com.telranex.lib3.db.room.domain.product.model.RoomProduct
import com.telranex.lib3.db.room.domain.product.model.RoomProductIdentifier

@Dao
public interface ProductsDao :
    CudDao<RoomProduct>,
    ShortIdsDao<RoomProductIdentifier> {

    /**
     * Matches on id, not on the uuid primary key; Room returns null when no row matches.
     */
    @Query("SELECT * FROM product WHERE :productId = id")
    public fun findById(productId: String): RoomProduct?

    @Query("SELECT * FROM product WHERE id in(:productIds)")
    public fun findByIds(productIds: List<String>): List<RoomProduct>

    @Query("SELECT * FROM product")
    public fun findAll(): List<RoomProduct>

    @Query("DELETE FROM product")
    public fun deleteAll()

    @Query("DELETE FROM product WHERE uuid in(:uuids)")
    override fun deleteAllByUuids(uuids: List<String>)

    /**
     * DISTINCT applies before LIMIT and OFFSET, so limit 50 with offset 100 yields the third page
     * of 50 unique non-null URLs.
     */
    @Query("SELECT distinct miniature_url FROM product WHERE miniature_url IS NOT NULL LIMIT :limit OFFSET :offset")
    public fun getProductImageUrls(limit: Int, offset: Int): List<String>

    /**
     * Reads only two columns, which Room maps onto RoomProductIdentifier by matching column names
     * to property names.
     */
    @Query("SELECT uuid, id FROM product")
    override fun findAllIdentifiers(): List<RoomProductIdentifier>
}
