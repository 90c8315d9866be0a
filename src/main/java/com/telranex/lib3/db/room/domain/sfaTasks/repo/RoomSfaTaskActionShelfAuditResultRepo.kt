/*
 * Saves, updates, looks up and deletes the shelf-audit result of one task action. `insert` builds
 * the Room row by hand with default times and a null status, and writes it inside
 * `database.transaction`. `update` and `findBySfaTaskActionId` convert through the shared mapper.
 * `clear` deletes by task result, task and action.
 */
package com.telranex.lib3.db.room.domain.sfaTasks.repo

import com.telranex.contract.domain.local.timeStamp
import com.telranex.db.domain.sfaTask.SfaTaskActionShelfAuditResultRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.sfaTask.result.TelranexSfaTaskActionShelfAuditResult
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionShelfAuditResultDao
import com.telranex.lib3.db.room.domain.sfaTasks.mapper.SfaTaskActionShelfAuditMapper
import com.telranex.lib3.db.room.domain.sfaTasks.model.RoomSfaTaskActionShelfAuditResult
import com.telranex.lib3.db.room.repo.RoomRepo

class RoomSfaTaskActionShelfAuditResultRepo(
    database: TelranexRepo.Database,
    private val sfaTaskActionShelfAuditResultDao: SfaTaskActionShelfAuditResultDao,
) : RoomRepo(database), SfaTaskActionShelfAuditResultRepo {

    /**
     * Only `update` and `findBySfaTaskActionId` use the mapper; `insert` does not.
     */
    private val sfaTaskActionShelfAuditMapper =
        SfaTaskActionShelfAuditMapper()

    override fun insert(actionShelfAuditResult: TelranexSfaTaskActionShelfAuditResult) {
        database.transaction(
            {
                // A missing `startedAt` or `createdAt` becomes the current timestamp. `finishedAt`
                // is stored as given, even when null, and `status` is always null here.
                val audit = RoomSfaTaskActionShelfAuditResult(
                    uuid = actionShelfAuditResult.uuid,
                    id = actionShelfAuditResult.id,
                    visitId = actionShelfAuditResult.visitId,
                    sfaTaskId = actionShelfAuditResult.sfaTaskId,
                    sfaTaskActionId = actionShelfAuditResult.sfaTaskActionId,
                    resultUuid = actionShelfAuditResult.resultUuid,
                    startedAt = actionShelfAuditResult.startedAt ?: timeStamp(),
                    finishedAt = actionShelfAuditResult.finishedAt,
                    createdAt = actionShelfAuditResult.createdAt ?: timeStamp(),
                    status = null,
                )
                sfaTaskActionShelfAuditResultDao.insert(audit)
            },
        )
    }

    override fun clear(taskResultUuid: String, sfaTaskId: String, sfaTaskActionId: String) {
        sfaTaskActionShelfAuditResultDao.clearByResultUuid(taskResultUuid, sfaTaskId, sfaTaskActionId)
    }

    /**
     * The row written comes entirely from the mapper's `convert`, so the time defaults that
     * `insert` applies do not happen here.
     */
    override fun update(actionShelfAuditResult: TelranexSfaTaskActionShelfAuditResult) {
        val audit = sfaTaskActionShelfAuditMapper.convert(actionShelfAuditResult)
        sfaTaskActionShelfAuditResultDao.update(audit)
    }

    override fun findBySfaTaskActionId(
        sfaTaskActionId: String,
        resultUuid: String,
    ): TelranexSfaTaskActionShelfAuditResult? {
        // The DAO takes `resultUuid` first, the reverse of this method's parameter order. The
        // method returns null when no row matches.
        return sfaTaskActionShelfAuditResultDao.findByResultUuidAndSfaActionId(
            resultUuid,
            sfaTaskActionId,
        )?.let { sfaTaskActionShelfAuditMapper.convertBack(it) }
    }
}
