/*
 * Creates a new scene for the current visit, stores it, and returns the visit state with that
 * scene selected. Inside one database.transaction it gets a scene id from telranexIdGenerator,
 * builds a TelranexScene from the visit, that id, the optional scene type and the start argument's
 * taskId, then inserts it.
 */
package com.telranex.lib3.ui.scene.visit.usecase

import com.telranex.common.logger.TelranexLogger
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.scene.SceneRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.scenetype.TelranexSceneType
import com.telranex.lib3.common.constructors.TelranexScene
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.id.TelranexIdGenerator
import com.telranex.lib3.id.kebab.TelranexIdVisitInputData
import com.telranex.lib3.ui.scene.visit.VisitContract.VisitState
import javax.inject.Inject

class StartNewSceneUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val sceneRepo: SceneRepo,
    private val telranexIdGenerator: TelranexIdGenerator,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<StartNewSceneUseCase.Param, VisitState> {
    /**
     * sceneType defaults to null, and that null is passed on to TelranexScene unchanged.
     */
    data class Param(
        val state: VisitState,
        val sceneType: TelranexSceneType? = null
    )

    override fun build(param: Param): TelranexCall<VisitState> {
        return telranexCall {
            database.transaction {
                // The scene id is derived from the visit's telranexId, so it must exist before the
                // scene is built.
                val sceneId = telranexIdGenerator.createSceneId(
                    TelranexIdVisitInputData(param.state.visit.telranexId)
                )
                val scene = TelranexScene(
                    param.state.visit,
                    sceneId,
                    param.sceneType,
                    param.state.startArgument.taskId
                )
                sceneRepo.insert(scene)
                // The transaction yields the new state paired with the scene, and .first keeps
                // just the state as the call's result.
                return@transaction param.state.copy(currentScene = scene) to scene
            }.first
        }
    }
}
