/*
 * Opens one Room database per portal, using the portal name as the database name, and builds the
 * portal's repositories on top of it for Dagger. The constructor configures and builds the
 * database once. Most providers pair the shared TelranexRepo.Database holder with DAOs taken from
 * that same Room instance. Deferred-job wiring also uses the portal name and the
 * constructor-supplied delay manager and observer. Raw entities are stored in a per-portal folder
 * on disk, and the cache repo is built from the remote file cache manager alone. Within one
 * @PortalScope component, each provided object is created once and then reused.
 */
package com.telranex.lib3.db.room.di.module

import android.content.Context

import androidx.room.Room

import com.telranex.common.serializer.Serializer
import com.telranex.db.domain.brandblock.BrandBlockRepo
import com.telranex.db.domain.file.CacheRepo
import com.telranex.db.domain.file.FileRepo
import com.telranex.db.domain.matrices.MatricesRepo
import com.telranex.db.domain.metricplan.MetricPlanRepo
import com.telranex.db.domain.metrics.MetricsRepo
import com.telranex.db.domain.missingproduct.MissingProductRepo
import com.telranex.db.domain.missreason.MissReasonRepo
import com.telranex.db.domain.offlinedatasets.OfflineDataSetsRepo
import com.telranex.db.domain.offlinerecognitiondata.OfflineRecognitionDataRepo
import com.telranex.db.domain.photo.PhotoRepo
import com.telranex.db.domain.product.ProductRepo
import com.telranex.db.domain.raw.RawEntityRepo
import com.telranex.db.domain.retailTask.RetailTaskActionQuestionResultRepo
import com.telranex.db.domain.retailTask.RetailTaskActionsRepo
import com.telranex.db.domain.retailTask.RetailTasksIterationRepo
import com.telranex.db.domain.retailTask.RetailTasksRepo
import com.telranex.db.domain.routes.RoutesRepo
import com.telranex.db.domain.scene.SceneRepo
import com.telranex.db.domain.scenetype.SceneTypeRepo
import com.telranex.db.domain.sfaTask.SfaTaskActionGpsCheckResultRepo
import com.telranex.db.domain.sfaTask.SfaTaskActionMetricValueRepo
import com.telranex.db.domain.sfaTask.SfaTaskActionPhotoRepo
import com.telranex.db.domain.sfaTask.SfaTaskActionQuestionResultRepo
import com.telranex.db.domain.sfaTask.SfaTaskActionShelfAuditResultRepo
import com.telranex.db.domain.sfaTask.SfaTaskResultRepo
import com.telranex.db.domain.sfaVisit.SfaVisitRepo
import com.telranex.db.domain.state.StateRepo
import com.telranex.db.domain.store.StoreRepo
import com.telranex.db.domain.store.StoreSupportRepo
import com.telranex.db.domain.task.TaskQuestionsRepo
import com.telranex.db.domain.task.TaskTemplateRepo
import com.telranex.db.domain.task.VisitTaskRepo
import com.telranex.db.domain.visit.VisitRepo
import com.telranex.db.repo.TelranexRepo
import com.telranex.lib3.catalogs.sync.CatalogsSyncTimeStampSource
import com.telranex.lib3.common.files.cache.manager.RemoteFileCacheManager
import com.telranex.lib3.common.files.storage.manager.PersistedFileManager
import com.telranex.lib3.db.room.database.DefaultTelranexDatabase
import com.telranex.lib3.db.room.di.scope.PortalScope
import com.telranex.lib3.db.room.domain.brandblock.repo.RoomBrandBlockRepo
import com.telranex.lib3.db.room.domain.deferred.contract.MultiportalJobsObserver
import com.telranex.lib3.db.room.domain.deferred.data.PortalPendingJobsFlag
import com.telranex.lib3.db.room.domain.deferred.data.RoomDeferredJobsSource
import com.telranex.lib3.db.room.domain.deferred.repo.DeferredJobRepo
import com.telranex.lib3.db.room.domain.deferred.repo.RoomDeferredJobRepo
import com.telranex.lib3.db.room.domain.file.repo.RoomCacheRepo
import com.telranex.lib3.db.room.domain.file.repo.RoomFileRepo
import com.telranex.lib3.db.room.domain.matrices.repo.RoomMatricesRepo
import com.telranex.lib3.db.room.domain.metricplan.repo.RoomMetricPlanRepo
import com.telranex.lib3.db.room.domain.metrics.repo.RoomMetricsRepo
import com.telranex.lib3.db.room.domain.missingproduct.repo.RoomMissingProductRepo
import com.telranex.lib3.db.room.domain.missreason.repo.RoomMissReasonRepo
import com.telranex.lib3.db.room.domain.offlinedatasets.repo.RoomOfflineDataSetRepo
import com.telranex.lib3.db.room.domain.offlinerecognitiondata.repo.RoomOfflineRecognitionDataRepo
import com.telranex.lib3.db.room.domain.photo.repo.RoomPhotoRepo
import com.telranex.lib3.db.room.domain.product.repo.RoomProductRepo
import com.telranex.lib3.db.room.domain.raw.repo.FileRawEntityRepo
import com.telranex.lib3.db.room.domain.retailTasks.repo.RoomRetailTaskActionQuestionResultRepo
import com.telranex.lib3.db.room.domain.retailTasks.repo.RoomRetailTaskActionsRepo
import com.telranex.lib3.db.room.domain.retailTasks.repo.RoomRetailTaskIterationsRepo
import com.telranex.lib3.db.room.domain.retailTasks.repo.RoomRetailTasksRepo
import com.telranex.lib3.db.room.domain.routes.repo.RoomRoutesRepo
import com.telranex.lib3.db.room.domain.scene.repo.RoomSceneRepo
import com.telranex.lib3.db.room.domain.scenetype.repo.RoomSceneTypeRepo
import com.telranex.lib3.db.room.domain.sfaTasks.repo.RoomSfaTaskActionGpsCheckResultRepo
import com.telranex.lib3.db.room.domain.sfaTasks.repo.RoomSfaTaskActionMetricValueRepo
import com.telranex.lib3.db.room.domain.sfaTasks.repo.RoomSfaTaskActionPhotoRepo
import com.telranex.lib3.db.room.domain.sfaTasks.repo.RoomSfaTaskActionQuestionResultRepo
import com.telranex.lib3.db.room.domain.sfaTasks.repo.RoomSfaTaskActionShelfAuditResultRepo
import com.telranex.lib3.db.room.domain.sfaTasks.repo.RoomSfaTaskResultRepo
import com.telranex.lib3.db.room.domain.sfaVisit.repo.RoomSfaVisitRepo
import com.telranex.lib3.db.room.domain.state.repo.RoomStateRepo
import com.telranex.lib3.db.room.domain.store.repo.RoomStoreRepo
import com.telranex.lib3.db.room.domain.store.repo.RoomStoreSupportRepo
import com.telranex.lib3.db.room.domain.tasks.repo.RoomTaskQuestionsRepo
import com.telranex.lib3.db.room.domain.tasks.repo.RoomTaskTemplateRepo
import com.telranex.lib3.db.room.domain.tasks.repo.RoomVisitTaskRepo
import com.telranex.lib3.db.room.domain.visit.repo.RoomVisitRepo
import com.telranex.lib3.db.room.migration.RoomMigrations
import com.telranex.lib3.db.room.repo.RoomRepo
import com.telranex.lib3.queue.data.contract.DeferredJobDelayManager
import com.telranex.lib3.queue.data.contract.DeferredJobsSource

