/*
 * Maps a task iteration one-to-one between the API model and its Room row, turning the status enum
 * into its code and back. Both the task id and the task uuid are copied, so lookups by either key
 * work on stored iterations.
 */
package com.telranex.lib3.db.room.domain.retailTasks.mapper

import com.telranex.contract.domain.mapping.TwoWayMapper
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTask
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskIteration
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailTaskIteration

/**
 * The status is kept as its code; the action results are kept apart.
 */
class RetailTaskIterationMapper : TwoWayMapper<TelranexRetailTaskIteration, RoomRetailTaskIteration> {

    /**
     * A null status stays null. Otherwise only its code is stored, the string that
     * RetailTaskIterationsDao status queries compare against.
     */
    override fun convert(source: TelranexRetailTaskIteration) = RoomRetailTaskIteration(
        uuid = source.uuid,
        number = source.number,
        taskId = source.retailTaskId,
        taskUuid = source.retailTaskUuid,
        startTime = source.startTime,
        finishTime = source.finishTime,
        status = source.status?.code,
        createdAt = source.createdAt,
        isSent = source.isSent,
        comment = source.comment,
    )

    /**
     * fromCode runs only for a non-null stored code, so an iteration saved without a status reads
     * back with a null status.
     */
    override fun convertBack(source: RoomRetailTaskIteration) = TelranexRetailTaskIteration(
        uuid = source.uuid,
        number = source.number,
        retailTaskId = source.taskId,
        retailTaskUuid = source.taskUuid,
        startTime = source.startTime,
        finishTime = source.finishTime,
        status = source.status?.let { TelranexRetailTask.TelranexSfaStatus.fromCode(it) },
        createdAt = source.createdAt,
        isSent = source.isSent,
        comment = source.comment,
    )
}
