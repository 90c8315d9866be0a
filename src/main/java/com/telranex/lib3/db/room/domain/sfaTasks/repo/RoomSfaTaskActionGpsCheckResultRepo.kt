/*
 * Saves and loads the GPS check results of SFA task actions through a Room DAO. One mapper turns a
 * domain result into its Room row on writes and turns a row back on reads. Each call goes straight
 * to the DAO with no transaction of its own.
 */
package com.telranex.lib3.db.room.domain.sfaTasks.repo

import com.telranex.db.domain.sfaTask.SfaTaskActionGpsCheckResultRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.sfaTask.result.TelranexSfaTaskActionGpsCheckResult
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionGpsCheckResultDao
import com.telranex.lib3.db.room.domain.sfaTasks.mapper.SfaTaskActionGpsCheckResultMapper
import com.telranex.lib3.db.room.repo.RoomRepo

class RoomSfaTaskActionGpsCheckResultRepo(
    db: TelranexRepo.Database,
    private val dao: SfaTaskActionGpsCheckResultDao,
) : RoomRepo(db), SfaTaskActionGpsCheckResultRepo {

    private val mapper = SfaTaskActionGpsCheckResultMapper()

    /**
     * Both the action id and the result id narrow the lookup. A missing row gives null, because
     * the mapper runs only inside let.
     */
    override fun findByTaskActionId(taskActionId: String, taskResultId: String): TelranexSfaTaskActionGpsCheckResult? =
        dao.findByTaskActionId(taskActionId, taskResultId)?.let { mapper.convertBack(it) }

    override fun insert(gpsCheckResult: TelranexSfaTaskActionGpsCheckResult) {
        dao.insert(mapper.convert(gpsCheckResult))
    }

    override fun update(gpsCheckResult: TelranexSfaTaskActionGpsCheckResult) {
        dao.update(mapper.convert(gpsCheckResult))
    }

    override fun clear(sfaTaskId: String, sfaTaskActionId: String) {
        dao.clear(sfaTaskId, sfaTaskActionId)
    }
}