import dagger.Module
import dagger.Provides

import java.io.File

/**
 * Because this module takes constructor arguments, Dagger cannot create it; the caller must pass
 * an instance to the component. The portalName argument keys everything in this module: the
 * database name, the raw folder prefix, the deferred job source and the pending-jobs flag. Two
 * modules built with the same portalName therefore share one database file and one raw folder.
 */
@Module
class RoomDbModule(
    private val context: Context,
    private val portalName: String,
    private val deferredJobDelayManager: DeferredJobDelayManager,
    private val multiportalJobsObserver: MultiportalJobsObserver,
) {
    /**
     * Read once per module instance and applied in init before the database is built, so Room can
     * upgrade an existing database with an older schema version.
     */
    private val migrations = RoomMigrations.getMigrations()
    /**
     * The single Room instance behind every DAO handed out below; providers call its DAO getters
     * each time they build a repo.
     */
    private val db: DefaultTelranexDatabase
    /**
     * Assigned exactly once in init, after db is built, so no provider can ever see it
     * uninitialised.
     */
    private val databaseHolder: TelranexRepo.Database

    /**
     * Everything here runs when the module is constructed, before Dagger calls any provider, so
     * every DAO and holder refers to a database that has already been built.
     */
    init {
        // Multi-instance invalidation makes Room broadcast table changes to other RoomDatabase
        // instances of the same file, including ones in another process. Observers of one portal's
        // data then refresh even when the write came through a different instance.
        val builder = Room.databaseBuilder(
            context = context,
            klass = DefaultTelranexDatabase::class.java,
            name = portalName,
        ).enableMultiInstanceInvalidation()
        // Every migration must be registered before build(); a migration added to the builder
        // afterwards would not reach this database.
        migrations.forEach { builder.addMigrations(it) }
        db = builder.build()
        // Repos get this holder as their db, the TelranexRepo.Database contract wrapping the Room
        // instance. Their DAOs come straight from the same db, so both always point at one
        // database.
        databaseHolder = RoomRepo.DatabaseHolder(db)
    }

    /**
     * Returns the same holder that the Room-backed repos below receive. Code that injects
     * TelranexRepo.Database therefore works on the same database as those repos.
     */
    @PortalScope
    @Provides
    fun provideDatabase(): TelranexRepo.Database =
        databaseHolder

    /**
     * The DeferredJobRepo argument comes from provideRequestsRepo in this module. The source pairs
     * that repo with this portal's name and the externally owned delay manager, so jobs stay tied
     * to the portal that created them.
     */
    @PortalScope
    @Provides
    fun provideDeferredJobSource(
        repo: DeferredJobRepo,
    ): DeferredJobsSource =
        RoomDeferredJobsSource(
            repo,
            portalName,
            deferredJobDelayManager,
        )

    /**
     * No new object is created here; the scoped StateRepo is returned as-is. The compiler accepts
     * this only because StateRepo is a subtype of CatalogsSyncTimeStampSource. Sync timestamps are
     * therefore read and written through the same RoomStateRepo instance that provideStateRepo
     * supplies.
     */
    @PortalScope
    @Provides
    fun provideCatalogsSyncManager(
        repo: StateRepo,
    ): CatalogsSyncTimeStampSource =
        repo

    /**
     * The store repo reads stores together with their proxy, segment, city and type tables.
     * segmentsDao is also passed to StoreSupportRepo, so both repos see the same segment rows.
     */
    @PortalScope
    @Provides
    fun provideStoreRepo(): StoreRepo =
        RoomStoreRepo(
            db = databaseHolder,
            dao = db.storeDao(),
            storeProxyDao = db.storeProxyDao(),
            segmentsDao = db.segmentsDao(),
            citiesDao = db.citiesDao(),
            storeTypesDao = db.storeTypesDao(),
        )

    @PortalScope
    @Provides
    fun provideStoreSupportRepo(): StoreSupportRepo =
        RoomStoreSupportRepo(
            db = databaseHolder,
            segmentsDao = db.segmentsDao(),
        )

    /**
     * Single-table repos like this one receive only the holder and their own DAO.
     */
    @PortalScope
    @Provides
    fun provideProductRepo(): ProductRepo =
        RoomProductRepo(db = databaseHolder, dao = db.productDao())

    @PortalScope
    @Provides
    fun provideSceneTypeRepo(): SceneTypeRepo =
        RoomSceneTypeRepo(db = databaseHolder, dao = db.sceneTypeDao())

    /**
     * This repo takes the holder under the parameter name database rather than db; the object
     * passed is the same.
     */
    @PortalScope
    @Provides
    fun provideStateRepo(): StateRepo =
        RoomStateRepo(
            database = databaseHolder,
            dao = db.stateDao(),
        )

    @PortalScope
    @Provides
    fun provideMissReasonRepo(): MissReasonRepo =
        RoomMissReasonRepo(db = databaseHolder, dao = db.missReasonDao())

    @PortalScope
    @Provides
    fun provideMissingProductRepo(): MissingProductRepo =
        RoomMissingProductRepo(db = databaseHolder, dao = db.missingProductDao())

    /**
     * PersistedFileManager comes from the graph, and the same type is also injected into the photo
     * and SFA action photo repos.
     */
    @PortalScope
    @Provides
    fun provideFilesRepo(
        persistedFileManager: PersistedFileManager,
    ): FileRepo =
        RoomFileRepo(db = databaseHolder, dao = db.fileDao(), persistedFileManager = persistedFileManager)

    /**
     * Dagger keys bindings by return type, not by method name, so this method binds
     * TaskTemplateRepo.
     */
    @PortalScope
    @Provides
    fun provideTasksRepo(): TaskTemplateRepo =
        RoomTaskTemplateRepo(
            db = databaseHolder,
            dao = db.taskTemplateDao(),
        )

    /**
     * Besides its own DAO, the visit task repo reads photo and task template tables, which lets
     * one repo combine tasks with their photos and templates.
     */
    @PortalScope
    @Provides
    fun provideVisitTasksRepo(): VisitTaskRepo =
        RoomVisitTaskRepo(
            db = databaseHolder,
            dao = db.visitTaskDao(),
            photoDao = db.photoDao(),
            taskTemplateDao = db.taskTemplateDao(),
        )

    @PortalScope
    @Provides
    fun providePhotoRepo(
        persistedFileManager: PersistedFileManager,
    ): PhotoRepo {
        // Photo rows, deleted-photo rows and scenes are given to one repo along with the file
        // manager, so photo records and their files on disk are handled in one place.
        return RoomPhotoRepo(
            database = databaseHolder,
            dao = db.photoDao(),
            deletedPhotoDao = db.deletedPhotoDao(),
            sceneDao = db.sceneDao(),
            fileManager = persistedFileManager,
        )
    }

    /**
     * Scene, deleted-scene and scene support DAOs all come from the same db, so a transaction
     * through the holder can cover all three tables.
     */
    @PortalScope
    @Provides
    fun provideSceneRepo(): SceneRepo =
        RoomSceneRepo(
            database = databaseHolder,
            dao = db.sceneDao(),
            deletedSceneDao = db.deletedSceneDao(),
            supportDao = db.sceneSupportDao(),
        )

    @PortalScope
    @Provides
    fun provideVisitRepo(): VisitRepo =
        RoomVisitRepo(
            database = databaseHolder,
            dao = db.visitDao(),
        )

    /**
     * Reads templates and visits as well as questions, so question lookups can draw on template
     * and visit data.
     */
    @PortalScope
    @Provides
    fun provideTaskQuestionsRepo(): TaskQuestionsRepo =
        RoomTaskQuestionsRepo(
            db = databaseHolder,
            taskTemplateDao = db.taskTemplateDao(),
            dao = db.taskQuestionsDao(),
            visitDao = db.visitDao(),
        )

    /**
     * Binds DeferredJobRepo, the type provideDeferredJobSource consumes. A new
     * PortalPendingJobsFlag is built per call. Because this provider is scoped, each portal
     * component holds one flag that pairs the shared multiportal observer with this portal's name.
     */
    @PortalScope
    @Provides
    fun provideRequestsRepo(): DeferredJobRepo =
        RoomDeferredJobRepo(
            database = databaseHolder,
            dao = db.requestsDao(),
            pendingJobsFlag = PortalPendingJobsFlag(
                multiportalJobsObserver = multiportalJobsObserver,
                portalName = portalName
            )
        )

    @PortalScope
    @Provides
    fun provideMetricPlanRepo(): MetricPlanRepo =
        RoomMetricPlanRepo(db = databaseHolder, dao = db.metricPlansDao())

    /**
     * Raw entities are serialized into files rather than Room tables. For a portal named north,
     * the folder is filesDir/north_raw.
     */
    @PortalScope
    @Provides
    fun provideRawEntityRepo(serializer: Serializer): RawEntityRepo {
        val rawFolder = File(context.filesDir, "${portalName}_raw")
        // The existence check means rebuilding the component for the same portal reuses the
        // existing folder rather than trying to create it again.
        if (!rawFolder.exists()) {
            rawFolder.mkdir()
        }
        return FileRawEntityRepo(serializer, rawFolder)
    }

    /**
     * Unlike its neighbours, this repo gets neither the holder nor any DAO; it is built only from
     * the remote file cache manager.
     */
    @PortalScope
    @Provides
    fun provideCacheRepo(
        cacheManager: RemoteFileCacheManager,
    ): CacheRepo =
        RoomCacheRepo(cacheManager = cacheManager)

    @PortalScope
    @Provides
    fun provideRoutesRepo(): RoutesRepo {
        return RoomRoutesRepo(db = databaseHolder, dao = db.routesDao())
    }

    /**
     * The retail tasks repo receives every retail task-side DAO: store info, actions, attachments,
     * questions, answers, scene data, target metrics and iterations. Several of these DAOs are
     * also passed to the action and iteration repos below, so all of those repos read the same
     * tables.
     */
    @PortalScope
    @Provides
    fun provideRetailTasksRepo(): RetailTasksRepo {
        return RoomRetailTasksRepo(
            database = databaseHolder,
            tasksDao = db.retailTasksDao(),
            tasksStoreInfoDao = db.retailTaskStoreInfoDao(),
            actionsQuestionDao = db.retailActionsQuestionDao(),
            actionsShelfAuditDao = db.retailActionsShelfAuditDao(),
            actionsGpsCheckDao = db.retailActionsGpsCheckDao(),
            questionsAttachmentDao = db.retailQuestionsAttachmentDao(),
            shelfAuditAttachmentDao = db.retailShelfAuditAttachmentDao(),
            gpsCheckAttachmentsDao = db.retailGpsCheckAttachmentDao(),
            questionAnswerDao = db.retailQuestionAnswerDao(),
            questionDao = db.retailQuestionDao(),
            sceneTypeShortDao = db.retailSceneTypeShortDao(),
            targetMetricsDao = db.retailTargetMetricsDao(),
            sceneGroupDao = db.retailSceneGroupDao(),
            retailTaskIterationsDao = db.retailTaskIterationsDao(),
            retailTaskAttachmentDao = db.retailTaskAttachmentDao(),
        )
    }

    @PortalScope
    @Provides
    fun provideRetailTaskActionsRepo(): RetailTaskActionsRepo {
        // Shares the question, shelf audit and GPS check action DAOs with the retail tasks repo,
        // and adds the answer-result DAO that the question result repo also uses.
        return RoomRetailTaskActionsRepo(
            db = databaseHolder,
            actionQuestionDao = db.retailActionsQuestionDao(),
            actionShelfAuditDao = db.retailActionsShelfAuditDao(),
            actionGpsCheckDao = db.retailActionsGpsCheckDao(),
            questionDao = db.retailQuestionDao(),
            answersResultDao = db.retailTaskQuestionAnswerAnswerResultDao(),
        )
    }

    @PortalScope
    @Provides
    fun provideRetailTasksIterationRepo(): RetailTasksIterationRepo {
        // Reads the same iterations DAO that RoomRetailTasksRepo receives.
        return RoomRetailTaskIterationsRepo(
            database = databaseHolder,
            retailTaskIterationsDao = db.retailTaskIterationsDao(),
        )
    }

    @PortalScope
    @Provides
    fun provideRetailTaskActionQuestionResultRepo(): RetailTaskActionQuestionResultRepo {
        // The four result DAOs cover each level of a question result: the action, the question
        // answer, each answer and each chosen variant.
        return RoomRetailTaskActionQuestionResultRepo(
            db = databaseHolder,
            questionAnswerResultDao = db.retailTaskQuestionAnswerResultDao(),
            answerResultDao = db.retailTaskQuestionAnswerAnswerResultDao(),
            actionQuestionResultDao = db.retailTaskActionQuestionResultDao(),
            questionAnswerVariantResultDao = db.retailTaskQuestionAnswerVariantResultDao(),
        )
    }

    @PortalScope
    @Provides
    fun provideMatricesRepo(): MatricesRepo {
        // Combines matrices with their assortment rows.
        return RoomMatricesRepo(
            db = databaseHolder,
            dao = db.matricesDao(),
            matricesAssortmentDao = db.matricesAssortmentDao(),
        )
    }

    @PortalScope
    @Provides
    fun provideMetricsRepo(serializer: Serializer): MetricsRepo {
        // Uses the same Serializer binding as the raw entity repo.
        return RoomMetricsRepo(
            db = databaseHolder,
            dao = db.metricsDao(),
            serializer = serializer,
        )
    }

    @PortalScope
    @Provides
    fun provideBrandBlocksRepo(): BrandBlockRepo {
        return RoomBrandBlockRepo(
            db = databaseHolder,
            dao = db.brandBlocksDao(),
        )
    }

    @PortalScope
    @Provides
    fun provideOfflineRecognitionDataRepo(): OfflineRecognitionDataRepo {
        return RoomOfflineRecognitionDataRepo(
            db = databaseHolder,
            dao = db.offlineRecognitionDataDao(),
        )
    }

    @PortalScope
    @Provides
    fun provideOfflineDataSetsRepo(): OfflineDataSetsRepo {
        return RoomOfflineDataSetRepo(
            db = databaseHolder,
            dao = db.offlineDataSetsDao(),
        )
    }

    @PortalScope
    @Provides
    fun provideSfaTaskResultRepo(): SfaTaskResultRepo {
        // This repo aggregates all SFA result tables. Its shelf audit, GPS check and question DAOs
        // are the same ones given to the narrower SFA repos below, so writes through either path
        // reach the same rows.
        return RoomSfaTaskResultRepo(
            database = databaseHolder,
            sfaTaskResultDao = db.sfaTaskResultDao(),
            sfaTaskActionShelfAuditResultDao = db.sfaTaskActionShelfAuditResultDao(),
            sfaTaskActionGpsCheckResultDao = db.sfaTaskActionGpsCheckResultDao(),
            sfaTaskMetricResultDao = db.sfaTaskMetricResultDao(),
            sfaTaskActionQuestionResultDao = db.sfaTaskActionQuestionResultDao(),
            sfaTaskActionQuestionAnswerResultDao = db.sfaTaskActionQuestionAnswerResultDao(),
            sfaTaskActionQuestionAnswerVariantResultDao = db.sfaTaskActionQuestionAnswerVariantResultDao(),
        )
    }

    @PortalScope
    @Provides
    fun provideSfaTaskActionMetricValueRepo(): SfaTaskActionMetricValueRepo {
        // Metric values get their own repo with one DAO.
        return RoomSfaTaskActionMetricValueRepo(
            db = databaseHolder,
            dao = db.sfaTaskActionMetricValueDao(),
        )
    }

    @PortalScope
    @Provides
    fun provideSfaTaskActionQuestionResultRepo(): SfaTaskActionQuestionResultRepo {
        // Receives the same three question-result DAOs as RoomSfaTaskResultRepo.
        return RoomSfaTaskActionQuestionResultRepo(
            database = databaseHolder,
            sfaTaskActionQuestionResultDao = db.sfaTaskActionQuestionResultDao(),
            sfaTaskActionQuestionAnswerResultDao = db.sfaTaskActionQuestionAnswerResultDao(),
            sfaTaskActionQuestionAnswerVariantResultDao = db.sfaTaskActionQuestionAnswerVariantResultDao(),
        )
    }

    @PortalScope
    @Provides
    fun provideSfaTaskActionGpsCheckResultRepo(): SfaTaskActionGpsCheckResultRepo {
        // Uses the same GPS check result DAO as RoomSfaTaskResultRepo.
        return RoomSfaTaskActionGpsCheckResultRepo(
            db = databaseHolder,
            dao = db.sfaTaskActionGpsCheckResultDao(),
        )
    }

    @PortalScope
    @Provides
    fun provideSfaTaskActionPhotoRepo(
        persistedFileManager: PersistedFileManager,
    ): SfaTaskActionPhotoRepo {
        // Gets PersistedFileManager in addition to its DAO, so stored photo records can be matched
        // with their files.
        return RoomSfaTaskActionPhotoRepo(
            db = databaseHolder,
            dao = db.sfaTaskActionPhotoDao(),
            persistedFileManager = persistedFileManager,
        )
    }

    @PortalScope
    @Provides
    fun provideSfaVisitRepo(): SfaVisitRepo {
        // SFA visits use their own DAO, separate from the visitDao given to RoomVisitRepo.
        return RoomSfaVisitRepo(
            database = databaseHolder,
            dao = db.sfaVisitDao(),
        )
    }

    @PortalScope
    @Provides
    fun provideSfaTaskActionShelfAuditResultRepo(): SfaTaskActionShelfAuditResultRepo {
        // Uses the same shelf audit result DAO as RoomSfaTaskResultRepo.
        return RoomSfaTaskActionShelfAuditResultRepo(
            database = databaseHolder,
            sfaTaskActionShelfAuditResultDao = db.sfaTaskActionShelfAuditResultDao(),
        )
    }
}
