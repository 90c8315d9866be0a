/*
 * Deletes one scene by uuid: inside one database transaction it finds the scene, then runs three
 * other use cases in a fixed order (local deletion, scheduling the delete, resetting the widgets
 * of the scene's visit), and after that logs the deletion at INFO. An unknown uuid raises
 * DataInconsistencyException inside the transaction, so none of the three use cases runs and
 * nothing is logged.
 */
package com.telranex.lib3.usecase.scene

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.db.domain.scene.SceneRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.exception.DataInconsistencyException
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.usecase.photo.DeleteLocalSceneUseCase
import com.telranex.lib3.usecase.schedule.ScheduleDeleteSceneUseCase
import com.telranex.lib3.usecase.visit.ResetVisitWidgetsUseCase
import javax.inject.Inject

@Suppress("TooGenericExceptionThrown")
class DeleteSceneUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val sceneRepo: SceneRepo,
    private val deleteLocalSceneUseCase: DeleteLocalSceneUseCase,
    private val scheduleDeleteSceneUseCase: ScheduleDeleteSceneUseCase,
    private val resetVisitWidgetsUseCase: ResetVisitWidgetsUseCase,
    @PrimaryLogger private val logger: TelranexLogger
) : TelranexUseCase<DeleteSceneUseCase.Param, DeleteSceneUseCase.Result> {

    data class Param(
        val sceneUuid: String
    )

    /**
     * Carries no data; a returned Result only means every step above finished without throwing.
     */
    class Result

    override fun build(param: Param): TelranexCall<Result> {
        return telranexCall {
            // The scene is read before its local data is deleted, so its visitUuid and telranexId
            // stay usable after the transaction for the widget reset and the log line.
            val scene = database.transaction {
                // The ?.also block returns the found scene unchanged, so it becomes the
                // transaction's value; a null from findByUuid skips the block and reaches the
                // elvis throw.
                sceneRepo
                    .findByUuid(param.sceneUuid)
                    ?.also { scene ->
                        deleteLocalSceneUseCase.build(
                            DeleteLocalSceneUseCase.Param(scene.uuid, true)
                        ).executeBlocking()
                        scheduleDeleteSceneUseCase.build(
                            ScheduleDeleteSceneUseCase.Param(scene.uuid)
                        ).executeBlocking()
                        // The visit uuid comes from the scene read above, so the reset targets the
                        // visit that scene belonged to.
                        resetVisitWidgetsUseCase.build(
                            ResetVisitWidgetsUseCase.Param(scene.visitUuid)
                        ).executeBlocking()

                    } ?: throw DataInconsistencyException(
                    // The message carries the top of the current stack trace
                    "No scene with uuid ${param.sceneUuid} at\n " +
                        Thread.currentThread().stackTrace.take(6).joinToString("\n") { it.toString() }
                )
            }
            // This runs only after the transaction has returned a scene. The tag is built from the
            // class's simple name and the name of the method enclosing the anonymous object, which
            // is null when there is no enclosing method.
            logger.log(
                formLogTag(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
                formLogMessage("Удалена сцена c telranexId ${scene.telranexId}", null),
                TelranexLogger.Level.INFO
            )
            Result()
        }
    }
}
