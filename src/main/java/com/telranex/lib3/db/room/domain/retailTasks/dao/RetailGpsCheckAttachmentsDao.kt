/*
 * Room queries for GPS-check attachments that clear the table or list one action's attachments.
 */
package com.telranex.lib3.db.room.domain.retailTasks.dao

import androidx.room.Dao
import androidx.room.Query
import com.telranex.common.room.dao.CudDao
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailGpsCheckAttachment

@Dao
interface RetailGpsCheckAttachmentsDao : CudDao<RoomRetailGpsCheckAttachment> {

    @Query("DELETE FROM retail_actions_gpscheck_attachment")
    fun clearAll()

    /**
     * actionUuid is matched against parent_uuid; rows come back unordered.
     */
    @Query("SELECT * FROM retail_actions_gpscheck_attachment WHERE parent_uuid = :actionUuid")
    fun findByActionUuid(actionUuid: String): List<RoomRetailGpsCheckAttachment>
}
