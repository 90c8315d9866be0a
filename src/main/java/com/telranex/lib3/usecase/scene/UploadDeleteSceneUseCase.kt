/*
 * Deletes the scene on the server through ScenesApi, using the telranexId of the locally deleted
 * scene record.
 */
package com.telranex.lib3.usecase.scene

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.exception.TelranexException
import com.telranex.db.domain.scene.SceneRepo
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.networking.domain.scenes.ScenesApi
import javax.inject.Inject

/**
 * Deletes on the server a scene deleted locally; gives false when no deleted scene has this uuid.
 */
class UploadDeleteSceneUseCase @Inject constructor(
    private val sceneRepo: SceneRepo,
    private val scenesApi: ScenesApi,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<UploadDeleteSceneUseCase.Param, Boolean> {

    override fun build(param: Param): TelranexCall<Boolean> = telranexCall {
        // A missing deleted scene gives false rather than an error.
        val deletedScene = sceneRepo.findDeletedSceneByUuid(param.sceneUuid) ?: return@telranexCall false
        // A refused delete throws, so the call fails instead of giving true.
        if (!scenesApi.deleteScene(deletedScene.telranexId)) {
            throw TelranexException("Scene with telranexId ${deletedScene.telranexId} is not deleted")
        }
        // Logged only after the server confirmed the delete.
        logger.log(
            formLogTag(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
            formLogMessage("Сцена с telranexId ${deletedScene.telranexId} удалена на сервере", null),
            TelranexLogger.Level.INFO,
        )
        true
    }

    data class Param(val sceneUuid: String)
}
