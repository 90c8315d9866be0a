/*
 * Builds the Room photo row from the API photo, the reverse of ApiRoomPhotoMapper apart from the
 * files.
 */
package com.telranex.lib3.db.room.domain.photo.mapper

import com.telranex.contract.domain.mapping.Mapper
import com.telranex.lib3.api.data.model.photo.TelranexPhoto
import com.telranex.lib3.db.room.domain.photo.model.RoomLinkedFiles
import com.telranex.lib3.db.room.domain.photo.model.RoomPhoto

/**
 * The files are kept by their uuids; their rows are written apart.
 */
class RoomPhotoMapper : Mapper<TelranexPhoto, RoomPhoto> {

    /**
     * state is stored by its code and read back with TelranexPhoto.State.fromCode; the
     * descriptor's five values move into RoomPhoto.RoomDescriptor.
     */
    override fun convert(source: TelranexPhoto): RoomPhoto = source.run {
        // Only each file's uuid is kept, in RoomLinkedFiles; ApiRoomPhotoMapper throws
        // DataInconsistencyException when a photo is read back without any one of its file rows.
        RoomPhoto(
            uuid = uuid,
            telranexId = telranexId,
            sceneUuid = sceneUuid,
            sceneId = sceneId,
            visitUuid = visitUuid,
            taskId = taskId,
            lat = lat,
            lng = lng,
            rawPhotoRealogramUuid = rawRealogramUuid,
            rawPhotoMetadataUuid = rawMetadataUuid,
            rawPhotoRealogramOfflineUuid = rawRealogramOfflineUuid,
            rawPhotoMetadataOfflineUuid = rawMetadataOfflineUuid,
            rawOfflineDataUuid = rawOfflineDataUuid,
            retakesMade = retakesMade,
            isCropped = isCropped,
            state = state.code,
            createdAt = createdAt,
            updatedAt = updatedAt,
            routeNumber = routeNumber,
            hasAssortment = hasAssortment,
            isHistorical = isHistorical,
            descriptor = RoomPhoto.RoomDescriptor(
                blur = descriptor.blur,
                glare = descriptor.glare,
                errors = descriptor.errors,
                originalWidth = descriptor.originalWidth,
                originalHeight = descriptor.originalHeight,
            ),
            files = RoomLinkedFiles(
                originalFileUuid = files.originalFile.uuid,
                previewFileUuid = files.previewFile.uuid,
                smallFileUuid = files.smallFile.uuid,
            ),
        )
    }
}
