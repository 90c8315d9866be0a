/*
 * Room DAO for retail tasks. It provides status and assignment updates, plus reads that load each
 * task with its related rows, filtered by id, uuid, store, status or a caller-built raw query.
 */
package com.telranex.lib3.db.room.domain.retailTasks.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.RawQuery
import androidx.room.Transaction
import androidx.sqlite.db.SimpleSQLiteQuery
import com.telranex.common.room.dao.CudDao
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailTask
import com.telranex.lib3.db.room.domain.retailTasks.model.RoomRetailTaskWithRelations

@Dao
interface RetailTasksDao : CudDao<RoomRetailTask> {

    @Query("DELETE from retail_task")
    fun clearAll()

    /**
     * Matches the task by uuid, while updateAssignedUser matches by id, so callers must pass the
     * right key.
     */
    @Query("UPDATE retail_task SET status = :status WHERE uuid = :uuid")
    fun updateStatus(uuid: String, status: String)

    /**
     * Sets the assignee and the status in one statement, so a task is never left assigned with its
     * old status.
     */
    @Query("UPDATE retail_task SET assigned_user_id = :idUser, status= :activeStatus WHERE id = :id")
    fun updateAssignedUser(id: String, idUser: Int, activeStatus: String)

    /**
     * Paged read: with limit 20 and offset 40 it returns rows 41 to 60. The query has no ORDER BY,
     * so page boundaries follow SQLite's row order.
     */
    @Transaction
    @Query("SELECT * FROM retail_task LIMIT :limit OFFSET :offset")
    fun findAll(limit: Int, offset: Int): List<RoomRetailTaskWithRelations>

    @Transaction
    @Query("SELECT * FROM retail_task")
    fun findAll(): List<RoomRetailTaskWithRelations>

    /**
     * Returns null when no task has the id.
     */
    @Transaction
    @Query("SELECT * FROM retail_task WHERE id = :id")
    fun findById(id: String): RoomRetailTaskWithRelations?

    @Transaction
    @Query("SELECT * FROM retail_task WHERE uuid = :uuid")
    fun findByUuid(uuid: String): RoomRetailTaskWithRelations?

    @Transaction
    @Query("SELECT * FROM retail_task WHERE store_id = :storeId")
    fun findByStoreId(storeId: Long): List<RoomRetailTaskWithRelations>

    /**
     * Tasks with the status, or with an iteration in it.
     */
    @Transaction
    @Query("SELECT * FROM retail_task WHERE id IN (SELECT task_id FROM retail_task_iteration WHERE status= :activeStatus) OR status= :activeStatus")
    fun findWithActiveTask(activeStatus: String): List<RoomRetailTaskWithRelations>

    /**
     * RawQuery runs the given SQL as it stands. The query must select retail_task columns for Room
     * to build each task and its relations.
     */
    @Transaction
    @RawQuery
    fun findAll(query: SimpleSQLiteQuery): List<RoomRetailTaskWithRelations>
}
