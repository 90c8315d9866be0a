package com.telranex.db.domain.scenetype

import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.scenetype.TelranexSceneType

interface SceneTypeRepo : TelranexRepo {
    fun findAll(): List<TelranexSceneType>
    fun findById(id: Int): TelranexSceneType?

    /**
     * Scene types already stored under the same id are updated and keep their uuid.
     */
    fun insertAll(sceneTypes: List<TelranexSceneType>)
}
