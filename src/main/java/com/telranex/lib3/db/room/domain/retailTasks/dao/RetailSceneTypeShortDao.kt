/*
 * Room DAO for retail_scene_type_short rows, the scene types of a shelf audit; its own query
 * deletes every row.
 */
package com.telranex.lib3.db.room.domain.retailTasks.dao

import androidx.room.Dao
import androidx.room.Query
import com.telranex.common.room.dao.CudDao
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailSceneTypeShort

@Dao
interface RetailSceneTypeShortDao : CudDao<RoomRetailSceneTypeShort> {

    @Query("DELETE FROM retail_scene_type_short")
    fun clearAll()
}
