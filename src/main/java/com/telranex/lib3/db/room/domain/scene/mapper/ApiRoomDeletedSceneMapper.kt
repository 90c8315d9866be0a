/*
 * Turns a stored deleted scene into its API model, copying fields one to one. The entity's date,
 * kept in the created_at column, becomes createdAt.
 */
package com.telranex.lib3.db.room.domain.scene.mapper

import com.telranex.contract.domain.mapping.Mapper
import com.telranex.lib3.api.data.model.scene.TelranexDeletedScene
import com.telranex.lib3.db.room.domain.scene.model.RoomDeletedScene

class ApiRoomDeletedSceneMapper : Mapper<RoomDeletedScene, TelranexDeletedScene> {

    override fun convert(source: RoomDeletedScene) = TelranexDeletedScene(
        uuid = source.uuid,
        telranexId = source.telranexId,
        visitUuid = source.visitUuid,
        createdAt = source.date,
    )
}
