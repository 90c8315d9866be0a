/*
 * Keeps retail task iterations, written one at a time. Lookups go by uuid, task id or status
 * string, and the lookup by task and status returns one nullable iteration, not a list.
 */
package com.telranex.db.domain.retailTask

import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTaskIteration

interface RetailTasksIterationRepo : TelranexRepo {
    fun findByUuid(uuid: String): TelranexRetailTaskIteration?
    fun findAllByTaskId(taskId: String): List<TelranexRetailTaskIteration>
    fun findAllByStatus(status: String): List<TelranexRetailTaskIteration>
    fun insert(iteration: TelranexRetailTaskIteration)
    fun findAllByTaskIdAndStatus(taskId: String, status: String): TelranexRetailTaskIteration?
    fun update(iteration: TelranexRetailTaskIteration)
}
