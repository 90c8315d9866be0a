package com.telranex.db.domain.matrices

import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.matrices.TelranexMatrix

/**
 * The assortment matrices of the stores.
 */
interface MatricesRepo : TelranexRepo {
    fun findAllWithStoreId(storeId: Long): List<TelranexMatrix>

    /**
     * A null type code matches a matrix without one.
     */
    fun findWithStoreIdAndTypeCode(storeId: Long, typeCode: String?): TelranexMatrix?

    fun deleteAll()

    /**
     * Inserts the matrices with their assortment.
     */
    fun insertAll(matrices: List<TelranexMatrix>)
}
