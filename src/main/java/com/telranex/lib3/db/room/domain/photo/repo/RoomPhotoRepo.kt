/*
 * Serves photo and deleted-photo records from Room storage. Queries turn each requested API state
 * into its code and map the Room rows (a photo with its files) back into API photos. Inserts and
 * updates go the other way, from API photos into Room rows. The `database` handle goes to
 * `RoomRepo`, whose `db()` wraps deletion in a transaction. That transaction saves a deleted-photo
 * record holding the scene's telranexId, then removes the photo row.
 */
package com.telranex.lib3.db.room.domain.photo.repo

import com.telranex.contract.domain.local.timeStamp
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.photo.TelranexDeletedPhoto
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.common.files.storage.manager.PersistedFileManager
import com.telranex.lib3.db.room.domain.file.mapper.ApiRoomPersistedFileMapper
import com.telranex.lib3.db.room.domain.photo.dao.DeletedPhotoDao
import com.telranex.lib3.db.room.domain.photo.dao.PhotoDao
import com.telranex.lib3.db.room.domain.photo.mapper.ApiRoomDeletedPhotoMapper
import com.telranex.lib3.db.room.domain.photo.mapper.ApiRoomPhotoMapper
import com.telranex.lib3.db.room.domain.photo.mapper.RoomPhotoMapper
import com.telranex.lib3.db.room.domain.photo.model.RoomDeletedPhoto
import com.telranex.lib3.db.room.domain.photo.model.RoomPhoto
import com.telranex.lib3.db.room.domain.photo.model.RoomPhotoWithFiles
import com.telranex.lib3.db.room.domain.scene.dao.SceneDao
import com.telranex.lib3.db.room.repo.RoomRepo

