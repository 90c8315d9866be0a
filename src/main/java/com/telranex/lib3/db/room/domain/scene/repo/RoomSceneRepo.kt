/*
 * Scene storage on Room: reads go through SceneDao, which returns scene rows joined with their
 * scene type, and apiMapper turns each row into a TelranexScene; writes map the other way through
 * roomMapper. Deleting a scene writes a RoomDeletedScene record through DeletedSceneDao, and
 * findDeletedSceneByUuid reads those records back. Visit and store ids for a scene come from a
 * separate support DAO.
 */
package com.telranex.lib3.db.room.domain.scene.repo

import com.telranex.contract.domain.local.timeStamp
import com.telranex.db.domain.scene.SceneRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.scene.TelranexDeletedScene
import com.telranex.lib3.api.data.model.scene.TelranexScene
import com.telranex.lib3.db.room.domain.scene.dao.DeletedSceneDao
import com.telranex.lib3.db.room.domain.scene.dao.SceneDao
import com.telranex.lib3.db.room.domain.scene.dao.SceneSupportDao
import com.telranex.lib3.db.room.domain.scene.mapper.ApiRoomDeletedSceneMapper
import com.telranex.lib3.db.room.domain.scene.mapper.ApiRoomSceneMapper
import com.telranex.lib3.db.room.domain.scene.mapper.RoomSceneMapper
import com.telranex.lib3.db.room.domain.scene.model.RoomDeletedScene
import com.telranex.lib3.db.room.domain.scene.model.RoomSceneWithSceneType
import com.telranex.lib3.db.room.domain.scenetype.mapper.ApiRoomSceneTypeMapper
import com.telranex.lib3.db.room.repo.RoomRepo

class RoomSceneRepo(
    database: TelranexRepo.Database,
    private val dao: SceneDao,
    private val deletedSceneDao: DeletedSceneDao,
    private val supportDao: SceneSupportDao,
) : RoomRepo(database), SceneRepo {

    /**
     * Built with its own ApiRoomSceneTypeMapper so the joined scene type can be converted along
     * with the scene.
     */
    private val apiMapper: ApiRoomSceneMapper =
        ApiRoomSceneMapper(ApiRoomSceneTypeMapper())
    private val roomMapper: RoomSceneMapper =
        RoomSceneMapper()
    private val apiDeletedSceneMapper: ApiRoomDeletedSceneMapper =
        ApiRoomDeletedSceneMapper()

    override fun findAll(): List<TelranexScene> =
        dao.findAll()
            .map(apiMapper::convert)

    override fun findByUuid(uuid: String): TelranexScene? =
        dao.findByUuid(uuid)
            ?.let(apiMapper::convert)

    override fun findByTelranexId(telranexId: String): TelranexScene? =
        dao.findByTelranexId(telranexId)
            ?.let(apiMapper::convert)

    override fun findDeletedSceneByUuid(uuid: String): TelranexDeletedScene? =
        deletedSceneDao.findByUuid(uuid)
            ?.let { apiDeletedSceneMapper.convert(it) }

    override fun findByVisitUuid(visitUuid: String, taskId: String?): List<TelranexScene> {
        // Null and empty taskId are both treated as no task, so an empty string returns every
        // scene of the visit instead of matching an empty task id.
        val scenes: List<RoomSceneWithSceneType> = if (!taskId.isNullOrEmpty()) {
            dao.findByVisitAndTaskId(visitUuid, taskId)
        } else {
            dao.findByVisit(visitUuid)
        }
        return scenes.map(apiMapper::convert)
    }

    /**
     * Calls dao.findByVisitAndTask, a different query from the findByVisitAndTaskId used above,
     * and takes a taskId that cannot be null.
     */
    override fun findByVisitAndTask(
        visitUuid: String,
        taskId: String,
    ): List<TelranexScene> =
        dao.findByVisitAndTask(visitUuid, taskId)
            .map(apiMapper::convert)

    override fun update(scene: TelranexScene) {
        dao.update(roomMapper.convert(scene))
    }

    /**
     * Returns null when the DAO finds no scene for the visit.
     */
    override fun findLastScene(visitUuid: String): TelranexScene? =
        dao.findLastScene(visitUuid)?.let(apiMapper::convert)

    override fun insert(scene: TelranexScene) {
        dao.insert(roomMapper.convert(scene))
    }

    override fun deleteByUuid(sceneUuid: String) {
        // The record insert and the row delete run inside one db().transaction block. If no row
        // has this uuid, or the joined row has no scene, nothing is written and no error is
        // raised.
        db().transaction {
            val type: RoomSceneWithSceneType? = dao.findByUuid(sceneUuid)
            if (type != null) {
                val scene = type.scene
                if (scene != null) {
                    // Only the uuid, telranexId and visitUuid are kept. The date is the moment of
                    // deletion.
                    val deletedScene = RoomDeletedScene(
                        uuid = scene.uuid,
                        telranexId = scene.telranexId,
                        visitUuid = scene.visitUuid,
                        date = timeStamp(),
                    )
                    // This record is what findDeletedSceneByUuid later returns for the same uuid.
                    deletedSceneDao.insert(deletedScene)

                    dao.deleteByUuid(sceneUuid)
                }
            }
        }
    }

    /**
     * Copies the three ids from the support DAO's result into the API's VisitAndStoreIds type.
     */
    override fun findVisitAndStoreUuids(sceneUuid: String): TelranexScene.VisitAndStoreIds {
        val ids = supportDao.findVisitAndStoreUuids(sceneUuid)
        return TelranexScene.VisitAndStoreIds(
            visitUuid = ids.visitUuid,
            visitTelranexId = ids.visitTelranexId,
            storeUuid = ids.storeUuid
        )
    }

    /**
     * Returns null when no scene matches both the visit and the task.
     */
    override fun findLastByVisitAndTask(visitUuid: String, taskId: String): TelranexScene? =
        dao.findLastByVisitAndTask(visitUuid, taskId)?.let(apiMapper::convert)
}
