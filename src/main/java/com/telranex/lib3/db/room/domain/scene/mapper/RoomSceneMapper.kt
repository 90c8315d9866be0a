/*
 * Builds the Room scene row from an API scene for writing. Only the scene type's uuid is kept, as
 * the scene_type_uuid foreign key; a null type gives a null column, and no other part of the type
 * is stored here.
 */
package com.telranex.lib3.db.room.domain.scene.mapper

import com.telranex.contract.domain.mapping.Mapper
import com.telranex.lib3.api.data.model.scene.TelranexScene
import com.telranex.lib3.db.room.domain.scene.model.RoomScene

class RoomSceneMapper : Mapper<TelranexScene, RoomScene> {

    override fun convert(source: TelranexScene): RoomScene = source.run {
        RoomScene(
            uuid = uuid,
            telranexId = telranexId,
            visitUuid = visitUuid,
            sceneTypeUuid = sceneType?.uuid,
            taskId = taskId,
            createdAt = createdAt,
            isHistorical = isHistorical,
        )
    }
}
