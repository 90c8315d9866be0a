/*
 * Keeps the photos taken for SFA task actions. Each photo is stored as a Room row that points to
 * its original, preview and small files by uuid only. Reads come back from the DAO joined with
 * those file rows, and toApi rebuilds the full domain photo through ApiRoomPersistedFileMapper.
 * toRoom keeps only the file uuids on writes. States cross the boundary as codes in both
 * directions. If a joined file is missing, the read throws DataInconsistencyException instead of
 * returning a partial photo.
 */
package com.telranex.lib3.db.room.domain.sfaTasks.repo

import com.telranex.db.domain.sfaTask.SfaTaskActionPhotoRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.file.LinkedFiles
import com.telranex.lib3.api.data.model.sfaTask.TelranexSfaTaskActionPhoto
import com.telranex.lib3.common.files.storage.manager.PersistedFileManager
import com.telranex.lib3.db.room.domain.file.mapper.ApiRoomPersistedFileMapper
import com.telranex.lib3.db.room.domain.file.model.RoomPersistedFile
import com.telranex.lib3.db.room.domain.photo.model.RoomLinkedFiles
import com.telranex.lib3.db.room.domain.sfaTasks.dao.SfaTaskActionPhotoDao
import com.telranex.lib3.db.room.domain.sfaTasks.model.RoomSfaTaskActionPhoto
import com.telranex.lib3.db.room.domain.sfaTasks.model.RoomSfaTaskActionPhotoWithFiles
import com.telranex.lib3.db.room.repo.RoomRepo

class RoomSfaTaskActionPhotoRepo(
    db: TelranexRepo.Database,
    private val dao: SfaTaskActionPhotoDao,
    persistedFileManager: PersistedFileManager,
) : RoomRepo(db), SfaTaskActionPhotoRepo {

    /**
     * Built once from the injected manager; the manager is used for nothing else, since it is not
     * kept as a property.
     */
    private val fileMapper = ApiRoomPersistedFileMapper(persistedFileManager)

    /**
     * The states are passed as their codes, so the DAO compares them with the stored state column.
     * The visit uuid and the action id narrow the search together.
     */
    override fun findBySfaTaskActionId(
        sfaVisitUuid: String,
        sfaTaskActionId: String,
        states: Set<TelranexSfaTaskActionPhoto.State>,
    ): List<TelranexSfaTaskActionPhoto> =
        dao.findBySfaTaskActionId(sfaVisitUuid, sfaTaskActionId, states.map { it.code }).map { it.toApi() }

    override fun findByUuid(uuid: String): TelranexSfaTaskActionPhoto? = dao.findByUuid(uuid)?.toApi()

    override fun insert(photo: TelranexSfaTaskActionPhoto) {
        dao.insert(photo.toRoom())
    }

    override fun update(photo: TelranexSfaTaskActionPhoto) {
        dao.update(photo.toRoom())
    }

    /**
     * Only the uuids of the three files are written. This repo writes no file rows, so if the
     * referenced files are not in their table when the photo is read back, toApi throws.
     */
    private fun TelranexSfaTaskActionPhoto.toRoom(): RoomSfaTaskActionPhoto {
        val photo = this
        return RoomSfaTaskActionPhoto(
            uuid = photo.uuid,
            telranexId = photo.telranexId,
            sfaVisitUuid = photo.sfaVisitUuid,
            sfaTaskId = photo.sfaTaskId,
            sfaTaskActionId = photo.sfaTaskActionId,
            state = photo.state.code,
            files = RoomLinkedFiles(
                originalFileUuid = photo.files.originalFile.uuid,
                previewFileUuid = photo.files.previewFile.uuid,
                smallFileUuid = photo.files.smallFile.uuid,
            ),
            updatedAt = photo.updatedAt,
            createdAt = photo.createdAt,
        )
    }

    /**
     * Inside photo.run the photo row's fields are in scope, so uuid here and in each
     * orInconsistent call is the photo's own uuid.
     */
    private fun RoomSfaTaskActionPhotoWithFiles.toApi() = photo.run {
        TelranexSfaTaskActionPhoto(
            uuid = uuid,
            telranexId = telranexId,
            sfaVisitUuid = sfaVisitUuid,
            sfaTaskId = sfaTaskId,
            sfaTaskActionId = sfaTaskActionId,
            state = TelranexSfaTaskActionPhoto.State.fromCode(state),
            files = LinkedFiles(
                originalFile = fileMapper.convert(originalFile.orInconsistent(uuid)),
                previewFile = fileMapper.convert(previewFile.orInconsistent(uuid)),
                smallFile = fileMapper.convert(smallFile.orInconsistent(uuid)),
            ),
            updatedAt = updatedAt,
            createdAt = createdAt,
        )
    }

    /**
     * Turns a file that the join left null into an exception that names the photo. One missing
     * file out of three fails the whole read, including a list read in findBySfaTaskActionId.
     */
    private fun RoomPersistedFile?.orInconsistent(photoUuid: String): RoomPersistedFile =
        this ?: throw DataInconsistencyException("No file of photo $photoUuid")
}
