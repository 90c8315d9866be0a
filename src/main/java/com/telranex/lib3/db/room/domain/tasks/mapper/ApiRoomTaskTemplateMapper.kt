/*
 * Converts task templates between the Room row and the API model field for field. The exception is
 * the scene type ids, which are a comma-joined string in Room and a set of ints in the API.
 * totalScore is not stored, so reading always gives null.
 */
package com.telranex.lib3.db.room.domain.tasks.mapper

import com.telranex.contract.domain.mapping.TwoWayMapper
import com.telranex.lib3.api.data.model.task.TelranexTaskTemplate
import com.telranex.lib3.db.room.domain.tasks.model.RoomTaskTemplate

/**
 * scene_type_ids holds the ids separated by commas.
 */
class ApiRoomTaskTemplateMapper : TwoWayMapper<RoomTaskTemplate, TelranexTaskTemplate> {

    override fun convert(source: RoomTaskTemplate): TelranexTaskTemplate = source.run {
        // A null or empty scene_type_ids gives an empty set, and pieces that do not parse as ints
        // are dropped, so "3, 7,x" reads as {3, 7}.
        TelranexTaskTemplate(
            uuid = uuid,
            taskId = taskTemplateId,
            name = name,
            text = text,
            isDisabled = isDisabled,
            isRequired = isRequired,
            useAllVisitPhotos = useAllVisitPhotos,
            isPhotoRequired = isPhotoRequired,
            order = order,
            totalScoreMethod = totalScoreMethod,
            totalScore = null,
            visitImage = visitImage,
            matrixType = matrixType,
            sceneTypeIds = sceneTypeIds.orEmpty().split(",").mapNotNull { it.trim().toIntOrNull() }.toSet(),
            createdAt = createdAt,
        )
    }

    override fun convertBack(source: TelranexTaskTemplate): RoomTaskTemplate = source.run {
        // An empty set is written as "", which reads back as an empty set.
        RoomTaskTemplate(
            uuid = uuid,
            taskTemplateId = taskId,
            name = name,
            text = text,
            isDisabled = isDisabled,
            isRequired = isRequired,
            useAllVisitPhotos = useAllVisitPhotos,
            isPhotoRequired = isPhotoRequired,
            order = order,
            totalScoreMethod = totalScoreMethod,
            visitImage = visitImage,
            matrixType = matrixType,
            sceneTypeIds = sceneTypeIds.joinToString(","),
            createdAt = createdAt,
        )
    }
}
