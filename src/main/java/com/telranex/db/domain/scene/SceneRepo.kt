/*
 * Local store of scenes, looked up by uuid, by Telranex id, or by the visit and task they belong
 * to. Deleted scenes are read through their own type and are looked up by uuid. Changes go through
 * insert, update and deleteByUuid.
 */
package com.telranex.db.domain.scene

import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.scene.TelranexDeletedScene
import com.telranex.lib3.api.data.model.scene.TelranexScene

interface SceneRepo : TelranexRepo {
    fun findAll(): List<TelranexScene>
    fun findByUuid(uuid: String): TelranexScene?
    fun findByTelranexId(telranexId: String): TelranexScene?
    fun findDeletedSceneByUuid(uuid: String): TelranexDeletedScene?

    /**
     * A null task id gives the scenes of the visit that belong to no task.
     */
    fun findByVisitUuid(visitUuid: String, taskId: String? = null): List<TelranexScene>
    /**
     * Unlike findByVisitUuid, this takes a task id that cannot be null.
     */
    fun findByVisitAndTask(visitUuid: String, taskId: String): List<TelranexScene>
    fun update(scene: TelranexScene)
    fun findLastScene(visitUuid: String): TelranexScene?
    fun insert(scene: TelranexScene)
    fun deleteByUuid(sceneUuid: String)
    /**
     * The return type is not nullable, so there is no null result for an unknown scene.
     */
    fun findVisitAndStoreUuids(sceneUuid: String): TelranexScene.VisitAndStoreIds
    fun findLastByVisitAndTask(visitUuid: String, taskId: String): TelranexScene?
}
