/*
 * Room DAO for scene rows. Writes come from CudDao plus two delete queries. Every read returns
 * scenes paired with their optional scene type through RoomSceneWithSceneType, and each read is
 * marked @Transaction so the scene rows and the type lookup are read together.
 */
package com.telranex.lib3.db.room.domain.scene.dao

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import com.telranex.common.room.dao.CudDao
import com.telranex.lib3.db.room.domain.scene.model.RoomScene
import com.telranex.lib3.db.room.domain.scene.model.RoomSceneWithSceneType

@Dao
interface SceneDao : CudDao<RoomScene> {

    @Query("DELETE FROM scene")
    fun deleteAll()

    /**
     * Deleting a uuid that is not stored changes no row.
     */
    @Query("DELETE FROM scene WHERE uuid = :uuid")
    fun deleteByUuid(uuid: String)

    @Transaction
    @Query("SELECT * FROM scene")
    fun findAll(): List<RoomSceneWithSceneType>

    @Transaction
    @Query("SELECT * FROM scene WHERE visit_uuid = :visitUuid")
    fun findByVisit(visitUuid: String): List<RoomSceneWithSceneType>

    @Transaction
    @Query("SELECT * FROM scene WHERE visit_uuid = :visitUuid AND task_id = :taskId")
    fun findByVisitAndTaskId(visitUuid: String, taskId: String): List<RoomSceneWithSceneType>

    /**
     * Returns the newest scene of the visit by created_at, or null when the visit has no scenes.
     * If created_at values tie, SQLite decides which row comes first.
     */
    @Transaction
    @Query("SELECT * FROM scene WHERE visit_uuid = :visitUuid ORDER BY created_at DESC LIMIT 1")
    fun findLastScene(visitUuid: String): RoomSceneWithSceneType?

    @Transaction
    @Query("SELECT * FROM scene WHERE uuid = :uuid")
    fun findByUuid(uuid: String): RoomSceneWithSceneType?

    @Transaction
    @Query("SELECT * FROM scene WHERE telranex_id = :telranexId")
    fun findByTelranexId(telranexId: String): RoomSceneWithSceneType?

    @Transaction
    @Query("SELECT * FROM scene WHERE visit_uuid = :visitUuid AND task_id = :taskId")
    fun findByVisitAndTask(visitUuid: String, taskId: String): List<RoomSceneWithSceneType>

    /**
     * Like findLastScene, but limited to one task; returns null when that visit has no scene for
     * the task.
     */
    @Transaction
    @Query("SELECT * FROM scene WHERE visit_uuid = :visitUuid AND task_id = :taskId ORDER BY created_at DESC LIMIT 1")
    fun findLastByVisitAndTask(visitUuid: String, taskId: String): RoomSceneWithSceneType?
}
