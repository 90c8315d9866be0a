/*
 * Reads and writes stored retail tasks. Three findAll overloads list them by page, by a select, or
 * all at once, and single tasks are found by id or by uuid.
 */
package com.telranex.db.domain.retailTask

import com.telranex.db.repo.PaginationFilter
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTask

interface RetailTasksRepo : TelranexRepo {
    /**
     * A null filter gives every task.
     */
    fun findAll(filter: PaginationFilter?): List<TelranexRetailTask>
    fun findAll(select: TelranexRetailTaskSelect): List<TelranexRetailTask>
    fun findById(id: String): TelranexRetailTask?
    fun findByUuid(uuid: String): TelranexRetailTask?
    fun findByStoreId(storeId: Long): List<TelranexRetailTask>
    fun insertAll(tasks: List<TelranexRetailTask>)
    fun updateStatus(taskUuid: String, status: TelranexRetailTask.TelranexSfaStatus)

    /**
     * The tasks in progress.
     */
    fun findWithActiveTask(select: TelranexRetailTaskSelect): List<TelranexRetailTask>
    /**
     * Finds the task by id, not by uuid, unlike updateStatus.
     */
    fun updateAssignedUser(id: String, idUser: Int)
    fun findAll(): List<TelranexRetailTask>
}
