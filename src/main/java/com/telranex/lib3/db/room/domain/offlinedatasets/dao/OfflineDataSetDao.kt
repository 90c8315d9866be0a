/*
 * Queries on the offline data set table that read all rows, change one row's file path and delete
 * one row by uuid.
 */
package com.telranex.lib3.db.room.domain.offlinedatasets.dao

import androidx.room.Dao
import androidx.room.Query
import com.telranex.common.room.dao.CudDao
import com.telranex.lib3.db.room.domain.offlinedatasets.model.RoomOfflineDataSet

@Dao
interface OfflineDataSetDao : CudDao<RoomOfflineDataSet> {

    @Query("SELECT * FROM offline_data_sets")
    fun getAll(): List<RoomOfflineDataSet>

    /**
     * Changes file_path alone; an unknown uuid updates nothing and raises no error.
     */
    @Query("UPDATE offline_data_sets SET file_path = :path WHERE uuid = :uuid")
    fun updatePath(uuid: String, path: String)

    @Query("DELETE FROM offline_data_sets WHERE uuid = :uuid")
    fun deleteByUuid(uuid: String)
}
