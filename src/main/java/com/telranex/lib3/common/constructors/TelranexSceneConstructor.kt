package com.telranex.lib3.common.constructors

import com.telranex.contract.domain.local.timeStamp
import com.telranex.contract.environment.TelranexId
import com.telranex.lib3.api.data.model.scene.TelranexScene
import com.telranex.lib3.api.data.model.scenetype.TelranexSceneType
import com.telranex.lib3.api.data.model.visit.TelranexVisit

/**
 * A new scene of the visit, with a new uuid and created now.
 */
fun TelranexScene(
    visit: TelranexVisit,
    telranexId: String,
    sceneType: TelranexSceneType?,
    taskId: String?,
): TelranexScene = TelranexScene(
    uuid = TelranexId.uuid(),
    telranexId = telranexId,
    visitUuid = visit.uuid,
    sceneType = sceneType,
    taskId = taskId,
    createdAt = timeStamp(),
)