class RoomPhotoRepo(
    database: TelranexRepo.Database,
    private val dao: PhotoDao,
    private val deletedPhotoDao: DeletedPhotoDao,
    private val sceneDao: SceneDao,
    fileManager: PersistedFileManager,
) : RoomRepo(database), PhotoRepo {
    /**
     * The photo mapper gets a persisted-file mapper built from `fileManager`, which is the only
     * use of that constructor argument, so converting a row also converts its attached files.
     */
    private val apiMapper = ApiRoomPhotoMapper(ApiRoomPersistedFileMapper(fileManager))
    private val roomMapper = RoomPhotoMapper()
    private val apiDeletedPhotoMapper = ApiRoomDeletedPhotoMapper()

    override fun findAll(states: Set<TelranexPhoto.State>): List<TelranexPhoto> {
        return dao.findAll(states.map { it.code }).map { apiMapper.convert(it) }
    }

    /**
     * Returns null when the DAO finds no photo with this uuid, and skips conversion.
     */
    override fun findByUuid(uuid: String): TelranexPhoto? {
        return dao.findByUuid(uuid)?.let { apiMapper.convert(it) }
    }

    override fun findDeletedPhotoByUuid(uuid: String): TelranexDeletedPhoto? {
        return deletedPhotoDao.findByUuid(uuid)?.let { apiDeletedPhotoMapper.convert(it) }
    }

    override fun findDeletedPhotosByVisit(visitUuid: String): List<TelranexDeletedPhoto> {
        return deletedPhotoDao.findByVisit(visitUuid).map { apiDeletedPhotoMapper.convert(it) }
    }

    override fun findByUuids(uuids: List<String>): List<TelranexPhoto> {
        return dao.findByUuids(uuids).map { apiMapper.convert(it) }
    }

    override fun findByVisit(
        visitUuid: String,
        states: Set<TelranexPhoto.State>,
        taskId: String?,
    ): List<TelranexPhoto> {
        // A null taskId means no task filter, so every photo of the visit in the given states is
        // returned; a non-null taskId narrows the query to that task.
        val list: List<RoomPhotoWithFiles> = if (taskId != null) {
            dao.findByVisitAndTask(
                visitUuid, taskId,
                states.map { it.code }
            )
        } else {
            dao.findByVisit(visitUuid, states.map { it.code })
        }
        return list
            .map { apiMapper.convert(it) }
    }

    override fun findByScene(sceneUuid: String, states: Set<TelranexPhoto.State>): List<TelranexPhoto> {
        return dao.findByScene(sceneUuid, states.map { it.code }).map { apiMapper.convert(it) }
    }

    /**
     * Unlike `findByScene`, this lookup passes no state codes, so the DAO query is chosen only by
     * whether a taskId is given.
     */
    override fun findBySceneUuid(sceneUuid: String, taskId: String?): List<TelranexPhoto> {
        val files = if (taskId != null) {
            dao.findBySceneAndTask(sceneUuid, taskId)
        } else {
            dao.findByScene(sceneUuid)
        }
        return files.map { apiMapper.convert(it) }
    }

    override fun findWithStates(states: Set<TelranexPhoto.State>): List<TelranexPhoto> {
        // The state codes are gathered into a set here, while `findAll` and `findByVisit` hand the
        // DAO a list.
        return dao.findByStates(states.map { it.code }.toSet())
            .map { apiMapper.convert(it) }
    }

    override fun findWithStates(visitUuid: String, states: Set<TelranexPhoto.State>): List<TelranexPhoto> {
        return dao.findByVisitUuidAndStates(visitUuid, states.map { it.code }.toSet())
            .map { apiMapper.convert(it) }
    }

    override fun countPhotosWithState(
        visitUuid: String,
        states: Set<TelranexPhoto.State>,
        sceneUuid: String?,
    ): Int {
        // With no sceneUuid the count covers the whole visit; otherwise it is limited to that
        // scene within the visit.
        return if (sceneUuid != null) {
            dao.countPhotosWithStateAndScene(visitUuid, states.map { it.code }.toSet(), sceneUuid)
        } else {
            dao.countPhotosWithState(visitUuid, states.map { it.code }.toSet())
        }
    }

    override fun countPhotosWithStateByVisitUuids(
        states: Set<TelranexPhoto.State>,
        visitUuids: Set<String>,
    ): Int {
        return dao.countPhotosWithStateAndVisitUuids(states.map { it.code }.toSet(), visitUuids)
    }

    override fun countPhotosWithTaskIdAndState(
        taskId: String,
        visitUuid: String,
        states: Set<TelranexPhoto.State>,
        sceneUuid: String?,
    ): Int {
        // The same scene rule as the visit count applies, with the taskId as an extra filter in
        // both branches.
        return if (sceneUuid != null) {
            dao.countPhotosWithTaskIdStateAndScene(
                taskId,
                visitUuid,
                states.map { it.code }.toSet(),
                sceneUuid
            )
        } else {
            dao.countPhotosWithTaskIdAndState(taskId, visitUuid, states.map { it.code }.toSet())
        }
    }

    /**
     * This overload has no visit filter: it counts across all visits, optionally within one scene.
     */
    override fun countPhotosWithState(states: Set<TelranexPhoto.State>, sceneUuid: String?): Int {
        return if (sceneUuid != null) {
            dao.countPhotosWithStateAndScene(states.map { it.code }.toSet(), sceneUuid)
        } else {
            dao.countPhotosWithState(states.map { it.code }.toSet())
        }
    }

    override fun insert(photo: TelranexPhoto) {
        // Inserts the photo as given and, unlike `update`, does not stamp `updatedAt`.
        val roomPhoto: RoomPhoto = roomMapper.convert(photo)
        dao.insert(roomPhoto)
    }

    override fun update(photo: TelranexPhoto) {
        // The new `updatedAt` goes on a copy, so the caller's photo keeps its old timestamp, and
        // only the stored row gets the current `timeStamp()`.
        val roomPhoto = roomMapper.convert(
            photo.copy(
                updatedAt = timeStamp()
            )
        )
        dao.update(roomPhoto)
    }

    override fun deleteByUuid(uuid: String) {
        // The insert and the delete run in one transaction, so a thrown
        // `DataInconsistencyException` leaves neither change behind.
        db().transaction {
            val files = dao.findByUuid(uuid)
            // If no photo has this uuid, the block does nothing and the call returns without
            // error.
            files?.photo?.let { photo ->
                sceneDao.findByUuid(photo.sceneUuid)?.let { scene ->
                    val deletedPhoto = RoomDeletedPhoto(
                        photo.uuid,
                        photo.telranexId,
                        scene.scene.telranexId,
                        photo.visitUuid,
                        timeStamp()
                    )
                    // The deleted-photo record stores the scene's telranexId, so the scene must be
                    // looked up before the photo row is removed.
                    deletedPhotoDao.insert(deletedPhoto)

                    // The delete runs only after the scene lookup succeeded and the deleted-photo
                    // record was written; when the scene is missing, the photo row stays.
                    dao.deleteByUuid(uuid)
                } ?: throw DataInconsistencyException(
                    "No scene with uuid ${photo.sceneUuid} for photo ${photo.uuid}"
                        .logStack()
                )
            }
        }
    }

    // Appends the top six frames of the current thread's stack trace to the message.
    @Suppress("NOTHING_TO_INLINE")
    private inline fun String.logStack(): String {
        val stack = Thread.currentThread().stackTrace.take(6)
        val stackTrace = stack.joinToString("\n") { it.toString() }
        // For example, "No taskId" becomes "No taskId at", then a newline, then the frames, one
        // per line.
        return "$this at\n $stackTrace"
    }

    @Throws(DataInconsistencyException::class)
    override fun findTasksByVisitUuid(visitUuid: String): List<String> {
        // Each row must carry a taskId; one null aborts the whole call with an exception, while a
        // visit with no rows yields an empty list.
        return dao.findTasksByVisitUuid(visitUuid).map {
            it.taskId
                ?: throw DataInconsistencyException("No taskId".logStack())
        }
    }

    override fun findNextPhoto(sceneId: String, mutablePhotoId: String): TelranexPhoto? {
        // Returns null when the DAO reports no next photo for this scene and photo id.
        return dao.findNextPhoto(sceneId, mutablePhotoId)?.let { apiMapper.convert(it) }
    }

}
