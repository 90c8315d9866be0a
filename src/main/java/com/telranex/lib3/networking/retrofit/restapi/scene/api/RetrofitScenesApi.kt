/*
 * Loads scene types page by page, and saves or deletes single scenes on the server. The calls
 * report failure differently. getSceneTypes lets exceptions through. deleteScene turns an HTTP
 * error reply into false. saveScene catches every exception, passes a message to the given
 * callback and returns false.
 */
package com.telranex.lib3.networking.retrofit.restapi.scene.api

import com.telranex.common.networking.client.base.executeForBody
import com.telranex.contract.domain.local.timeStamp
import com.telranex.contract.environment.TelranexId
import com.telranex.lib3.api.data.model.scenetype.TelranexSceneType
import com.telranex.lib3.catalogs.chunked.Chunk
import com.telranex.lib3.networking.domain.scenes.ScenesApi
import com.telranex.lib3.networking.retrofit.common.executeForSuccess
import com.telranex.lib3.networking.retrofit.restapi.scene.service.ScenesService
import java.util.TreeMap

class RetrofitScenesApi(
    private val service: ScenesService,
) : ScenesApi {

    override fun getSceneTypes(limit: Int, offset: Int): Chunk<TelranexSceneType> =
        service.getSceneTypes(limit, offset).executeForBody().toChunk {
            // Each scene type gets a new uuid and timestamp on every page fetched; id remains the
            // server's key.
            TelranexSceneType(
                uuid = TelranexId.uuid(),
                id = it.id,
                name = it.name,
                shortName = it.shortName,
                isSosEnabled = it.isSosEnabled,
                isActive = it.isActive,
                sceneGroupId = it.sceneGroupId,
                sceneGroupName = it.sceneGroupName,
                imageUrl = it.imageUrl,
                color = it.color,
                createdAt = timeStamp(),
                isMandatoryCrop = it.isMandatoryCrop,
            )
        }

    /**
     * execute still throws on a network failure; only an HTTP error reply gives false.
     */
    override fun deleteScene(sceneTelranexId: String): Boolean =
        service.deleteScene(sceneTelranexId).execute().isSuccessful

    override fun saveScene(
        visitTelranexId: String,
        sceneTelranexId: String,
        sceneTypeId: Int,
        logExceptionMessage: (String) -> Unit,
    ): Boolean {
        val body = TreeMap<String, Any>().apply {
            put("visit_id", visitTelranexId)
            put("scene_type_id", sceneTypeId)
        }
        // The callback receives the scene id, visit id and exception message; the exception itself
        // is not rethrown.
        return try {
            service.saveScene(sceneTelranexId, body).executeForSuccess()
            true
        } catch (e: Exception) {
            logExceptionMessage("Сцена $sceneTelranexId визита $visitTelranexId не сохранена: ${e.message}")
            false
        }
    }
}
