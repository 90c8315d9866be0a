/*
 * Room DAO for retail_task_store_info rows; its own query deletes every row of the table.
 */
package com.telranex.lib3.db.room.domain.retailTasks.dao

import androidx.room.Dao
import androidx.room.Query
import com.telranex.common.room.dao.CudDao
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailTaskStoreInfo

@Dao
interface RetailTaskStoreInfoDao : CudDao<RoomRetailTaskStoreInfo> {

    @Query("DELETE FROM retail_task_store_info")
    fun clearAll()
}
