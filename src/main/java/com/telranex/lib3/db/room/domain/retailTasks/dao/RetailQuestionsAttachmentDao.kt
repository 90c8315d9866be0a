/*
 * Room DAO for attachments of question actions, stored in retail_actions_questions_attachment; its
 * only own query deletes every row of that table.
 */
package com.telranex.lib3.db.room.domain.retailTasks.dao

import androidx.room.Dao
import androidx.room.Query
import com.telranex.common.room.dao.CudDao
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailQuestionsAttachment

@Dao
interface RetailQuestionsAttachmentDao : CudDao<RoomRetailQuestionsAttachment> {

    @Query("DELETE FROM retail_actions_questions_attachment")
    fun clearAll()
}
