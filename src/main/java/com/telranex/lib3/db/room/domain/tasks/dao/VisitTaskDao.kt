/*
 * Room query for the tasks taken up in one visit, oldest first by created_at; inserts and other
 * writes come through CudDao.
 */
package com.telranex.lib3.db.room.domain.tasks.dao

import androidx.room.Dao
import androidx.room.Query
import com.telranex.common.room.dao.CudDao
import com.telranex.lib3.db.room.domain.tasks.model.RoomVisitTask

@Dao
interface VisitTaskDao : CudDao<RoomVisitTask> {

    @Query("SELECT * FROM visit_task WHERE visit_uuid = :visitUuid ORDER BY created_at")
    fun findByVisitUuid(visitUuid: String): List<RoomVisitTask>
}
