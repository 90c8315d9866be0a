package com.telranex.lib3.networking.domain.scenes

import com.telranex.lib3.api.data.model.scenetype.TelranexSceneType
import com.telranex.lib3.catalogs.chunked.Chunk
import com.telranex.lib3.networking.api.BackendApi

interface ScenesApi : BackendApi {
    fun getSceneTypes(limit: Int, offset: Int): Chunk<TelranexSceneType>
    fun deleteScene(sceneTelranexId: String): Boolean
    /**
     * Takes a plain String callback for messages instead of an TelranexLogger, so the caller picks
     * where the text goes.
     */
    fun saveScene(
        visitTelranexId: String,
        sceneTelranexId: String,
        sceneTypeId: Int,
        logExceptionMessage: (String) -> Unit,
    ): Boolean
}
