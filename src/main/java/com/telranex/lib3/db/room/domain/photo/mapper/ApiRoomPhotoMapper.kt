/*
 * Builds the API photo from a stored photo and its three linked file rows: plain columns are
 * copied, the state code becomes a TelranexPhoto.State, the descriptor is rebuilt as the API type,
 * and each file row goes through the injected file mapper.
 */
package com.telranex.lib3.db.room.domain.photo.mapper

import com.telranex.contract.domain.mapping.Mapper
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.file.LinkedFiles
import com.telranex.lib3.api.data.model.file.TelranexPersistedFile
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.db.room.domain.file.model.RoomPersistedFile
import com.telranex.lib3.db.room.domain.photo.model.RoomPhotoWithFiles

/**
 * A photo always has its three files; a row without them is inconsistent data.
 */
class ApiRoomPhotoMapper(
    private val fileMapper: Mapper<RoomPersistedFile, TelranexPersistedFile>,
) : Mapper<RoomPhotoWithFiles, TelranexPhoto> {

    /**
     * source.photo.run makes the photo's columns the receiver, so names like uuid and state below
     * refer to the row, while the file rows are reached through source.
     */
    override fun convert(source: RoomPhotoWithFiles): TelranexPhoto = source.photo.run {
        // Four raw uuid columns drop the Photo infix, so rawPhotoRealogramUuid becomes
        // rawRealogramUuid, for example; rawOfflineDataUuid keeps its name.
        TelranexPhoto(
            uuid = uuid,
            telranexId = telranexId,
            sceneUuid = sceneUuid,
            sceneId = sceneId,
            visitUuid = visitUuid,
            taskId = taskId,
            lat = lat,
            lng = lng,
            rawRealogramUuid = rawPhotoRealogramUuid,
            rawMetadataUuid = rawPhotoMetadataUuid,
            rawRealogramOfflineUuid = rawPhotoRealogramOfflineUuid,
            rawMetadataOfflineUuid = rawPhotoMetadataOfflineUuid,
            rawOfflineDataUuid = rawOfflineDataUuid,
            retakesMade = retakesMade,
            isCropped = isCropped,
            state = TelranexPhoto.State.fromCode(state),
            createdAt = createdAt,
            updatedAt = updatedAt,
            descriptor = TelranexPhoto.Descriptor(
                blur = descriptor.blur,
                glare = descriptor.glare,
                errors = descriptor.errors,
                originalWidth = descriptor.originalWidth,
                originalHeight = descriptor.originalHeight,
            ),
            files = LinkedFiles(
                originalFile = fileMapper.convert(source.originalFile.orInconsistent(uuid)),
                previewFile = fileMapper.convert(source.previewFile.orInconsistent(uuid)),
                smallFile = fileMapper.convert(source.smallFile.orInconsistent(uuid)),
            ),
            routeNumber = routeNumber,
            hasAssortment = hasAssortment,
            isHistorical = isHistorical,
        )
    }

    /**
     * Files are checked in the order original, preview, small, so the exception names the photo's
     * uuid at the first missing one and no TelranexPhoto is built.
     */
    private fun RoomPersistedFile?.orInconsistent(photoUuid: String): RoomPersistedFile =
        this ?: throw DataInconsistencyException("No file of photo $photoUuid")
}
