/*
 * Fetches every page of retail tasks and flags each task whose assignedUserId is set and, as a
 * string, differs from the current user's id; in SFA mode the flagged tasks are dropped. The
 * remaining tasks are inserted in a transaction, together with scene types built from their shelf
 * audits when shouldSaveSceneTypes is set. The returned list is the one inserted. The Param
 * defaults keep every task and store no scene types.
 */
package com.telranex.lib3.usecase.sync

import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.local.timeStamp
import com.telranex.db.domain.retailTask.RetailTasksRepo
import com.telranex.db.domain.scenetype.SceneTypeRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.data.model.retailTasks.TelranexRetailTask
import com.telranex.lib3.api.data.model.scenetype.TelranexSceneType
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import com.telranex.lib3.domain.credentials.persisted.CredentialsManager
import com.telranex.lib3.networking.domain.sfaTasks.SfaTasksApi
import javax.inject.Inject

/**
 * Downloads the retail tasks of the user and stores them, marking those assigned to another user.
 * In the retail tasks workflow the scene types come with the tasks, so those of their shelf audits
 * are stored as well; in the SFA workflow only the tasks assigned to the user or to nobody are
 * kept.
 */
class SyncSfaTasksUseCase @Inject constructor(
    private val database: TelranexRepo.Database,
    private val retailTasksRepo: RetailTasksRepo,
    private val sceneTypeRepo: SceneTypeRepo,
    private val sfaTasksApi: SfaTasksApi,
    private val credentialsManager: CredentialsManager,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<SyncSfaTasksUseCase.Param, List<TelranexRetailTask>> {

    override fun build(param: Param): TelranexCall<List<TelranexRetailTask>> = telranexCall {
        // A null userId, with no signed-in user, makes every task with an assigned user count as
        // assigned to another, so SFA mode then keeps only unassigned tasks.
        val userId = credentialsManager.getCurrentAuthState()?.authData?.user?.id
        // Example with userId "7": a task assigned to 7 is kept unflagged, one assigned to 9 is
        // flagged and dropped in SFA mode, and one with no assignee is kept. onEach sets the flag
        // on the task objects themselves, so the stored and returned tasks carry it.
        val tasks = fetchAllPages(PAGE_SIZE, sfaTasksApi::getSfaTasks)
            .onEach { it.isAssignedToAnother = it.assignedUserId != null && it.assignedUserId.toString() != userId }
            .filter { !param.isSfaFlow || !it.isAssignedToAnother }
        database.transaction {
            retailTasksRepo.insertAll(tasks)
            if (param.shouldSaveSceneTypes) {
                sceneTypeRepo.insertAll(sceneTypesOf(tasks))
            }
        }
        logger.log(
            formLogTag(javaClass.simpleName, object {}.javaClass.enclosingMethod?.name, null, null),
            formLogMessage("Получено задач: ${tasks.size}", null),
            TelranexLogger.Level.INFO,
        )
        tasks
    }

    /**
     * Each scene type is paired with its audit so that the scene group comes from the audit. Scene
     * types whose id does not parse as an Int are dropped, and among duplicates by id the first
     * one met is kept. Fields the tasks do not carry get fixed values: no short name, image or
     * color, SOS off, active, and created at the time of the build.
     */
    private fun sceneTypesOf(tasks: List<TelranexRetailTask>): List<TelranexSceneType> =
        tasks.flatMap { task -> task.actionsShelfAudit.flatMap { audit -> audit.sceneTypes.map { audit to it } } }
            .mapNotNull { (audit, sceneType) ->
                sceneType.id.toIntOrNull()?.let { id ->
                    TelranexSceneType(
                        uuid = sceneType.uuid,
                        id = id,
                        name = sceneType.name,
                        shortName = null,
                        isSosEnabled = false,
                        isActive = true,
                        sceneGroupId = audit.sceneGroup?.id,
                        sceneGroupName = audit.sceneGroup?.name,
                        imageUrl = null,
                        color = null,
                        createdAt = timeStamp(),
                    )
                }
            }
            .distinctBy { it.id }

    data class Param(
        val shouldSaveSceneTypes: Boolean = false,
        val isSfaFlow: Boolean = false,
    )

    private companion object {
        const val PAGE_SIZE = 500
    }
}
