/*
 * Stores the metric values recorded for SFA task actions and copies every field by hand between
 * the domain value and its Room row, in both directions. Reads filter by task and action. Writes
 * replace a task's whole set of values at once instead of changing single rows.
 */
package com.telranex.lib3.db.room.domain.sfaTasks.repo

import com.telranex.db.domain.sfaTask.SfaTaskActionMetricValueRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.sfaTask.TelranexSfaTaskActionMetricValue
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionMetricValueDao
import com.telranex.lib3.db.room.domain.sfaTasks.model.RoomSfaTaskActionMetricValue
import com.telranex.lib3.db.room.repo.RoomRepo

class RoomSfaTaskActionMetricValueRepo(
    db: TelranexRepo.Database,
    private val dao: SfaTaskActionMetricValueDao,
) : RoomRepo(db), SfaTaskActionMetricValueRepo {

    /**
     * The copy uses named arguments field for field, so a field added to either class must be
     * added here and in replaceAll, or it is silently dropped.
     */
    override fun findBySfaTaskIdAndActionId(sfaTaskId: String, actionId: String): List<TelranexSfaTaskActionMetricValue> =
        dao.findBySfaTaskIdAndActionId(sfaTaskId, actionId).map {
            TelranexSfaTaskActionMetricValue(
                uuid = it.uuid,
                sfaTaskId = it.sfaTaskId,
                actionId = it.actionId,
                metricId = it.metricId,
                metricLevel = it.metricLevel,
                matrixType = it.matrixType,
                matrixTypeName = it.matrixTypeName,
                plan = it.plan,
                value = it.value,
                createdAt = it.createdAt,
                sfaVisitUuid = it.sfaVisitUuid,
            )
        }

    override fun replaceAll(sfaTaskId: String, metricValues: List<TelranexSfaTaskActionMetricValue>) {
        val rows = metricValues.map {
            RoomSfaTaskActionMetricValue(
                uuid = it.uuid,
                sfaVisitUuid = it.sfaVisitUuid,
                sfaTaskId = it.sfaTaskId,
                actionId = it.actionId,
                metricId = it.metricId,
                metricLevel = it.metricLevel,
                matrixType = it.matrixType,
                matrixTypeName = it.matrixTypeName,
                plan = it.plan,
                value = it.value,
                createdAt = it.createdAt,
            )
        }
        // The delete and the insert run as one unit of database.transaction. The delete removes
        // every value of the task, including those of actions missing from metricValues, so an
        // empty list leaves the task with no values. Each new row keeps the sfaTaskId of its own
        // value; the parameter only chooses which rows to delete.
        database.transaction {
            dao.deleteWithSfaTaskId(sfaTaskId)
            dao.insertOrReplaceAll(rows)
        }
    }
}
