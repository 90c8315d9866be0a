/*
 * Sets a new scene type on the visit's current scene and returns a copy of the visit state holding
 * the edited scene. The call reads the current scene from the given state, passes its uuid and the
 * requested type to the scene-type editing use case, and waits for that nested call to finish
 * before building the new state.
 */
package com.telranex.lib3.ui.scene.visit.usecase

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.scenetype.TelranexSceneType
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.ui.scene.visit.VisitContract
import com.telranex.lib3.usecase.scene.EditSceneTypeUseCase
import javax.inject.Inject

class UpdateVisitSceneTypeUseCase @Inject constructor(
    private val editSceneTypeUseCase: EditSceneTypeUseCase,
) : TelranexUseCase<UpdateVisitSceneTypeUseCase.Param, VisitContract.VisitState> {
    
    /**
     * If the state has no current scene, the call fails with DataInconsistencyException and no
     * edit is attempted.
     */
    override fun build(param: Param): TelranexCall<VisitContract.VisitState> = telranexCall {
        // The error message carries the first stack frames of the current thread
        val currentScene = param.state.currentScene
            ?: throw DataInconsistencyException(
                "Current scene required, but not found at\n " +
                    Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
            )
        val sceneUuid = currentScene.uuid
        // The scene returned by the nested edit replaces the input scene in the result.
        val editedScene = editSceneTypeUseCase.build(
            EditSceneTypeUseCase.Param(sceneUuid, param.sceneType)
        ).executeBlocking()
        // Only currentScene is set here; the copy takes every other field from the input state.
        param.state.copy(
            currentScene = editedScene
        )
    }

    /**
     * Holds the state to read the scene from and the scene type to apply.
     */
    data class Param(
        val state: VisitContract.VisitState,
        val sceneType: TelranexSceneType,
    )
    
}
