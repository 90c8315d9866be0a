/*
 * Stores file metadata rows and, on delete, removes both the row and the kept file, which is found
 * by the row's signature.
 */
package com.telranex.lib3.db.room.domain.file.repo

import com.telranex.db.domain.file.FileRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.common.files.storage.manager.PersistedFileManager
import com.telranex.lib3.api.data.model.file.TelranexPersistedFile
import com.telranex.lib3.db.room.domain.file.dao.FileDao
import com.telranex.lib3.db.room.domain.file.model.RoomPersistedFile
import com.telranex.lib3.db.room.repo.RoomRepo

class RoomFileRepo(
    db: TelranexRepo.Database,
    private val dao: FileDao,
    private val persistedFileManager: PersistedFileManager,
) : RoomRepo(db), FileRepo {

    /**
     * Copies every field one to one; the new row must not repeat a stored uuid or signature.
     */
    override fun insert(file: TelranexPersistedFile) {
        dao.insert(
            RoomPersistedFile(
                uuid = file.uuid,
                mimeType = file.mimeType,
                fileSize = file.fileSize,
                fileName = file.fileName,
                signature = file.signature,
                originUri = file.originUri,
                createdAt = file.createdAt,
                filePath = file.filePath,
            )
        )
    }

    /**
     * The row goes first, so a file still referred to stays on the device.
     */
    override fun deleteByUuid(uuid: String) {
        // An unknown uuid returns before anything is deleted, so no kept file is touched.
        val file = dao.findByUuid(uuid) ?: return
        // The signature was read into file before this, since the row cannot be looked up once
        // deleted.
        dao.deleteByUuid(uuid)
        // The kept file is found by signature, not by uuid.
        persistedFileManager.delete(file.signature)
    }
}
