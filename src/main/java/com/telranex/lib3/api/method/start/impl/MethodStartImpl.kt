/*
 * Starts a visit in two stages: prepare runs on the IO scheduler and does every lookup, sync and
 * write, and the next map runs on the UI thread, launching the job service and opening
 * VisitFragment. Prepared carries the chosen Result and the screen argument from one stage to the
 * other. A new visit gets its tasks from one task template or from the store's task list.
 */
package com.telranex.lib3.api.method.start.impl

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.telranex.common.extensions.android.data.put
import com.telranex.common.logger.TelranexLogger
import com.telranex.common.router.StandaloneFragmentParams
import com.telranex.common.router.TelranexActivity
import com.telranex.common.rx.observeOnUi
import com.telranex.common.rx.subscribeOnIo
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.local.timeStamp
import com.telranex.contract.environment.TelranexId
import com.telranex.db.domain.store.StoreRepo
import com.telranex.db.domain.task.TaskTemplateRepo
import com.telranex.db.domain.task.VisitTaskRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.api.Telranex
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.client.method.domain.start.TelranexMethodStart
import com.telranex.lib3.api.client.method.domain.start.TelranexMethodStart.Params
import com.telranex.lib3.api.client.method.domain.start.TelranexMethodStart.Result
import com.telranex.lib3.api.client.method.domain.start.TelranexMethodStart.StoreId
import com.telranex.lib3.api.data.model.store.TelranexStore
import com.telranex.lib3.api.data.model.task.TelranexVisitTask
import com.telranex.lib3.api.data.model.visit.TelranexVisit
import com.telranex.lib3.api.internal.TelranexInternalClient
import com.telranex.lib3.api.internal.dto.TelranexClientInternalState
import com.telranex.lib3.contract.domain.call.impl.toTelranexCall
import com.telranex.lib3.id.TelranexIdGenerator
import com.telranex.lib3.id.kebab.TelranexIdVisitInputData
import com.telranex.lib3.queue.service.DeferredJobServiceManager
import com.telranex.lib3.styling.R
import com.telranex.lib3.ui.scene.visit.VisitContract
import com.telranex.lib3.ui.scene.visit.android.view.VisitFragment
import com.telranex.lib3.usecase.state.dto.TelranexEnvironmentState
import com.telranex.lib3.usecase.task.QueryTasksByStoreUseCase
import com.telranex.lib3.usecase.visit.CheckIfVisitHistoricalUseCase
import io.reactivex.rxjava3.core.Observable
import javax.inject.Inject

/**
 * Finds the store, syncing the catalogs when it is not known yet, finds or creates the visit and
 * opens the visit screen. The visit starts while a sync is in progress when the catalogs are not
 * all loaded or the job service still sends. A historical visit is not opened again and ends as
 * Error; a store the portal does not know fails the call.
 */
