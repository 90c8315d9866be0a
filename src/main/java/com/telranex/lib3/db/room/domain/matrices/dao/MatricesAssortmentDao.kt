/*
 * A DAO with only the CudDao operations; RoomMatricesRepo uses it to insert assortment rows.
 */
package com.telranex.lib3.db.room.domain.matrices.dao

import androidx.room.Dao
import com.telranex.common.room.dao.CudDao
import com.telranex.lib3.db.room.domain.matrices.model.RoomMatrixAssortment

@Dao
interface MatricesAssortmentDao : CudDao<RoomMatrixAssortment>
