/*
 * Turns a stored deleted-photo record into its API model by copying its five fields; there is no
 * reverse direction.
 */
package com.telranex.lib3.db.room.domain.photo.mapper

import com.telranex.contract.domain.mapping.Mapper
import com.telranex.lib3.api.data.model.photo.TelranexDeletedPhoto
import com.telranex.lib3.db.room.domain.photo.model.RoomDeletedPhoto

class ApiRoomDeletedPhotoMapper : Mapper<RoomDeletedPhoto, TelranexDeletedPhoto> {

    override fun convert(source: RoomDeletedPhoto) = TelranexDeletedPhoto(
        uuid = source.uuid,
        photoTelranexId = source.photoTelranexId,
        sceneTelranexId = source.sceneTelranexId,
        visitUuid = source.visitUuid,
        createdAt = source.createdAt,
    )
}
