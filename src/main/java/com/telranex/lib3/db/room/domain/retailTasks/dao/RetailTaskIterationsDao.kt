/*
 * Room DAO for task iterations, which it inserts, updates and finds by uuid, task or status.
 * Unlike the other DAOs here, it declares its own insert and update instead of extending CudDao.
 */
package com.telranex.lib3.db.room.domain.retailTasks.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailTaskIteration

@Dao
interface RetailTaskIterationsDao {

    /**
     * With REPLACE, inserting an iteration whose key already exists overwrites the stored row
     * instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(iteration: RoomRetailTaskIteration)

    @Update
    fun update(iteration: RoomRetailTaskIteration)

    /**
     * Returns null when no iteration has that uuid.
     */
    @Query("SELECT * FROM retail_task_iteration WHERE uuid = :uuid")
    fun findByUuid(uuid: String): RoomRetailTaskIteration?

    @Query("SELECT * FROM retail_task_iteration WHERE task_id = :taskId ORDER BY number")
    fun findAllByTaskId(taskId: String): List<RoomRetailTaskIteration>

    /**
     * The status is compared as the stored code string, the form RetailTaskIterationMapper writes,
     * so callers pass a status code rather than an enum.
     */
    @Query("SELECT * FROM retail_task_iteration WHERE status = :status")
    fun findAllByStatus(status: String): List<RoomRetailTaskIteration>

    /**
     * The last iteration of the task in the status.
     */
    @Query("SELECT * FROM retail_task_iteration WHERE task_id = :taskId AND status = :status ORDER BY number DESC LIMIT 1")
    fun findAllByTaskIdAndStatus(taskId: String, status: String): RoomRetailTaskIteration?
}
