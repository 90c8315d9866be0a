/*
 * Builds a blocking catalog synchronization call that logs its start, reads the stored
 * ALL_CATALOGS timestamp and, outside offline-direct mode, runs the sub-sync use cases one after
 * another. Depending on the timestamp check, it either downloads segments, products, metric plans,
 * brand blocks, tasks, scene types and miss reasons, or counts the records already held in local
 * repositories. It then runs workflow-specific SFA task and route syncs, conditionally downloads
 * stores and writes a new timestamp. The result is a string of four counts. Failure and success
 * are logged through doOnError and doOnComplete.
 */
package com.telranex.lib3.usecase.sync

import com.telranex.common.extensions.datetime.equalsWithMilliseconds
import com.telranex.common.logger.TelranexLogger
import com.telranex.common.logger.formLogMessage
import com.telranex.common.logger.formLogTag
import com.telranex.contract.domain.app.TelranexUseCase
import com.telranex.contract.domain.call.TelranexCall
import com.telranex.contract.domain.call.doOnComplete
import com.telranex.contract.domain.call.doOnError
import com.telranex.contract.domain.local.timeStamp
import com.telranex.db.domain.missreason.MissReasonRepo
import com.telranex.db.domain.scenetype.SceneTypeRepo
import com.telranex.db.domain.task.TaskTemplateRepo
import com.telranex.lib3.api.client.TelranexEnvironment
import com.telranex.lib3.api.client.TelranexSettings
import com.telranex.lib3.catalogs.sync.TelranexCatalogType
import com.telranex.lib3.catalogs.sync.CatalogsSyncTimeStampSource
import com.telranex.lib3.contract.domain.call.impl.telranexCall
import com.telranex.lib3.di.domain.logger.qualifier.PrimaryLogger
import java.util.Date
import javax.inject.Inject

