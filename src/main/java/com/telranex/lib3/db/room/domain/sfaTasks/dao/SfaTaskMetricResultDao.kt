/*
 * Room DAO for metric results, listed by the shelf-audit result they belong to; the writes come
 * from CudDao.
 */
package com.telranex.lib3.db.room.domain.sfaTasks.dao

import androidx.room.Dao
import androidx.room.Query
import com.telranex.common.room.dao.CudDao
import com.telranex.lib3.db.room.domain.sfaTasks.model.RoomSfaTaskMetricResult

@Dao
interface SfaTaskMetricResultDao : CudDao<RoomSfaTaskMetricResult> {

    @Query("SELECT * FROM sfa_metric_result WHERE shelf_audit_result_uuid = :shelfAuditResultUuid")
    fun findByShelfAuditResultUuid(shelfAuditResultUuid: String): List<RoomSfaTaskMetricResult>
}
