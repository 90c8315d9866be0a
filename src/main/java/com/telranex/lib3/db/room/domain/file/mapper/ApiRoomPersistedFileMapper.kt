package com.telranex.lib3.db.room.domain.file.mapper

import com.telranex.contract.domain.mapping.Mapper
import com.telranex.lib3.api.data.model.file.TelranexPersistedFile
import com.telranex.lib3.common.files.storage.manager.PersistedFileManager
import com.telranex.lib3.db.room.domain.file.model.RoomPersistedFile

/**
 * A row without a path gets the path of the kept file with its signature, if there is one.
 */
class ApiRoomPersistedFileMapper(
    private val fileManager: PersistedFileManager,
) : Mapper<RoomPersistedFile, TelranexPersistedFile> {

    override fun convert(source: RoomPersistedFile): TelranexPersistedFile = source.run {
        TelranexPersistedFile(
            uuid = uuid,
            mimeType = mimeType,
            fileSize = fileSize,
            fileName = fileName,
            signature = signature,
            originUri = originUri,
            filePath = filePath ?: fileManager.findFile(signature)?.path,
            createdAt = createdAt,
        )
    }
}
