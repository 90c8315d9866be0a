/*
 * Room queries that read the matrices of a store together with their assortment rows, and empty
 * the matrices table.
 */
package com.telranex.lib3.db.room.domain.matrices.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.telranex.common.room.dao.CudDao
import com.telranex.lib3.db.room.domain.matrices.model.RoomMatrix
import com.telranex.lib3.db.room.domain.matrices.model.RoomMatrixWithRelations

@Dao
interface MatricesDao : CudDao<RoomMatrix> {

    @Transaction
    @Query("SELECT * FROM matrices WHERE store_id = :storeId")
    fun findAllWithStoreId(storeId: Long): List<RoomMatrixWithRelations>

    /**
     * IS, unlike =, also matches NULL, so a null typeCode finds a matrix whose type_code is NULL.
     * If several match, LIMIT 1 returns just one of them.
     */
    @Transaction
    @Query("SELECT * FROM matrices WHERE store_id = :storeId AND type_code IS :typeCode LIMIT 1")
    fun findWithStoreIdAndTypeCode(storeId: Long, typeCode: String?): RoomMatrixWithRelations?

    /**
     * The assortment rows go with their matrices.
     */
    @Query("DELETE FROM matrices")
    fun deleteAll()
}