class SyncCatalogsUseCase @Inject constructor(
    private val syncSettingsUseCase: SyncSettingsUseCase,
    private val syncSceneTypesUseCase: SyncSceneTypesUseCase,
    private val syncStoresUseCase: SyncStoresUseCase,
    private val syncSegmentsUseCase: SyncSegmentsUseCase,
    private val syncProductsUseCase: SyncProductsUseCase,
    private val syncTasksUseCase: SyncTasksUseCase,
    private val syncMetricPlansUseCase: SyncMetricPlansUseCase,
    private val syncVisitMissReasonsUseCase: SyncVisitMissReasonsUseCase,
    private val catalogsSyncTimeStampSource: CatalogsSyncTimeStampSource,
    private val syncSfaTasksUseCase: SyncSfaTasksUseCase,
    private val syncBrandBlocksUseCase: SyncBrandBlocksUseCase,
    private val syncRoutesUseCase: SyncRoutesUseCase,
    private val taskTemplateRepo: TaskTemplateRepo,
    private val missReasonRepo: MissReasonRepo,
    private val sceneTypesRepo: SceneTypeRepo,
    private val telranexEnvironment: TelranexEnvironment,
    @PrimaryLogger private val logger: TelranexLogger,
) : TelranexUseCase<SyncCatalogsUseCase.SyncMode, String> {

    /**
     * The block passed to telranexCall produces the result string, and the chained handlers only
     * add logging, so an exception thrown by any sub-sync reaches doOnError.
     */
    override fun build(param: SyncMode): TelranexCall<String> =
        telranexCall {
            logger.log(
                formLogTag(
                    this@SyncCatalogsUseCase.javaClass.simpleName,
                    // The anonymous object resolves the enclosing method name for the log tag
                    object {}.javaClass.enclosingMethod?.name,
                    null,
                    null,
                ),
                formLogMessage(
                    "Синхронизация справочников начата",
                    null,
                ),
                TelranexLogger.Level.INFO,
            )

            val catalogsState = catalogsSyncTimeStampSource.getSyncTimeStamp(TelranexCatalogType.ALL_CATALOGS)
            val taskCount: Int
            val sceneTypeCount: Int
            val visitMissReasonCount: Int
            val storeCount: Int
            // In this mode nothing is synchronized, the timestamp is not updated, and all four
            // counts stay 0.
            if (telranexEnvironment.isOfflineDirectIgnoreQuality) {
                storeCount = EMPTY_COUNT
                taskCount = EMPTY_COUNT
                sceneTypeCount = EMPTY_COUNT
                visitMissReasonCount = EMPTY_COUNT
            } else {
                // Settings are fetched before the timestamp check because the workflow switch and
                // the store rule below need them in both branches.
                var settings = syncSettingsUseCase.build(null).executeBlocking()
                // When the current time does not match the stored lastSync, a full download runs.
                // Otherwise the counts come from local data.
                if (!Date().equalsWithMilliseconds(catalogsState?.lastSync ?: 0L)) {
                    settings = syncSettingsUseCase.build(null).executeBlocking()

                    syncSegmentsUseCase.build(null).executeBlocking()
                    syncProductsUseCase.build(null).executeBlocking()
                    syncMetricPlansUseCase.build(null).executeBlocking()
                    syncBrandBlocksUseCase.build(null).executeBlocking()

                    // Task and miss-reason counts are the sizes of the collections returned by
                    // their sync calls.
                    taskCount = syncTasksUseCase.build(null).executeBlocking().size
                    sceneTypeCount = syncSceneTypes()
                    visitMissReasonCount = syncVisitMissReasonsUseCase.build(null).executeBlocking().size
                } else {
                    // These counts reflect whatever an earlier sync stored locally.
                    taskCount = taskTemplateRepo.findAll().size
                    visitMissReasonCount = missReasonRepo.findAll().size
                    sceneTypeCount = sceneTypesRepo.findAll().size
                }

                // RETAIL_TASKS syncs SFA tasks with Param(true). SFA syncs them with Param(false,
                // true) and then routes. Any other workflow skips both.
                when (settings.app.workflow) {
                    TelranexSettings.Workflow.RETAIL_TASKS -> {
                        syncSfaTasksUseCase.build(SyncSfaTasksUseCase.Param(true)).executeBlocking()
                    }

                    TelranexSettings.Workflow.SFA -> {
                        syncSfaTasksUseCase.build(SyncSfaTasksUseCase.Param(false, true)).executeBlocking()
                        syncRoutesUseCase.build(null).executeBlocking()
                    }

                    else -> {
                        // no-op
                    }
                }

                // && binds tighter than ||, so EAGER always downloads stores. For example,
                // SKIP_STORES_IF_POSSIBLE with shouldDownloadStores true but taskCount 0 yields 0.
                storeCount = if (
                    settings.catalogs.shouldDownloadStores
                    && taskCount > 0
                    || param == SyncMode.EAGER
                ) {
                    syncStoresUseCase.build(null).executeBlocking()
                } else {
                    EMPTY_COUNT
                }

                // This line is reached only after every earlier step returns; if one throws, the
                // stored timestamp keeps its previous value.
                catalogsSyncTimeStampSource.updateSyncTimeStamp(TelranexCatalogType.ALL_CATALOGS, timeStamp())
            }

            // The result is the map's string form, e.g. "{TelranexSceneType=3, TelranexStore=0,
            // TelranexTask=5, TelranexMissReason=2}".
            mapOf(
                "TelranexSceneType" to sceneTypeCount,
                "TelranexStore" to storeCount,
                "TelranexTask" to taskCount,
                "TelranexMissReason" to visitMissReasonCount,
            ).toString()
        }.doOnError {
            // The throwable is passed into the message so the failure cause is logged at ERROR
            // level.
            logger.log(
                formLogTag(
                    this@SyncCatalogsUseCase.javaClass.simpleName,
                    object {}.javaClass.enclosingMethod?.name,
                    null,
                    null,
                ),
                formLogMessage(
                    "Ошибка при синхронизации справочников",
                    it,
                ),
                TelranexLogger.Level.ERROR,
            )
        }.doOnComplete {
            logger.log(
                formLogTag(
                    this@SyncCatalogsUseCase.javaClass.simpleName,
                    object {}.javaClass.enclosingMethod?.name,
                    null,
                    null,
                ),
                formLogMessage(
                    "Синхронизация справочников завершена успешно",
                    null,
                ),
                TelranexLogger.Level.INFO,
            )
        }

    /**
     * Returns the synced scene type count, or 0 under RETAIL_TASKS. If settings are null, the
     * workflow is not RETAIL_TASKS, so the sync runs.
     */
    private fun syncSceneTypes(): Int {
        return if (telranexEnvironment.settings?.app?.workflow != TelranexSettings.Workflow.RETAIL_TASKS) {
            syncSceneTypesUseCase.build(null).executeBlocking()
        } else {
            0
        }
    }

    /**
     * Each mode carries an integer code so it can be rebuilt from a stored or passed number via
     * fromCode.
     */
    enum class SyncMode(
        val code: Int,
    ) {
        EAGER(0),
        SKIP_STORES_IF_POSSIBLE(1),
        ;

        companion object {
            /**
             * first throws NoSuchElementException for an unmatched code, for example fromCode(2).
             */
            fun fromCode(code: Int) =
                values().first { it.code == code }
        }
    }

    private companion object {
        /**
         * Used for every count that is skipped rather than synced.
         */
        const val EMPTY_COUNT = 0
    }
}