class MethodStartImpl @Inject constructor(
    private val context: Context,
    private val database: TelranexRepo.Database,
    private val storeRepo: StoreRepo,
    private val visitRepo: VisitRepo,
    private val taskTemplateRepo: TaskTemplateRepo,
    private val visitTaskRepo: VisitTaskRepo,
    private val telranexIdGenerator: TelranexIdGenerator,
    private val logger: TelranexLogger,
    private val telranexEnvironment: TelranexEnvironment,
    private val internalClient: TelranexInternalClient,
    private val serviceManager: DeferredJobServiceManager,
    private val queryTasksByStoreUseCase: QueryTasksByStoreUseCase,
    private val checkIfVisitHistoricalUseCase: CheckIfVisitHistoricalUseCase,
) : TelranexMethodStart {

    /**
     * Each call wraps its param in a new Observable; an exception thrown in prepare, such as the
     * missing-store one, becomes an error of this stream rather than a value.
     */
    override fun call(param: Params): TelranexCall<Result> =
        Observable.just(param)
            .subscribeOnIo()
            .map { prepare(it) }
            .observeOnUi()
            .map { prepared ->
                if (prepared.result is Result.Error) {
                    return@map prepared.result
                }
                (param.launchConfig as? TelranexMethodStart.LaunchConfig.Extended)?.callingPackage?.let {
                    telranexEnvironment.callingPackage = it
                }
                serviceManager.launchService()
                // argument is set for every result that reaches this point, since only Error
                // leaves it null. startInNewTask is true whenever context is not an Activity,
                // because Android starts an activity from outside one only in a new task.
                TelranexActivity.start(
                    context,
                    VisitFragment::class.java,
                    StandaloneFragmentParams(
                        hasBackStack = false,
                        arguments = Bundle().apply { put(prepared.argument!!) },
                        startInNewTask = context !is Activity,
                        themeRes = R.style.TelranexDarkTheme,
                    )
                )
                prepared.result
            }
            .toTelranexCall()

    /**
     * Runs blocking on the IO thread and ends in one of three ways: Error for a historical visit,
     * an exception for a store still unknown after syncing, or Started/SyncInProgress with an
     * argument.
     */
    private fun prepare(param: Params): Prepared {
        // The visit type is appended when both values are set: id "42" with type "audit" gives
        // "42_audit", a null type keeps "42", and a null id gives null whatever the type.
        val externalVisitId = param.externalVisitId?.let { id ->
            param.visitType?.let { "${id}_$it" } ?: id
        }
        // Only a visit with an external id is checked for being historical; the other lookups skip
        // this check.
        if (externalVisitId != null && checkIfVisitHistoricalUseCase
                .build(CheckIfVisitHistoricalUseCase.Param(externalVisitId))
                .executeBlocking().isHistorical
        ) {
            logger.log(TAG, "Visit $externalVisitId is historical, not started", TelranexLogger.Level.INFO)
            return Prepared(Result.Error, null)
        }
        // A store missing locally triggers an immediate catalog sync that is waited for; the
        // lookup is then repeated inside the transaction below.
        if (findStore(param.storeId) == null) {
            logger.log(TAG, "No store for ${param.storeId}, catalogs are synced", TelranexLogger.Level.INFO)
            Telranex.client.requestSyncCatalogs(isImmediate = true).executeBlocking()
        }
        // If the store is still missing, IllegalArgumentException is thrown from inside the
        // transaction block, and no visit is searched for or created.
        val (store, visit) = database.transaction {
            val store = findStore(param.storeId)
                ?: throw IllegalArgumentException("No store for ${param.storeId}")
            // A matching OPEN visit is reused; no match, or a match in another state, leads to a
            // new visit.
            val visit = findVisit(param, store, externalVisitId) ?: createVisit(param, store, externalVisitId)
            store to visit
        }
        // launchFlags carries COMPLETE_VISIT_ON_EXIT's code when completeVisitOnExit is set and 0
        // otherwise.
        val argument = VisitContract.Argument(
            storeUuid = store.uuid,
            visitUuid = visit.uuid,
            taskId = param.taskId,
            sceneGroupId = param.sceneGroupId,
            sceneTypes = param.sceneTypes,
            launchFlags = if (param.launchConfig.completeVisitOnExit) {
                TelranexMethodStart.LaunchFlags.COMPLETE_VISIT_ON_EXIT.code
            } else {
                0
            },
        )
        // True only if the internal state call answers Ok with a TelranexEnvironment.State whose
        // areCatalogsLoaded is true; another status, another value type or false all count as not
        // loaded.
        val areCatalogsLoaded = (internalClient.checkInternalState(TelranexEnvironmentState)
            .executeBlocking() as? TelranexClientInternalState.Status.Ok)
            ?.let { (it.value as? TelranexEnvironment.State)?.areCatalogsLoaded } == true
        // Started needs loaded catalogs and an idle job service; loaded catalogs while the service
        // is running still give SyncInProgress.
        val result = if (areCatalogsLoaded && !serviceManager.isRunning) {
            Result.Started(store, visit)
        } else {
            Result.SyncInProgress(store, visit)
        }
        return Prepared(result, argument)
    }

    /**
     * Looks the store up by whichever id kind StoreId holds (internal id, external id or uuid),
     * giving null when none matches.
     */
    private fun findStore(storeId: StoreId): TelranexStore? = when (storeId) {
        is StoreId.Internal -> storeRepo.findByStoreId(storeId.storeId)
        is StoreId.External -> storeRepo.findByExternalId(storeId.externalStoreId)
        is StoreId.InternalUuid -> storeRepo.findByUuid(storeId.storeUuid)
    }

    /**
     * Tries one lookup by priority: visitUuid, then the external id within the store, then
     * sfaVisitUuid with the retail task ids. Only the first whose key is set runs, and a visit
     * that is not OPEN becomes null.
     */
    private fun findVisit(param: Params, store: TelranexStore, externalVisitId: String?): TelranexVisit? = when {
        param.visitUuid != null -> visitRepo.findByIdentifier(param.visitUuid, TelranexId.Type.UUID)
        externalVisitId != null -> visitRepo.findByStoreAndExternalId(store.uuid, externalVisitId)
        param.sfaVisitUuid != null -> visitRepo.findVisit(param.sfaVisitUuid, param.retailTaskId, param.retailTaskActionId)
        else -> null
    }?.takeIf { it.state == TelranexVisit.State.OPEN }

    /**
     * Marks the store special, saves a new OPEN visit with zero duration and empty completion and
     * widget fields, then inserts one visit task per enabled template, all stamped with one
     * timestamp.
     */
    private fun createVisit(param: Params, store: TelranexStore, externalVisitId: String?): TelranexVisit {
        val now = timeStamp()
        // A given visitUuid is kept as the new visit's uuid, so a later start with that uuid finds
        // this visit while it is OPEN.
        val visit = TelranexVisit(
            uuid = param.visitUuid ?: TelranexId.uuid(),
            telranexId = telranexIdGenerator.createVisitId(),
            externalId = externalVisitId,
            storeUuid = store.uuid,
            startedAt = now,
            completedAt = null,
            resumedAt = null,
            duration = 0,
            state = TelranexVisit.State.OPEN,
            createdAt = now,
            retailTaskIterationUuid = param.retailTaskIterationUuid,
            retailTaskId = param.retailTaskId,
            retailTaskActionId = param.retailTaskActionId,
            sfaVisitUuid = param.sfaVisitUuid,
            rawWidgetsUuid = null,
            rawWidgetsOfflineUuid = null,
            rawProductGroupsUuid = null,
            beforeTelranexId = null,
            type = param.visitType,
            isCreatedOnServer = false,
            isWidgetsReceived = false,
            routeNumber = null,
            finishedAt = null,
        )
        storeRepo.markStoreAsSpecial(store.uuid)
        visitRepo.create(visit)
        // With a taskId only that task's template is used, and an unknown id yields an empty list
        // rather than the store's tasks. Without a taskId the store's tasks are used when the use
        // case answers StoreTasks, and otherwise none.
        val tasks = param.taskId?.let { taskId ->
            listOfNotNull(taskTemplateRepo.findTaskDataByTaskId(taskId)?.taskTemplate)
        } ?: queryTasksByStoreUseCase.build(QueryTasksByStoreUseCase.Param(store)).executeBlocking()
            ?.takeIf { it is QueryTasksByStoreUseCase.Result.StoreTasks }?.tasks.orEmpty()
        // Disabled templates get no task; each task id is derived from the visit's telranexId.
        tasks.filterNot { it.isDisabled }.forEach { template ->
            visitTaskRepo.insert(
                TelranexVisitTask(
                    uuid = telranexIdGenerator.createTaskId(TelranexIdVisitInputData(visit.telranexId)),
                    visitUuid = visit.uuid,
                    template = template,
                    createdAt = now,
                )
            )
        }
        logger.log(TAG, "Visit ${visit.uuid} created in store ${store.uuid}", TelranexLogger.Level.INFO)
        return visit
    }

    /**
     * Carries prepare's outcome to the UI stage; argument is null only with Result.Error.
     */
    private class Prepared(val result: Result, val argument: VisitContract.Argument?)

    private companion object {
        const val TAG = "MethodStart"
    }
}
