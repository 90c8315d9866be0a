/*
 * Maps scene types both ways between the Room row and the API model. convert and convertBack copy
 * the same eleven fields by name, so a field added to either model has to be added to both
 * directions here.
 */
package com.telranex.lib3.db.room.domain.scenetype.mapper

import com.telranex.contract.domain.mapping.TwoWayMapper
import com.telranex.lib3.api.data.model.scenetype.TelranexSceneType
import com.telranex.lib3.db.room.domain.scenetype.model.RoomSceneType

class ApiRoomSceneTypeMapper : TwoWayMapper<RoomSceneType, TelranexSceneType> {

    override fun convert(source: RoomSceneType): TelranexSceneType = source.run {
        TelranexSceneType(
            uuid = uuid,
            id = id,
            name = name,
            shortName = shortName,
            isSosEnabled = isSosEnabled,
            isActive = isActive,
            sceneGroupId = sceneGroupId,
            sceneGroupName = sceneGroupName,
            imageUrl = imageUrl,
            color = color,
            createdAt = createdAt,
        )
    }

    /**
     * convertBack keeps the API uuid; RoomSceneTypeRepo.insertAll replaces it with the stored uuid
     * when a row with the same id already exists.
     */
    override fun convertBack(source: TelranexSceneType): RoomSceneType = source.run {
        RoomSceneType(
            uuid = uuid,
            id = id,
            name = name,
            shortName = shortName,
            isSosEnabled = isSosEnabled,
            isActive = isActive,
            sceneGroupId = sceneGroupId,
            sceneGroupName = sceneGroupName,
            imageUrl = imageUrl,
            color = color,
            createdAt = createdAt,
        )
    }
}
