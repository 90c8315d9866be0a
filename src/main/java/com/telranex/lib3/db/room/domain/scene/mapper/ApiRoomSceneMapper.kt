/*
 * Converts a scene loaded with its scene type into the API scene, handing the type to an injected
 * mapper.
 */
package com.telranex.lib3.db.room.domain.scene.mapper

import com.telranex.contract.domain.mapping.Mapper
import com.telranex.lib3.api.data.model.scene.TelranexScene
import com.telranex.lib3.api.data.model.scenetype.TelranexSceneType
import com.telranex.lib3.db.room.domain.scene.model.RoomSceneWithSceneType
import com.telranex.lib3.db.room.domain.scenetype.model.RoomSceneType

class ApiRoomSceneMapper(
    private val sceneTypeMapper: Mapper<RoomSceneType, TelranexSceneType>,
) : Mapper<RoomSceneWithSceneType, TelranexScene> {

    /**
     * A scene without a type yields a null sceneType, and the type mapper is not called. Every
     * other field is copied from the embedded scene row.
     */
    override fun convert(source: RoomSceneWithSceneType): TelranexScene = source.scene.run {
        TelranexScene(
            uuid = uuid,
            telranexId = telranexId,
            visitUuid = visitUuid,
            sceneType = source.sceneType?.let { sceneTypeMapper.convert(it) },
            taskId = taskId,
            createdAt = createdAt,
            isHistorical = isHistorical,
        )
    }
}
