package com.telranex.lib3.db.room.domain.scene.model

import androidx.room.Embedded
import androidx.room.Relation
import com.telranex.lib3.db.room.domain.scenetype.model.RoomSceneType

/**
 * A scene with its scene type; the type is null when the scene has none.
 */
data class RoomSceneWithSceneType(
    @Embedded
    val scene: RoomScene,
    @Relation(
        parentColumn = "scene_type_uuid",
        entityColumn = "uuid",
    )
    val sceneType: RoomSceneType?,
)
