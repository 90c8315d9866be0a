/*
 * Changes the type of one scene: within a database transaction it loads the scene by uuid, makes a
 * copy with the new sceneType, stores it through sceneRepo.update and hands the same copy to
 * ScheduleSaveSceneUseCase. The changed copy is the transaction's value and so the call's result.
 * An unknown uuid throws DataInconsistencyException before any update or scheduling.
 */
package com.telranex.lib3.usecase.scene

import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.scene.SceneRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.api.data.model.scene.TelranexScene
import com.telranex.lib3.api.data.model.scenetype.TelranexSceneType
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.usecase.schedule.ScheduleSaveSceneUseCase
import javax.inject.Inject

@Suppress("TooGenericExceptionThrown")
class EditSceneTypeUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val sceneRepo: SceneRepo,
    private val scheduleSaveSceneUseCase: ScheduleSaveSceneUseCase
) : TelranexUseCase<EditSceneTypeUseCase.Param, TelranexScene> {

    data class Param(
        val sceneUuid: String,
        val sceneType: TelranexSceneType,
    )

    override fun build(param: Param): TelranexCall<TelranexScene> = telranexCall {
        database.transaction {
            val scene = sceneRepo.findByUuid(param.sceneUuid)
                ?: throw DataInconsistencyException(
                    // The message carries the top of the current stack trace
                    "No scene for uuid " + param.sceneUuid + " at\n " +
                        Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
                )
            // copy keeps every other field as it was read, so only sceneType differs; the update
            // and the scheduled save get the same instance, and also returns it as the result.
            scene.copy(sceneType = param.sceneType).also { changedScene ->
                sceneRepo.update(changedScene)
                scheduleSaveSceneUseCase.build(changedScene).executeBlocking()
            }
        }
    }
}
