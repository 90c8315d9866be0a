/*
 * Room queries for missing products: inserts that fail or replace on a conflict, and reads that
 * load each product with its miss reason.
 */
package com.telranex.lib3.db.room.domain.missingproduct.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.telranex.common.room.dao.CudDao
import com.telranex.lib3.db.room.domain.missingproduct.model.RoomMissingProduct
import com.telranex.lib3.db.room.domain.missingproduct.model.RoomMissingProductWithReason

@Dao
interface MissingProductDao : CudDao<RoomMissingProduct> {

    /**
     * ABORT makes the whole call fail if any visit and product pair in the list is already stored.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    fun insert(missingProducts: List<RoomMissingProduct>)

    /**
     * REPLACE overwrites the stored row with the same visit and product, keeping one row per pair.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(missingProduct: RoomMissingProduct)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertOrReplace(missingProducts: List<RoomMissingProduct>)

    @Transaction
    @Query("SELECT * FROM missing_product WHERE visit_uuid = :visitUuid")
    fun findByVisitUuid(visitUuid: String): List<RoomMissingProductWithReason>

    /**
     * visit_uuid and product_id form the primary key, so at most one row matches.
     */
    @Transaction
    @Query("SELECT * FROM missing_product WHERE visit_uuid = :visitUuid AND product_id = :productId")
    fun findByVisitUuidAndProductId(visitUuid: String, productId: String): RoomMissingProductWithReason?

    @Transaction
    @Query("SELECT * FROM missing_product WHERE visit_uuid = :visitUuid AND product_id IN (:productIds)")
    fun findByVisitUuidAndProductIds(visitUuid: String, productIds: List<String>): List<RoomMissingProductWithReason>

    /**
     * is_send = 0 selects the rows not yet marked sent.
     */
    @Transaction
    @Query("SELECT * FROM missing_product WHERE is_send = 0")
    fun findAllUnsentMissReasons(): List<RoomMissingProductWithReason>
}
